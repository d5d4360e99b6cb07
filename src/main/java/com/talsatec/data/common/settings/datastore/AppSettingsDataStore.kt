/*
 * Stores the chosen environment as a string in a Preferences DataStore and reads it back. Reads go
 * through EnvironmentTypeFlow, which uses this store's key and debug flag to fall back to staging
 * in debuggable builds and production otherwise.
 */
package com.talsatec.data.common.settings.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.talsatec.data.common.model.settings.EnvironmentType
import kotlinx.coroutines.flow.first

class AppSettingsDataStore(
    private val dataStore: DataStore<Preferences>,
    internal val isDebuggable: Boolean
) : IAppSettingsDataStore {

    internal val environmentTypeKey by lazy { stringPreferencesKey(ENVIRONMENT_TYPE) }

    override suspend fun setEnvironmentType(environmentType: EnvironmentType) {
        dataStore.edit { settings ->
            settings[environmentTypeKey] = environmentType.environment
        }
    }

    /**
     * first() maps only the current preferences snapshot and then stops collecting.
     */
    override suspend fun getEnvironmentType(): EnvironmentType =
        EnvironmentTypeFlow(
            flow = dataStore.data,
            store = this
        ).first()

    companion object {
        private const val ENVIRONMENT_TYPE = "environment_type"
    }
}
