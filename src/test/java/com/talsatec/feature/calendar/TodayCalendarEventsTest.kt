/*
 * Feeds GetTodayCalendarEventsUseCase from an in-test GraphQL store with three fixed events and a
 * TSO store returning the given list, with squad 11 and organisation 1 active. Event times are
 * built relative to today in the system zone, so the expected strings do not depend on the run
 * date. The test checks filtering to today, merging in time order and the formatted time ranges.
 * It also covers a GraphQL failure both with and without a successful TSO auth sync.
 */
package com.talsatec.feature.calendar

import android.app.Application
import com.talsatec.feature.calendar.ui.model.TodayCalendarEvent
import com.talsatec.feature.calendar.usecase.GetTodayCalendarEventsUseCase
import com.talsatec.feature.profile.data.db.ISquadManager
import com.talsatec.feature.profile.data.db.model.Squad
import com.talsatec.network.calendar.data.graphql.ICalendarGraphQLStore
import com.talsatec.network.calendar.data.graphql.model.CalendarEvent
import com.talsatec.network.calendar.data.tso.model.TsoCalendarEvent
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore
import com.talsatec.network.tso.data.network.model.TsoTeam
import com.talsatec.views.common.resources.StringResourcesUtil
import java.io.IOException
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TodayCalendarEventsTest {

    /**
     * Returns an ISO-8601 instant for a local time on today plus the given days, e.g. at(0, 8) is
     * today at 08:00 local, printed in UTC with a trailing Z.
     */
    private fun at(daysFromToday: Long, hour: Int, minute: Int = 0) =
        LocalDate.now().plusDays(daysFromToday).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toString()

    /**
     * Flipped mid-test so that every later GraphQL call throws an HTTP 500.
     */
    private var graphQLFails = false

    private fun useCase(tso: List<TsoCalendarEvent>) = GetTodayCalendarEventsUseCase(
        Dispatchers.Unconfined,
        object : ICalendarGraphQLStore {
            override suspend fun getEvents(squadId: Int, orgId: Int, startDate: Date, endDate: Date): List<CalendarEvent> {
                if (graphQLFails) throw HttpException(Response.error<Any>(500, "".toResponseBody()))
                // Event 2 is dated yesterday and must not appear; event 3 has the last flag true
                // and a zero duration, and is expected as "All day".
                return listOf(
                    CalendarEvent("1", "Gym", at(0, 10), "", "", "TrainingSession", 3600, listOf(), listOf(), false),
                    CalendarEvent("2", "Yesterday's game", at(-1, 10), "", "", "Game", 3600, listOf(), listOf(), false),
                    CalendarEvent("3", "Team health", at(0, 0), "", "", "Other", 0, listOf(), listOf(), true),
                )
            }
        },
        object : ITsoCalendarStore {
            override suspend fun getEvents() = tso
        },
        object : ISquadManager {
            override suspend fun getSquads(): List<Squad> = emptyList()
            override suspend fun getActiveSquad() = 11
            override suspend fun setActiveSquad(squadId: Int) = true
            override suspend fun getActiveOrganisation() = 1
            override suspend fun setAvatarURL(url: String?) = Unit
        },
        StringResourcesUtil(RuntimeEnvironment.getApplication()),
    )

    @Test
    fun todaysEventsFromBothSourcesAreMergedInTimeOrderAndAFailureWithoutTsoThrows() = runBlocking {
        // The TSO event runs from 08:00 to 09:30, which the use case shows as 90 minutes.
        val pitch = TsoCalendarEvent(7, at(0, 8), at(0, 9, 30), "Pitch session", "", TsoTeam(null, 601, "U21", 1, 501, null, false, 0, false))
        // The same instant is passed as both the start and end date; the in-test stores ignore
        // both.
        val now = Date()

        // The all-day event comes first, then 08:00 before 10:00; Gym's 3600-second duration gives
        // 10:00 - 11:00 (60 mins).
        assertEquals(
            listOf(
                TodayCalendarEvent("Team health", "All day"),
                TodayCalendarEvent("Pitch session", "08:00 - 09:30 (90 mins)"),
                TodayCalendarEvent("Gym", "10:00 - 11:00 (60 mins)"),
            ),
            useCase(listOf(pitch))(now, now, tsoAuthSyncSuccessful = true)
        )

        graphQLFails = true
        // With GraphQL failing but TSO auth synced, the TSO event alone is returned.
        assertEquals(listOf("Pitch session"), useCase(listOf(pitch))(now, now, tsoAuthSyncSuccessful = true).map { it.title })
        // Without TSO auth, the GraphQL failure surfaces as an IOException rather than the
        // original HttpException.
        assertTrue(runCatching { useCase(listOf(pitch))(now, now, tsoAuthSyncSuccessful = false) }.exceptionOrNull() is IOException)
    }
}
