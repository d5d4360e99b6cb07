/*
 * Converts dates between epoch milliseconds and LocalDateTime, and formats them for display.
 */
package com.talsatec.athlete.forms

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

const val DATE_DISPLAY_PATTERN = "d MMM, yyyy"
private const val ONE_SECOND_IN_MS = 1000L

private val dateDisplayPatternFormatter = DateTimeFormatter.ofPattern(DATE_DISPLAY_PATTERN)

fun displayFormatDate(epochMilliseconds: Long): String {
    // The instant is read in the device's default zone, so the shown day can differ from the UTC
    // day.
    val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMilliseconds), ZoneId.systemDefault())

    return dateTime.format(dateDisplayPatternFormatter)
}

fun LocalDateTime.toEpochMillisecond(): Long {
    // The local time is read as UTC and only whole seconds are kept, so 1970-01-01T00:00 gives 0.
    return toEpochSecond(ZoneOffset.UTC) * ONE_SECOND_IN_MS
}
