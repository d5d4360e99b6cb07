package com.talsatec.data.common.settings.datastore

import androidx.datastore.preferences.core.Preferences
import com.talsatec.data.common.model.settings.EnvironmentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow to handle what environment type user had defined in the settings
 */
class EnvironmentTypeFlow(
    private val flow: Flow<Preferences>,
    private val store: AppSettingsDataStore
) : Flow<EnvironmentType> {

    /**
     * Each Preferences emission is mapped to exactly one EnvironmentType.
     */
    override suspend fun collect(collector: FlowCollector<EnvironmentType>) {
        flow.collect(EnvironmentTypeMapCollector(collector, store))
    }
}
