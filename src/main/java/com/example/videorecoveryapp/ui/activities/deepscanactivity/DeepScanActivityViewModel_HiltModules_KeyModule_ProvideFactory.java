package com.example.videorecoveryapp.ui.activities.deepscanactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepScanActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeepScanActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeepScanActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeepScanActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepScanActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
