package com.talsatec.data.common.settings.datastore

import com.talsatec.data.common.model.settings.EnvironmentType

/**
 * Simple data store to handle settings features
 */
interface IAppSettingsDataStore {

    suspend fun setEnvironmentType(environmentType: EnvironmentType)

    /**
     * Never null; a default applies when nothing valid is stored.
     */
    suspend fun getEnvironmentType(): EnvironmentType
}
