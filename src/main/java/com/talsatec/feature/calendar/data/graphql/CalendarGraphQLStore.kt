/*
 * Turns a callback-based calendar fetch into a suspend call. getEvents switches to the injected
 * dispatcher, builds a CalendarEvent with an anonymous listener and starts the request with a
 * client from ApolloClientProvider. The coroutine then waits until one listener method resumes it.
 * A non-null list becomes the result, while null lists, no-event replies, errors and unauthorized
 * replies are each thrown as exceptions.
 */
package com.talsatec.feature.calendar.data.graphql

import com.talsatec.network.KitmanError
import com.talsatec.network.calendar.data.graphql.ICalendarGraphQLStore
import com.talsatec.network.calendar.data.graphql.model.CalendarEvent
import com.talsatec.network.calendar.data.graphql.response.CalendarEventContract
import com.talsatec.network.common.UnauthorizedException
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CalendarGraphQLStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val apolloClientProvider: ApolloClientProvider
) : ICalendarGraphQLStore {

    override suspend fun getEvents(
        squadId: Int, orgId: Int,
        startDate: Date, endDate: Date
    ): List<CalendarEvent> = withContext(dispatcher) {

        // Only one listener call may happen per request, because a continuation throws if it is
        // resumed twice. If no callback ever fires, the call stays suspended.
        suspendCoroutine { continuation ->
            val calendarEventManager = CalendarEvent(object : CalendarEventContract {
                override fun calendarEvents(events: ArrayList<CalendarEvent>?) {
                    if (events != null) {
                        // The result is copied into a read-only List.
                        continuation.resume(events.toList())
                    } else {
                        continuation.resumeWithException(
                            NullPointerException("Calendar events received were null")
                        )
                    }
                }

                // An empty calendar is reported as a failure, not an empty list, so callers must
                // catch IllegalStateException to handle "no events".
                override fun noEventsFound() {
                    continuation.resumeWithException(
                        IllegalStateException("No calendar events found")
                    )
                }

                override fun eventFetchError(error: KitmanError?) {
                    if (error != null) {
                        // A non-null KitmanError is rethrown as is, while a null one falls back to
                        // the same exception as noEventsFound.
                        continuation.resumeWithException(error)
                    } else {
                        continuation.resumeWithException(
                            IllegalStateException("No calendar events found")
                        )
                    }
                }

                override fun unauthorized() {
                    // A distinct exception type lets callers handle expired or missing auth apart
                    // from other failures.
                    continuation.resumeWithException(
                        UnauthorizedException("Unauthorized Apollo access")
                    )
                }

            }
            )

            // The request starts only after the listener is attached, and the client is obtained
            // from the provider at request time.
            calendarEventManager.getCalendarItems(
                apolloClientProvider.apolloClient(), startDate, endDate,
                squadId, orgId
            )
        }
    }
}
