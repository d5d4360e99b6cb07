/*
 * Loads a team's fixtures from one year before the current time onward and converts each one to a
 * Choice. The start bound is built from the provider's epoch millis, turned into a LocalDateTime,
 * moved back a year and formatted as text. HTTP failures are logged and then rethrown as an
 * IOException.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.common.extension.toLocalDateTime
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import com.talsatec.feature.developmentreview.extension.toChoice
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.model.Choice
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Number of years to step back from now to get the earliest fixture date requested.
 */
private const val YEAR_BEFORE = 1L

class GetDevelopmentReviewFixturesUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val developmentReviewStore: IDevelopmentReviewStore,
    private val currentTimeProvider: CurrentTimeProvider,
    private val stringResourcesUtil: StringResourcesUtil,
) {
    suspend operator fun invoke(teamId: Long): List<Choice> = withContext(dispatcher) {
        try {
            // The Z is a quoted literal, not a zone conversion, so a local time of 14:05:00 is
            // written as "...T14:05:00Z".
            val startDate = currentTimeProvider.currentTimeMillis()
                .toLocalDateTime()
                .minusYears(YEAR_BEFORE)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US))
            developmentReviewStore.getFixtures(startDate, teamId)
                .map {
                    // Result order follows the store's list.
                    it.toChoice(teamId, stringResourcesUtil)
                }
        } catch (throwable: HttpException) {
            // Logged before wrapping, so the HTTP error reaches the log even if the caller drops
            // the IOException.
            Timber.e(throwable, "Error when getting fixtures")
            throw IOException(throwable)
        }
    }
}
