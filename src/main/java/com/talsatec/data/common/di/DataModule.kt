package com.talsatec.data.common.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

private const val APP_SETTINGS_DATASTORE = "app_settings_datastore"

/**
 * Single instance is required because DataStore throws if two instances are active on one file.
 * The provided scope runs its work, and cancelling it stops the store.
 */
@InstallIn(SingletonComponent::class)
@Module
internal object DataModule {

    /**
     * Provide data store with application settings, shared across all the app.
     * @param appContext Context, passed by Hilt dependency injection.
     * @param coroutineScope scope to handle all async operation in data store.
     */
    @Provides
    @Singleton
    fun getAppSettingsPrefsDataStore(
        @ApplicationContext appContext: Context,
        coroutineScope: CoroutineScope
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(scope = coroutineScope) {
            // Resolves to datastore/app_settings_datastore.preferences_pb inside the app files
            // directory.
            appContext.preferencesDataStoreFile(APP_SETTINGS_DATASTORE)
        }

}
