/*
 * Fetches one page of a player's development reviews, filtered by category, report types and club
 * ids, and maps each review to a list UI model on the injected dispatcher. A category has to be a
 * StaticCategory whose label maps to a store status before any network call is made. HTTP errors
 * are logged and rethrown as IOException. Category errors raised through error() are
 * IllegalStateException, so the catch block does not convert them.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewUi
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewStatus
import com.talsatec.feature.developmentreview.extension.toDevelopmentReviewUi
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.tso.ui.model.CategoryLabel
import com.talsatec.views.tso.ui.model.ICategory
import com.talsatec.views.tso.ui.model.StaticCategory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

class GetDevelopmentReviewsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val developmentReviewStore: IDevelopmentReviewStore,
    private val stringResourcesUtil: StringResourcesUtil
) {

    suspend operator fun invoke(
        playerId: Long,
        category: ICategory,
        reportTypes: List<String>,
        clubIds: List<String>,
        itemOffset: Long,
        page: Int
    ): List<DevelopmentReviewUi> = withContext(dispatcher) {
        try {
            // A safe cast gives null for any non-static ICategory, which then fails at once in the
            // null branch.
            val result = when (val static = (category as? StaticCategory)) {
                null -> {
                    error("Category not supported $category")
                }
                else -> developmentReviewStore.getDevelopmentReviews(
                    playerId,
                    when (static.label) {
                        CategoryLabel.ACTIVE -> DevelopmentReviewStatus.Active
                        CategoryLabel.COMPLETED -> DevelopmentReviewStatus.Completed
                        CategoryLabel.ALL,
                        CategoryLabel.FAVOURITES,
                        CategoryLabel.DOWNLOADS
                        -> error("Static category not supported $category")
                    },
                    reportTypes,
                    clubIds,
                    itemOffset,
                    page,
                )
            }
            // Each result is mapped in order, so an empty page gives an empty list.
            result.map { it.toDevelopmentReviewUi(stringResourcesUtil) }
        } catch (e: HttpException) {
            Timber.e(e, "Error when fetching development reviews")
            throw IOException(e)
        }
    }
}
