/*
 * Builds today's calendar list by fetching events from the GraphQL store for the active squad and
 * organisation and, when TSO auth sync succeeded, from the TSO store too. Both lists are merged,
 * filtered to events starting today, sorted by start time and turned into title/subtitle display
 * items. Unauthorized errors always propagate. Other GraphQL failures are tolerated only when TSO
 * data can stand in. If neither source returned, the call fails with IOException.
 */
package com.talsatec.feature.calendar.usecase

import com.talsatec.feature.calendar.ui.model.TodayCalendarEvent
import com.talsatec.feature.calendar.utility.toGraphQLCalendarEvent
import com.talsatec.feature.profile.data.db.ISquadManager
import com.talsatec.network.KitmanError
import com.talsatec.network.calendar.R
import com.talsatec.network.calendar.data.graphql.ICalendarGraphQLStore
import com.talsatec.network.calendar.data.graphql.model.CalendarEvent
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore
import com.talsatec.network.common.UnauthorizedException
import com.talsatec.views.common.extension.toLocalDateTime
import com.talsatec.views.common.resources.StringResourcesUtil
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetTodayCalendarEventsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val calendarGraphQLStore: ICalendarGraphQLStore,
    private val tsoCalendarStore: ITsoCalendarStore,
    private val squadManager: ISquadManager,
    private val stringResourcesUtil: StringResourcesUtil
) {

    companion object {
        private const val TIME_FORMAT = "HH:mm"
        /**
         * Used with integer division, so 5400 seconds gives 90 minutes and 90 seconds gives 1.
         */
        private const val SECONDS_IN_A_MINUTE = 60
    }

    suspend operator fun invoke(
        startDate: Date,
        endDate: Date,
        tsoAuthSyncSuccessful: Boolean
    ): List<TodayCalendarEvent> {
        return withContext(dispatcher) {
            // These flags record whether each source actually answered, so an empty list from a
            // failed call is not mistaken for a day with no events.
            var graphqlCallSuccessful = false
            var tsoCallSuccessful = false

            val graphqlCalendarEvents: List<CalendarEvent> = try {
                // A missing active squad or organisation raises IOException, which none of the
                // catch clauses below names.
                calendarGraphQLStore.getEvents(
                    squadManager.getActiveSquad() ?: throw IOException("Could not get active squad id"),
                    squadManager.getActiveOrganisation() ?: throw IOException("Could not get active organisation id"),
                    startDate,
                    endDate
                ).also {
                    graphqlCallSuccessful = true
                }
            } catch (e: UnauthorizedException) {
                // Rethrown whatever the TSO state, so an auth failure is never masked by TSO
                // results.
                Timber.e(e, "Unauthorized error fetching GraphQL calendar events")
                throw e
            } catch (e: KitmanError) {
                // KitmanError and HttpException share handleException: an empty list if TSO may
                // fill in, otherwise IOException.
                handleException(e, tsoAuthSyncSuccessful)
            } catch (e: HttpException) {
                handleException(e, tsoAuthSyncSuccessful)
            }

            // Without TSO auth the store is not queried and tsoCallSuccessful stays false.
            val tsoCalendarEvents: List<CalendarEvent> = if (tsoAuthSyncSuccessful) {
                try {
                    tsoCalendarStore.getEvents().map { it.toGraphQLCalendarEvent() }.also {
                        tsoCallSuccessful = true
                    }
                } catch (e: HttpException) {
                    // Only HTTP and unknown-host failures become an empty list; other exceptions
                    // from the TSO store propagate.
                    Timber.e(e, "Network error fetching TSO calendar events")
                    emptyList()
                } catch (e: UnknownHostException) {
                    Timber.e(e, "Network error fetching TSO calendar events")
                    emptyList()
                }
            } else listOf()

            // At least one source must have answered, even with zero events, for an empty result
            // to count as valid.
            if (graphqlCallSuccessful || tsoCallSuccessful) {
                val formatter = DateTimeFormatter.ofPattern(TIME_FORMAT, Locale.getDefault())
                val mins = stringResourcesUtil.getString(R.string.calendar_mins)

                return@withContext (graphqlCalendarEvents + tsoCalendarEvents).map {
                    // Mutates each event's startTime from String to LocalDateTime in place; the
                    // filter, sort and mapping below cast it back to LocalDateTime.
                    it.startTime = (it.startTime as String).toLocalDateTime()
                    it
                }.filter { (it.startTime as LocalDateTime).toLocalDate().isEqual(LocalDate.now()) }
                    .sortedBy { calendarEvent -> calendarEvent.startTime as LocalDateTime }
                    .map {
                        val eventStart = it.startTime as LocalDateTime
                        val startTime = formatter.format(eventStart)
                        // End time is start plus duration, e.g. start 09:00 with 5400 seconds
                        // gives "09:00 - 10:30 (90 " followed by the calendar_mins string.
                        val endTime = formatter.format(eventStart.plusSeconds(it.durationInSeconds.toLong()))
                        val durationMins = it.durationInSeconds / SECONDS_IN_A_MINUTE
                        TodayCalendarEvent(
                            title = it.title,
                            subtitle = if (it.isAllDayEvent)
                                stringResourcesUtil.getString(R.string.calendar_item_all_day_event)
                            else
                                "$startTime - $endTime ($durationMins $mins)"
                        )
                    }
            } else {
                // Reached only when the GraphQL call failed and TSO was skipped or failed.
                throw IOException("Could not get today calendar events")
            }
        }
    }

    /**
     * Logs the GraphQL failure, then either wraps it in IOException when TSO cannot supply events
     * or returns an empty list so TSO events alone are shown.
     */
    private fun handleException(e: Throwable, tsoAuthSyncSuccessful: Boolean): List<CalendarEvent> {
        Timber.e(e, "Network error fetching GraphQL calendar events: ${e.message}")
        if (!tsoAuthSyncSuccessful) throw IOException(e) else return emptyList()
    }

}
