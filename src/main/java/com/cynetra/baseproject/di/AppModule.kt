/*
 * Registers three app-wide Hilt bindings in the singleton component, so each is built once and
 * shared by every injection point: a LocalData made from the application context, Dispatchers.IO
 * as the plain CoroutineContext, and Network exposed through the NetworkConnectivity type.
 */
package com.cynetra.baseproject.di

import android.content.Context
import com.cynetra.baseproject.data.local.LocalData
import com.cynetra.baseproject.utils.network.Network
import com.cynetra.baseproject.utils.network.NetworkConnectivity
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Dependency injection module for app components.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideLocalRepository(
        @ApplicationContext context: Context
    ): LocalData {
        return LocalData(context)
    }

    /**
     * Any class that asks for a bare CoroutineContext gets the IO dispatcher, so work launched
     * with it runs off the main thread.
     */
    @Provides
    @Singleton
    fun provideCoroutineContext(): CoroutineContext {
        return Dispatchers.IO
    }


    @Provides
    @Singleton
    fun provideNetworkConnectivity(@ApplicationContext context: Context): NetworkConnectivity {
        return Network(context)
    }
}
