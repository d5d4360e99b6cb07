/*
 * String helpers: capitalize the first letter using the default locale, build up to two uppercase
 * initials from whitespace-separated words, and parse a date-time that logs and returns null when
 * the text does not match the formatter.
 */
package com.talsatec.feature.common.extension

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import timber.log.Timber

fun String.capitalizeFirstChar(): String = this.replaceFirstChar {
    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
}

fun String.extractInitials(): String {
    var initials = ""
    var surname = ""

    if (this.isNotBlank()) {
        val split = this.trim().split("\\s+".toRegex())

        if (split.size > 1) {
            initials = split[0].substring(0, 1)
        }

        surname = split.last().substring(0, 1)
    }

    // For "  red green blue " the first and last words give "RB"; a single word gives one letter,
    // and blank input gives an empty string.
    return initials.uppercase(Locale.ROOT) + surname.uppercase(Locale.ROOT)
}

fun String.toLocalDateTime(
    dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
): LocalDateTime? = try {
    LocalDateTime.parse(this, dateTimeFormatter)
} catch (e: DateTimeParseException) {
    Timber.e("Error when parsing date: $this with formatter: $dateTimeFormatter")
    null
}
