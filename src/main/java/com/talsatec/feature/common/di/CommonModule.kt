/*
 * Dagger module that supplies one app-wide singleton CoroutineDispatcher backed by
 * Dispatchers.Default.
 */
package com.talsatec.feature.common.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CommonModule {

    @Singleton
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
