/*
 * Checks that getFormattedLocalDate converts an ISO-8601 timestamp with an offset to the default
 * zone and locale. Both are set to UTC and UK for the assertion and restored in finally, so other
 * tests in the same JVM keep their defaults.
 */
package com.talsatec.views.common.utility

import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class DateFormatterTest {

    @Test
    fun formatsTheInstantInTheDeviceZone() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            Locale.setDefault(Locale.UK)
            // 10:27 at +01:00 is 09:27 in UTC.
            assertEquals("05 Mar 2016-09:27:00", DateFormatter.getFormattedLocalDate("2016-03-05T10:27:00+01:00"))
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }
}
