package com.example.videorecoveryapp.ui.activities.deepscanactivity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeepScanActivityViewModel_HiltModules {
  private DeepScanActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.videorecoveryapp.ui.activities.deepscanactivity.DeepScanActivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.videorecoveryapp.ui.activities.deepscanactivity.DeepScanActivityViewModel")
    public abstract ViewModel binds(DeepScanActivityViewModel vm);
  }
}
