package com.talsatec.feature.calendar.usecase

import com.talsatec.feature.calendar.utility.toGraphQLCalendarEvent
import com.talsatec.network.KitmanError
import com.talsatec.network.calendar.data.graphql.ICalendarGraphQLStore
import com.talsatec.network.calendar.data.graphql.model.CalendarEvent
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore
import com.talsatec.network.common.UnauthorizedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException
import java.util.Date
import javax.inject.Inject

class GetCalendarEventsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val calendarGraphQLStore: ICalendarGraphQLStore,
    private val tsoCalendarStore: ITsoCalendarStore
) {

    /**
     * Only the unauthorized case throws; other handled failures return fewer events.
     */
    @Throws(IOException::class)
    suspend operator fun invoke(squadId: Int, orgId: Int, startDate: Date, endDate: Date): List<CalendarEvent> {
        return withContext(dispatcher) {
            // Fetches events from the GraphQL calendar server
            val graphqlEvents = try {
                calendarGraphQLStore.getEvents(
                    squadId = squadId,
                    orgId = orgId,
                    startDate = startDate,
                    endDate = endDate,
                )
            } catch (e: KitmanError) {
                // Graceful failure in case of API failure, return empty list and continue with
                // events that can be fetched.
                Timber.e(e, "Network error fetching GraphQL calendar events: ${e.errorMessage}")
                // A failed GraphQL fetch yields an empty list so TSO events are still returned.
                listOf()
            } catch (e: HttpException) {
                // Graceful failure in case of API failure, return empty list and continue with
                // events that can be fetched.
                Timber.e(e, "Network error fetching GraphQL calendar events")
                listOf()
            } catch (e: UnauthorizedException) {
                Timber.e(e, "Unauthorized error fetching GraphQL calendar events")
                // An unauthorized GraphQL call is not swallowed, it is rethrown as IOException so
                // the caller aborts instead of getting a partial list.
                throw IOException(e)
            }

            // Fetches events from the TSO calendar server, and adapt them to look like GraphQL events
            val tsoEvents = try {
                // The TSO fetch ignores the squad, org and date range, so it may return events
                // outside the window.
                tsoCalendarStore.getEvents()
                    .map { it.toGraphQLCalendarEvent() }
            } catch (e: HttpException) {
                // Graceful failure in case of API failure, return empty list and continue with
                // events that can be fetched.
                Timber.e(e, "Network error fetching TSO calendar events")
                // A failed TSO fetch also degrades to empty, so both failing gives an empty
                // result, not an error.
                listOf()
            } catch (e: UnknownHostException) {
                // Graceful failure in case of API failure, return empty list and continue with
                // events that can be fetched.
                Timber.e(e, "Network error fetching TSO calendar events")
                listOf()
            }

            // GraphQL events come first, then TSO events; the two lists are not merged by time or
            // deduplicated.
            graphqlEvents + tsoEvents
        }
    }

}
