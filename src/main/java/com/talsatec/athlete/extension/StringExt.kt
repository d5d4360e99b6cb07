/*
 * Reformats a date string from one SimpleDateFormat pattern to another using the same locale,
 * returning an empty string when the input is blank or cannot be parsed.
 */
package com.talsatec.athlete.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * StringExt String extension
 */
object StringExt {

    fun String.toFormattedDate(locale: Locale = Locale.getDefault(), fromPattern: String, toPattern: String): String {
        var formattedDate = ""

        if (isNotBlank()) {
            try {
                val fromUTCDate: Date? = SimpleDateFormat(fromPattern, locale).parse(this)
                fromUTCDate?.let {
                    formattedDate = SimpleDateFormat(toPattern, locale).format(it)
                }
            } catch (exception: ParseException) {
                // The ParseException is logged at debug level and swallowed, so callers only see
                // the empty result.
                Timber.d(exception, "Unable to format date")
            }
        }

        return formattedDate
    }

}
