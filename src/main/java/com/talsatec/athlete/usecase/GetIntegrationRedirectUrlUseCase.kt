/*
 * Fetches the redirect URL for an integration id on the injected dispatcher, and turns a null
 * result or an HTTP error into an IOException.
 */
package com.talsatec.athlete.usecase

import com.talsatec.athlete.data.network.integrations.IIntegrationsStore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetIntegrationRedirectUrlUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val integrationsStore: IIntegrationsStore
) {

    @Throws(IOException::class)
    suspend operator fun invoke(id: Long): String {
        return withContext(dispatcher) {
            try {
                // A null URL becomes an IOException with no message or cause.
                integrationsStore.getRedirectUrl(id) ?: throw IOException()
            } catch (e: HttpException) {
                Timber.e(e, "Could not get Redirect Url")
                // HTTP errors are logged first, then wrapped so callers handle only IOException
                // for both failure cases.
                throw IOException(e)
            }
        }
    }
}
