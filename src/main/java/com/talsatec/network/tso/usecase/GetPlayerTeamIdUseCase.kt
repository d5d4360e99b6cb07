/*
 * Fetches the logged-in identity's team id on the injected dispatcher, logging HTTP failures and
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

class GetPlayerTeamIdUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val tsoUserStore: ITsoUserStore
) {
    @Throws(IOException::class)
    suspend operator fun invoke(): Long? {
        return withContext(dispatcher) {
            // A missing identity throws IOException, which this catch does not log; only an
            // identity without a teamId returns null.
            try {
                (tsoUserStore.getIdentity()
                    ?: throw IOException("Failed to get identity for logged in user")).teamId
            } catch (httpException: HttpException) {
                Timber.e(httpException, "Error when getting team id")
                throw IOException(httpException)
            }
        }
    }
}
