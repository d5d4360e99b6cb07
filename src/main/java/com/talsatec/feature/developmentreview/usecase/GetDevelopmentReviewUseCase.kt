/*
 * Loads one development review for a player and turns it into the details UI model, running all
 * work on the injected dispatcher. The fetched review supplies report-type, fixture,
 * completed-field and status data to CreateSectionTypeGroupsUseCase, and that result goes into the
 * mapping extension along with the string resources. HTTP failures are logged and rethrown as
 * IOException.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewDetailsUi
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import com.talsatec.feature.developmentreview.extension.toDevelopmentReviewDetailsUi
import com.talsatec.views.common.resources.StringResourcesUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

class GetDevelopmentReviewUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val developmentReviewStore: IDevelopmentReviewStore,
    private val stringResourcesUtil: StringResourcesUtil,
    private val createSectionTypeGroupsUseCase: CreateSectionTypeGroupsUseCase
) {

    suspend operator fun invoke(
        playerId: Long,
        developmentReviewId: Long
    ): DevelopmentReviewDetailsUi {
        // The caller suspends while the fetch and the mapping run on the injected dispatcher, so
        // callers on the main thread do no blocking work.
        return withContext(dispatcher) {
            try {
                developmentReviewStore.getDevelopmentReview(
                    playerId,
                    developmentReviewId
                ).let {
                    // The section groups are computed from the same fetched review `it` before the
                    // mapping call runs, so both read one response.
                    it.toDevelopmentReviewDetailsUi(
                        stringResourcesUtil,
                        createSectionTypeGroupsUseCase(
                            playerId,
                            developmentReviewId,
                            it.reportType.includeFixtureSelector,
                            it.fixtureId,
                            it.reportType.assignedFields,
                            it.completedFields,
                            it.status
                        )
                    )
                }
            } catch (e: HttpException) {
                Timber.e(e, "Error when getting development review")
                // The original HttpException is kept as the cause. Other exceptions, including an
                // IOException from the store, are not caught here and pass through unchanged.
                throw IOException(e)
            }
        }
    }
}
