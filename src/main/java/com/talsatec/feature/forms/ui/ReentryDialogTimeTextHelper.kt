/*
 * Builds the "last edited" text for the re-entry dialog from the form's stored last-write time and
 * the caller's current time. It reads metadata on the injected dispatcher and returns null when
 * there is no metadata or the last write is 0. Otherwise it sorts the elapsed time into earlier
 * today, days, weeks or more than a month, using plural resources for the counts.
 */
package com.talsatec.feature.forms.ui

import android.app.Application
import com.talsatec.feature.common.R
import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormKey
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReentryDialogTimeTextHelper @Inject constructor(
    private val application: Application,
    private val formDatabaseController: FormDatabaseController,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Fixed spans in milliseconds: a week is 7 days, and anything from 5 weeks on counts as more
     * than a month.
     */
    companion object {
        private val ONE_DAY_MS: Long = TimeUnit.DAYS.toMillis(1)
        private val ONE_WEEK_MS: Long = ONE_DAY_MS * 7
        private val FIVE_WEEKS_MS: Long = ONE_WEEK_MS * 5
    }

    suspend fun createTimeText(formKey: FormKey, timeNow: Long): String? {
        return withContext(dispatcher) {
            // A timestamp at or after timeNow is treated as 1 ms old.
            return@withContext formDatabaseController.formMetadataDao().getFormMetadata(formKey)?.formFieldsLastWrite?.takeIf { it != 0L }?.let { savedTimeStampMs ->
                // "Today" is measured from the calendar start of the current day
                val timeDiffMs = (timeNow - savedTimeStampMs).takeIf { it > 0L } ?: 1L
                val todayBeginTimeMs = Calendar.getInstance(Locale.getDefault()).apply {
                    time = Date(timeNow)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }.time.time
                val todayElapsedMs = timeNow - todayBeginTimeMs
                val resources = application.resources

                when {
                    // At 10:00, a write at 08:00 (2 h ago, with 10 h elapsed today) is earlier
                    // today, but one at 22:00 yesterday (12 h ago) falls through to the days
                    // branch.
                    timeDiffMs < ONE_DAY_MS && timeDiffMs < todayElapsedMs -> resources.getString(R.string.reentry_dialog_time_earlier_today)
                    timeDiffMs < ONE_WEEK_MS -> {
                        // max keeps that yesterday case at 1 day, since 12 h divided by a day is
                        // 0.
                        max(1, (timeDiffMs / ONE_DAY_MS).toInt()).let { numDays ->
                            resources.getQuantityString(R.plurals.reentry_dialog_time_num_days_ago, numDays, numDays)
                        }
                    }
                    timeDiffMs < FIVE_WEEKS_MS -> {
                        // For example, 20 days gives 2 weeks, and 7 to 34 days map to 1 to 4
                        // weeks.
                        max(1, (timeDiffMs / ONE_WEEK_MS).toInt()).let { numWeeks ->
                            resources.getQuantityString(R.plurals.reentry_dialog_time_num_weeks_ago, numWeeks, numWeeks)
                        }
                    }
                    else -> resources.getString(R.string.reentry_dialog_time_more_than_a_month_ago)
                }
            }
        }
    }
}
