package com.cynetra.baseproject.di

import com.cynetra.baseproject.data.DataRepository
import com.cynetra.baseproject.data.DataRepositorySource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provide the variables from DataRepositorySource in the data module.
 * DataRepositorySource implemented from class DataRepository
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {
    /**
     * Every request for DataRepositorySource receives the same DataRepository instance.
     */
    @Binds
    @Singleton
    abstract fun provideDataRepository(dataRepository: DataRepository): DataRepositorySource
}
