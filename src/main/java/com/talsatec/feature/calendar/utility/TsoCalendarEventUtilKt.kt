/*
 * Converts a TsoCalendarEvent into a GraphQL CalendarEvent of type "TrainingSession", using fixed
 * empty or false values for the other fields and a duration derived from the start and end instant
 * strings.
 */
package com.talsatec.feature.calendar.utility

import com.talsatec.network.calendar.data.graphql.model.CalendarEvent
import com.talsatec.network.calendar.data.tso.model.TsoCalendarEvent

import java.time.Instant

fun TsoCalendarEvent.toGraphQLCalendarEvent(): CalendarEvent = CalendarEvent(
    id.toString(),
    name,
    startDate,
    "",
    "",
    "TrainingSession",
    durationInSeconds(),
    listOf(),
    listOf(),
    false
)

private fun TsoCalendarEvent.durationInSeconds(): Int {
    val start = startDate.toEpochSecond()
    val end = endDate.toEpochSecond()
    // Whole seconds only; an end before the start gives a negative value.
    return (end - start).toInt()
}

private fun String.toEpochSecond(): Long {
    // Instant.parse expects ISO-8601 UTC text and throws on anything else.
    return Instant.parse(this).epochSecond
}
