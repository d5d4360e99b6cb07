/*
 * Supplies Dispatchers.Main as a singleton CoroutineDispatcher wherever the MainDispatcher
 * qualifier is requested.
 */
package com.talsatec.athlete.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CoreModule {

    @Provides
    @Singleton
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
