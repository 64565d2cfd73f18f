package com.example.videorecoveryapp.ui.activities.mainactivity;

import com.example.videorecoveryapp.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new MainActivityViewModel_Factory(appRepositoryProvider);
  }

  public static MainActivityViewModel newInstance(AppRepository appRepository) {
    return new MainActivityViewModel(appRepository);
  }
}
