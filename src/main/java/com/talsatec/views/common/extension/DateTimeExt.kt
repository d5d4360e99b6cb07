package com.talsatec.views.common.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * UTC Time zone name.
 */
const val TIME_ZONE_UTC = "UTC"

/**
 * Formats a date represented by the Long receiver into a String using the specified pattern.
 *
 * @param pattern The pattern to be used for formatting the date.
 * @return A formatted date String.
 */
fun Long.formatDate(pattern: String): String {
    // The millis are read as UTC below, so the default time zone of this Calendar has no effect on
    // the output.
    val date = Calendar.getInstance().apply {
        timeInMillis = this@formatDate
    }

    val sdf = SimpleDateFormat(pattern, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
    }

    // Only the first character is upper-cased, e.g. "monday, 3 June" becomes "Monday, 3 June".
    return sdf.format(date.time).replaceFirstChar { it.uppercase(Locale.ROOT) }
}
