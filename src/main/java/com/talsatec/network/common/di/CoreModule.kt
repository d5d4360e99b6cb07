/*
 * Dagger module binding CoroutineDispatcher to Dispatchers.IO, created once per Singleton
 * component.
 */
package com.talsatec.network.common.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CoreModule {

    @Provides
    @Singleton
    fun providesIoDispatcher() : CoroutineDispatcher {
        return Dispatchers.IO
    }
}
