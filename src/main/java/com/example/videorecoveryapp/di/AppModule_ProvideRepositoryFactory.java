package com.example.videorecoveryapp.di;

import com.example.videorecoveryapp.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRepositoryFactory implements Factory<AppRepository> {
  @Override
  public AppRepository get() {
    return provideRepository();
  }

  public static AppModule_ProvideRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRepository provideRepository() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRepository());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRepositoryFactory INSTANCE = new AppModule_ProvideRepositoryFactory();
  }
}
