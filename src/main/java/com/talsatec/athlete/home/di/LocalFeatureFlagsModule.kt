/*
 * Dagger module that supplies one app-wide chat feature flag setting, with the forced-on chat
 * module turned off.
 */
package com.talsatec.athlete.home.di

import com.talsatec.chat.models.LocalChatFeatureFlags
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class LocalFeatureFlagsModule {

    @Singleton
    @Provides
    fun provideLocalChatFeatureFlags(): LocalChatFeatureFlags =
        LocalChatFeatureFlags(isForceOnChatModuleAvailable = false)
}
