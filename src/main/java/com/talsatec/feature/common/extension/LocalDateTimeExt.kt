/*
 * Extension helpers on LocalDateTime: a same-calendar-day check that moves both values to
 * midnight, and US-locale pattern formatting that logs the error and returns an empty string on
 * failure.
 */
package com.talsatec.feature.common.extension

import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjuster
import java.util.Locale
import timber.log.Timber

fun LocalDateTime.isSameDay(localDateTime: LocalDateTime): Boolean {
    val beginningOfDay: TemporalAdjuster = LocalTime.of(0, 0, 0, 0)

    // Both sides are set to midnight, so 10:30 and 23:59 on the same date compare equal.
    return with(beginningOfDay).compareTo(localDateTime.with(beginningOfDay)) == 0
}

fun LocalDateTime.formatTo(datePattern: String): String =
    try {
        val formatter = DateTimeFormatter.ofPattern(datePattern, Locale.US)
        this.format(formatter)
    } catch (ex: DateTimeException) {
        Timber.e(ex, "Error when parsing LocalDataTime $this")
        ""
    } catch (ex1: IllegalArgumentException) {
        Timber.e(ex1, "Error when getting DateTimeFormatter with date pattern $datePattern")
        ""
    }
