/*
 * Fetches review types from the store on the injected dispatcher, keeps only those a player may
 * start, and maps each to its UI model.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewTypeUi
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class GetDevelopmentReviewTypesUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val developmentReviewStore: IDevelopmentReviewStore,
) {
    @Throws(IOException::class)
    suspend operator fun invoke(): List<DevelopmentReviewTypeUi> = withContext(dispatcher) {
        try {
            developmentReviewStore.getDevelopmentReviewTypes()
                .filter { it.allowPlayerToInitiate }
                .map { it.toDevelopmentReviewTypeUi() }
        } catch (e: HttpException) {
            // Only HttpException is wrapped into IOException, to match the declared @Throws; other
            // exceptions pass through unchanged.
            throw IOException(e)
        }
    }
}
