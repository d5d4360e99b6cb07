/*
 * Exposes the current Calendar and the device's 24-hour clock setting through an injectable
 * instance, so callers need not call the static APIs directly.
 */
package com.talsatec.chat.utils

import android.app.Application
import android.text.format.DateFormat
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import java.util.Calendar
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
class CurrentCalendarProvider @Inject constructor(private val application: Application) {
    fun currentCalendar(): Calendar {
        return Calendar.getInstance()
    }

    fun is24HourFormat(): Boolean {
        return DateFormat.is24HourFormat(application)
    }
}
