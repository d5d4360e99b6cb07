/*
 * Hilt module in the singleton component that supplies app-wide dependencies to the chat code.
 */
package com.talsatec.chat.di

import com.talsatec.chat.data.IUserTypeManager
import com.talsatec.chat.data.UserTypeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object ChatModule {
    /**
     * Supplies Dispatchers.Default under the DefaultDispatcher qualifier, so injecting that
     * qualifier gets this pool.
     */
    @Provides
    @DefaultDispatcher
    @Singleton
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Binds the interface to UserTypeManager, so every IUserTypeManager injection gets one shared
     * instance.
     */
    @Provides
    @Singleton
    fun providesUserTypeManager(userTypeManager: UserTypeManager): IUserTypeManager {
        return userTypeManager
    }
}
