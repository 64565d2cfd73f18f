package com.example.videorecoveryapp.di

import com.example.videorecoveryapp.repository.AppRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppModule {

    @Singleton
    @Provides
    fun provideRepository(): AppRepository {
        return AppRepository()
    }
}
