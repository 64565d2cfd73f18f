package com.example.videorecoveryapp.ui.activities.deepscanactivity;

import com.example.videorecoveryapp.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepScanActivityViewModel_Factory implements Factory<DeepScanActivityViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  public DeepScanActivityViewModel_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public DeepScanActivityViewModel get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static DeepScanActivityViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new DeepScanActivityViewModel_Factory(appRepositoryProvider);
  }

  public static DeepScanActivityViewModel newInstance(AppRepository appRepository) {
    return new DeepScanActivityViewModel(appRepository);
  }
}
