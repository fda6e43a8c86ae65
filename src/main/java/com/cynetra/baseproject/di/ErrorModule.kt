package com.cynetra.baseproject.di

import com.cynetra.baseproject.data.error.mapper.ErrorMapper
import com.cynetra.baseproject.data.error.mapper.ErrorMapperSource
import com.cynetra.baseproject.usecase.errors.ErrorManager
import com.cynetra.baseproject.usecase.errors.ErrorUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provide the variables from ErrorManager in the data module.
 * ErrorMapperSource implemented from class ErrorMapper
 * ErrorUseCase implemented from class ErrorManager
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ErrorModule {
    /**
     * Classes depending on ErrorMapperSource share one ErrorMapper.
     */
    @Binds
    @Singleton
    abstract fun provideErrorMapper(errorMapper: ErrorMapper): ErrorMapperSource

    /**
     * Classes depending on ErrorUseCase share one ErrorManager.
     */
    @Binds
    @Singleton
    abstract fun provideErrorFactoryImpl(
        errorManager: ErrorManager
    ): ErrorUseCase
}
