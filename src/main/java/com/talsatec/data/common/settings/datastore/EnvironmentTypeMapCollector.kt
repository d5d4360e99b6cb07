package com.talsatec.data.common.settings.datastore

import androidx.datastore.preferences.core.Preferences
import com.talsatec.data.common.model.settings.EnvironmentType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [EnvironmentTypeFlow]
 * It uses a simple chain of logic to define the type
 * 1. If type exists in the store is returned that type
 * 2. If is a debug type is returned staging type
 * 3. Any other case is returned production type
 */
class EnvironmentTypeMapCollector<T>(
    private val collector: FlowCollector<EnvironmentType>,
    private val store: AppSettingsDataStore
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Cast holds only because EnvironmentTypeFlow always feeds Preferences; any other T would
        // fail here.
        val preferences = (value as Preferences)
        val action = EnvironmentType.fromType(preferences[store.environmentTypeKey])
            ?: if (store.isDebuggable) EnvironmentType.STAGING else EnvironmentType.PRODUCTION
        collector.emit(action)
    }
}
