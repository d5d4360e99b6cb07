/*
 * Saves an environment type given as its string key, converting the key with
 * EnvironmentType.fromType on the injected dispatcher.
 */
package com.talsatec.views.common.serverselection.usecase

import com.talsatec.data.common.model.settings.EnvironmentType
import com.talsatec.data.common.settings.datastore.IAppSettingsDataStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveSelectedEnvironmentTypeUseCase @Inject constructor(
        private val dispatcher: CoroutineDispatcher,
        private val appSettingsDataStore: IAppSettingsDataStore
) {
    suspend operator fun invoke(environmentTypeKey: String): Unit = withContext(dispatcher) {
        // If fromType returns null for the key, requireNotNull throws IllegalArgumentException and
        // nothing is saved.
        appSettingsDataStore.setEnvironmentType(requireNotNull(EnvironmentType.fromType(environmentTypeKey)))
    }
}
