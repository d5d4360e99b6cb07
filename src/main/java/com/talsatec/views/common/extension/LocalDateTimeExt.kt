package com.talsatec.views.common.extension

import java.text.ParseException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Extension function to convert a LocalDateTime to a formatted time-only string.
 * This function produces a time string in the format "h:mm a" (e.g., "9:30 AM").
 * The format pattern and locale are used to control the formatting behavior.
 *
 * @return The formatted time-only string representation of the LocalDateTime.
 */
fun LocalDateTime.toHourMinuteFormat(): String =
    format(DateTimeFormatter.ofPattern(FORMAT_TIME_ONLY_12_HOURS, Locale.US))

/**
 * 12-hour time formatted pattern with hours and minutes.
 */
private const val FORMAT_TIME_ONLY_12_HOURS = "h:mm a"

/**
 * Converts an ISO-8601 String to a [LocalDateTime].
 */
@Throws(ParseException::class)
fun String.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(
        Instant.parse(this),
        ZoneId.systemDefault()
    )
