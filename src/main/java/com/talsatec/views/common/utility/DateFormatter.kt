/*
 * Parses a timestamp string that includes a zone, moves it to the same instant in the device's
 * zone and formats it with the default locale's month names. Unparseable input throws
 * DateTimeParseException.
 */
package com.talsatec.views.common.utility

import android.annotation.SuppressLint
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateFormatter {

    @SuppressLint("NewApi")
    fun getFormattedLocalDate(occurredAt: String): String {

        val formattedDate = ZonedDateTime.parse(occurredAt)
            .withZoneSameInstant(ZoneId.systemDefault())

        return formattedDate.format(
            DateTimeFormatter.ofPattern("dd MMM yyyy-HH:mm:ss")
        )
    }

}
