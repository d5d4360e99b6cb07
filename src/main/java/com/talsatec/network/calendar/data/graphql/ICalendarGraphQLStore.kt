/*
 * Contract for loading calendar events for one squad and organisation within a date range.
 */
package com.talsatec.network.calendar.data.graphql

import com.talsatec.network.calendar.data.graphql.model.CalendarEvent

import java.util.Date

interface ICalendarGraphQLStore {

  suspend fun getEvents(
    squadId: Int,
    orgId: Int,
    startDate: Date,
    endDate: Date
  ): List<CalendarEvent>

}
