package com.talsatec.athlete.home.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val MSG_WIDGET_DAY_YESTERDAY = "Yesterday"
const val MSG_WIDGET_DATE_FORMAT_PATTERN = "dd/MM/yyyy"
const val MSG_WIDGET_TIME_FORMAT_PATTERN = "HH:mm"

/**
 * Compares calendar days in the device time zone, so a message just after midnight today shows a
 * time while one a minute earlier shows "Yesterday".
 */
fun Date.formatDateForMessageWidget(): String {
    val msgCalendar: Calendar = Calendar.getInstance().apply {
        time = this@formatDateForMessageWidget
    }
    val nowCalendar: Calendar = Calendar.getInstance()
    // Rolling back by DAY_OF_YEAR crosses year boundaries, so on 1 January yesterday is 31
    // December of the previous year.
    val yesterdayCalendar: Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -1)
    }
    // Formatters are built on every call because SimpleDateFormat is not thread-safe.
    val dateFormat = SimpleDateFormat(MSG_WIDGET_DATE_FORMAT_PATTERN, Locale.getDefault())
    val timeFormat = SimpleDateFormat(MSG_WIDGET_TIME_FORMAT_PATTERN, Locale.getDefault())

    return when {
        //As if message date is the same day as now display time in format HH:mm
        msgCalendar.isSameDay(nowCalendar) -> timeFormat.format(msgCalendar.time)

        //As if message date is yesterday display word Yesterday
        msgCalendar.isSameDay(yesterdayCalendar) -> MSG_WIDGET_DAY_YESTERDAY

        //Otherwise just display date in the given format
        else -> dateFormat.format(msgCalendar.time)
    }
}

/**
 * Both year and day-of-year must match; day-of-year alone would equate dates a year apart.
 */
private fun Calendar.isSameDay(now: Calendar): Boolean {
    return this.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            this.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}
