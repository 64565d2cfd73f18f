/*
 * Hilt module installed in the singleton component; it supplies one AppRepository, built on first
 * request and shared app-wide.
 */
package com.example.videorecoveryapp.di

import com.example.videorecoveryapp.repository.AppRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideRepository(): AppRepository {
        return AppRepository()
    }
}
