/*
 * Formats a message timestamp for display. Today gives the clock time, yesterday gives a localised
 * string, and older dates give a truncated Date.toString(). A null date gives null.
 */
package com.talsatec.chat.utils

import com.talsatec.chat.R
import com.talsatec.views.common.resources.StringResourcesUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

private const val TIME_FORMAT_PATTERN = "HH:mm aa"
/**
 * Date.toString() starts with weekday, month and day of month, so ten characters keep just those
 * and drop the time and year.
 */
private const val DATE_CHAR_LIMIT = 10

class MessageDateFormatter @Inject constructor(private val stringResourcesUtil: StringResourcesUtil) {

    fun formatMessageDate(date: Date?): String? {
        return if (date != null) {
            val dateTime = Calendar.getInstance().apply { time = date }
            val now = Calendar.getInstance()
            // Calendar.add rolls across year boundaries, so on the first day of a year "yesterday"
            // lands in the previous year's last day.
            val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
            when {
                isSameDay(dateTime, now) -> SimpleDateFormat(
                    TIME_FORMAT_PATTERN,
                    Locale.getDefault()
                )
                    .format(dateTime.time)
                isSameDay(dateTime, yesterday) -> stringResourcesUtil.getString(R.string.kitman_chat_conversation_yesterday)
                else -> date.toString().take(DATE_CHAR_LIMIT)
            }
        } else {
            null
        }
    }

    /**
     * Compares year and day of year in the default time zone, so the same instant can fall on
     * different days on devices in different zones.
     */
    private fun isSameDay(dateTime: Calendar, now: Calendar): Boolean =
        dateTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                dateTime.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}
