/*
 * Removes a named integration through the integrations store on the injected dispatcher and
 * returns the store's Boolean result. Both HTTP and IO failures are logged first. HTTP errors are
 * wrapped in IOException and IOExceptions are rethrown unchanged, so callers only need to handle
 * one exception type.
 */
package com.talsatec.athlete.usecase

import com.talsatec.athlete.data.network.integrations.IIntegrationsStore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class RemoveIntegrationUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val integrationsStore: IIntegrationsStore
) {

    @Throws(IOException::class)
    suspend operator fun invoke(
        integrationName: String
    ): Boolean {
        return withContext(dispatcher) {
            try {
                integrationsStore.removeIntegration(integrationName)
            } catch (ex: HttpException) {
                Timber.e(ex, "Could not remove integration")
                throw IOException(ex)
            } catch (ex: IOException) {
                Timber.e(ex, "Could not remove integration")
                throw ex
            }
        }
    }
}
