/*
 * Returns the logged-in identity's player id on the injected dispatcher, logging HTTP errors and
 * rethrowing them as IOException.
 */
package com.talsatec.network.tso.usecase

import com.talsatec.network.tso.data.network.ITsoUserStore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetPlayerIdUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val tsoUserStore: ITsoUserStore
) {

    @Throws(IOException::class)
    suspend operator fun invoke(): Long? {
        return withContext(dispatcher) {
            try {
                val tsoIdentity = tsoUserStore.getIdentity()
                // A null identity and a null playerId both yield null rather than an error.
                tsoIdentity?.playerId

            } catch (httpException: HttpException) {
                Timber.e(httpException, "Error when getting tso user identity")
                // Wrapping keeps the HTTP error as the cause while matching the declared
                // IOException.
                throw IOException(httpException)
            }
        }
    }
}
