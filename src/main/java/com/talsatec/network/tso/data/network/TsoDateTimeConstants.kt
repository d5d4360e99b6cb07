/*
 * Holds the timestamp pattern strings the network layer uses, covering no fraction, exactly three
 * or seven fractional digits, and up to three digits, plus one formatter built from the last.
 */
package com.talsatec.network.tso.data.network

import java.time.format.DateTimeFormatter

object TsoDateTimeConstants {
    const val ISO_DATE_TIME_NO_MS_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val ISO_DATE_TIME_3_MS_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val ISO_DATE_TIME_7_MS_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'"
    /**
     * The optional sections accept zero to three fractional digits, so "10:00:00Z" and
     * "10:00:00.50Z" both parse.
     */
    const val ISO_DATE_TIME_UP_TO_THREE_MS_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS][.S]'Z'"

    // 7-digit fraction format prefixed with the literal text "NOCHANGE:"
    const val CLEAN_ISO_DATE_TIME_7_MS_DATE_FORMAT = "'NOCHANGE:'yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'"

    /**
     * Built once when the object loads; a DateTimeFormatter is immutable and can be shared across
     * threads.
     */
    val ISO_DATE_TIME_UP_TO_THREE_PATTERN = DateTimeFormatter.ofPattern(
        ISO_DATE_TIME_UP_TO_THREE_MS_DATE_FORMAT_PATTERN
    )
}
