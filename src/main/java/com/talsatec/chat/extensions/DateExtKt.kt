/*
 * Formats a Date with a SimpleDateFormat pattern in the default locale, building a new formatter
 * on each call. An invalid pattern raises IllegalArgumentException, which is logged and rethrown
 * as IOException, so callers must handle IOException.
 */
package com.talsatec.chat.extensions

import timber.log.Timber
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Throws(IOException::class)
internal fun Date.format(pattern: String): String {
    return try {
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        dateFormat.format(this)
    } catch (e: ParseException) {
        Timber.e(e, "error in parsing Date")
        throw IOException(e)
    } catch (e: IllegalArgumentException) {
        Timber.e(e, "error in parsing Date")
        throw IOException(e)
    }
}
