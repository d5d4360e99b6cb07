/*
 * Reads the stored environment type from app settings. The read runs on the injected dispatcher,
 * so callers can invoke it from any coroutine context.
 */
package com.talsatec.views.common.serverselection.usecase

import com.talsatec.data.common.model.settings.EnvironmentType
import com.talsatec.data.common.settings.datastore.IAppSettingsDataStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetSelectedEnvironmentTypeUseCase @Inject constructor(
        private val dispatcher: CoroutineDispatcher,
        private val appSettingsDataStore: IAppSettingsDataStore
) {
    suspend operator fun invoke(): EnvironmentType = withContext(dispatcher) {
        appSettingsDataStore.getEnvironmentType()
    }
}
