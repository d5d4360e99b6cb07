/*
 * Turns playback durations and ISO or pattern-based date strings into display text. The seconds
 * variant converts to milliseconds and delegates to the millisecond formatter, and both date
 * formatters log parse failures and return an empty string instead of throwing.
 */
package com.talsatec.feature.common.helper

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import timber.log.Timber

private const val VIDEO_DISPLAY_TIME_FORMAT_MM_SS = "%02d:%02d"
private const val VIDEO_DISPLAY_TIME_FORMAT_HH_MM_SS = "%02d:%02d:%02d"
const val VIDEO_DISPLAY_TIME_PLACEHOLDER = "00:00"
private const val MILLIS_IN_SECOND = 1000
private const val SECONDS_IN_MINUTE = 60
private const val MINUTES_IN_HOUR = 60

object DateTimeHelper {
    /** converts an [Long] in milliseconds to "mm:ss" or "hh:mm:ss" format*/
    fun Long.formatMillisToHoursMinutesSeconds(): String {
        // Zero goes straight to the placeholder, which is the same text the mm:ss branch would
        // print.
        return if (this == 0L) {
            VIDEO_DISPLAY_TIME_PLACEHOLDER
        } else {
            val duration = Duration.between(
                Instant.ofEpochMilli(0),
                Instant.ofEpochMilli(this),
            )
            val hours = duration.toHours().toInt()
            // Each unit subtracts the larger units already counted: 3,725,000 ms gives 1 hour, 62
            // - 60 = 2 minutes and 3725 - 3600 - 120 = 5 seconds, which prints "01:02:05".
            val minutes = duration.toMinutes().toInt() - hours * MINUTES_IN_HOUR
            val seconds =
                (duration.seconds.toInt() - hours * MINUTES_IN_HOUR * SECONDS_IN_MINUTE - minutes * SECONDS_IN_MINUTE)
            // Hours are shown only when non-zero, so 65,000 ms prints "01:05".
            if (hours > 0) {
                String.format(VIDEO_DISPLAY_TIME_FORMAT_HH_MM_SS, hours, minutes, seconds)
            } else {
                String.format(VIDEO_DISPLAY_TIME_FORMAT_MM_SS, minutes, seconds)
            }
        }
    }

    fun Double?.formatSecondsToHoursMinutesSeconds(): String {
        return this?.let {
            // Fractions below a millisecond are truncated by toLong, so 90.5 s becomes 90,500 ms
            // and prints "01:30", while null gives an empty string.
            val milliseconds = (it * MILLIS_IN_SECOND).toLong()
            milliseconds.formatMillisToHoursMinutesSeconds()
        }.orEmpty()
    }

    /**
     * Formats an ISO date-time string for display
     * @param dateTime date including time
     * @param showTime boolean to detect whether time should be included
     * @return formatted date, or an empty string if parsing fails
     */
    fun getFormattedDate(dateTime: String, showTime: Boolean = true): String {
        var result = ""
        try {
            // LocalDateTime.from keeps only the local date and time fields, so any offset or zone
            // in the input is dropped rather than converted.
            val date: LocalDateTime =
                LocalDateTime.from(DateTimeFormatter.ISO_DATE_TIME.parse(dateTime))
            val firstThreeMonth = date.getFirstThreeCharsOfMonth()
            // The time form has no comma after the day and adds a zero-padded 24-hour time, while
            // the date-only form has a comma.
            if (showTime) {
                result = "${firstThreeMonth} ${date.dayOfMonth} ${date.year}"
                val time = String.format("%02d:%02d", date.hour, date.minute)
                result += " $time"
            } else {
                result += "$firstThreeMonth ${date.dayOfMonth}, ${date.year}"
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return result
    }

    fun getFormattedDateByPattern(inputDate: String, inputFormat: DateTimeFormatter, outputFormat: String): String {
        var result = ""
        try {
            // Only parse failures are caught, so an invalid output pattern throws from ofPattern
            // to the caller.
            val date = LocalDateTime.parse(inputDate, inputFormat)
            // Using Locale.US for all output formats.
            val formatter = DateTimeFormatter.ofPattern(outputFormat, Locale.US)
            result = date.format(formatter)
        } catch (e: DateTimeParseException) {
            Timber.e(e, "Unable to parse inputDate: $inputDate with inputFormat: $inputFormat")
        }
        return result
    }

    fun LocalDateTime.getFirstThreeCharsOfMonth(): String {
        // Uses the English enum name, so the result does not depend on locale, for example JANUARY
        // becomes "Jan".
        val str = month.toString().lowercase()
        return str.replaceFirstChar {
            it.uppercase()
        }.take(3)
    }
}
