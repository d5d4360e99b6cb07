/*
 * Decides which chat messages get a timestamp label and formats that label. Two separate anchors
 * are kept, one for new messages and one for old ones. Each getTimestamp call compares the message
 * date with the matching anchor. It returns a label only when the gap is negative or over thirty
 * minutes, and then moves the anchor to that message. setPreviousMessageDates resets both anchors;
 * because the helper is a singleton, they otherwise persist between passes.
 */
package com.talsatec.chat.models.message

import com.talsatec.chat.R
import com.talsatec.chat.extensions.isSameDay
import com.talsatec.chat.extensions.isSameMonth
import com.talsatec.chat.extensions.isSameYear
import com.talsatec.chat.extensions.isYesterday
import com.talsatec.chat.utils.CurrentCalendarProvider
import com.talsatec.views.common.resources.StringResourcesUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessageTimestampHelper @Inject constructor(
    private val currentCalendarProvider: CurrentCalendarProvider,
    private val stringResourcesUtil: StringResourcesUtil
) {
    /**
     * Date of the last new message that was labelled or that seeded the sequence; null means the
     * next new message only seeds it.
     */
    private var previousNewMessageDate: Date? = null
    /**
     * The same anchor for older messages, readable and writable from outside.
     */
    var previousOldMessageDate: Date? = null

    /**
     * Clears the old-message anchor, so the next old message only seeds it and gets no label.
     */
    fun setPreviousMessageDates(newMessageDate: Date?) {
        previousOldMessageDate = null
        previousNewMessageDate = newMessageDate
    }

    fun getTimestamp(messageDate: Date, isNewMessage: Boolean = false): String? {
        return if (isNewMessage) getTimestampForNewMessages(messageDate) else getTimestampForOldMessages(messageDate)
    }

    private fun getTimestampForOldMessages(messageDate: Date): String? {
        var message = ""
        // The anchor moves only when a label is produced, so gaps are measured from the last
        // labelled message: with an anchor of 10:00, a message at 10:20 gets null, and one at
        // 10:35 is 35 minutes later and gets a label.
        previousOldMessageDate?.let {
            message = if (shouldAddTimestamp(messageDate.time - it.time)) {
                previousOldMessageDate = messageDate
                getFormattedTimestamp(messageDate)
            } else {
                ""
            }
        } ?: run {
            previousOldMessageDate = messageDate
        }
        return message.ifEmpty { null }
    }

    /**
     * Same rules as for old messages, but against the separate new-message anchor.
     */
    private fun getTimestampForNewMessages(messageDate: Date): String? {
        var message = ""
        previousNewMessageDate?.let {
            message = if (shouldAddTimestamp(messageDate.time - it.time)) {
                previousNewMessageDate = messageDate
                getFormattedTimestamp(messageDate)
            } else {
                ""
            }
        } ?: run {
            previousNewMessageDate = messageDate
        }
        return message.ifEmpty { null }
    }

    /**
     * Today and yesterday get a word plus the time; other dates in the current year get weekday,
     * day and month; earlier years also add the year.
     */
    private fun getFormattedTimestamp(messageDate: Date): String {
        val todayCalendar = currentCalendarProvider.currentCalendar()
        val messageCalendar = Calendar.getInstance().apply { time = messageDate }
        return when {
            isSameDay(todayCalendar, messageCalendar) -> {
                // Lowercasing changes the 12-hour marker, giving "Today, 3:05 pm".
                stringResourcesUtil.getString(R.string.kitman_chat_conversation_today) + ", " + formatDate(timePattern(), messageDate).lowercase()
            }
            isYesterday(messageCalendar) -> {
                stringResourcesUtil.getString(R.string.kitman_chat_conversation_yesterday) + ", " + formatDate(timePattern(), messageDate).lowercase()
            }
            isSameMonth(todayCalendar, messageCalendar) || isSameYear(todayCalendar, messageCalendar) -> {
                formatDate(thisYearPattern(), messageDate)
            }
            !isSameYear(todayCalendar, messageCalendar) -> {
                formatDate(lastYearPattern(), messageDate)
            }
            else -> {
                todayCalendar.toString()
            }
        }
    }

    private fun thisYearPattern() = "$DATE_PATTERN_THIS_YEAR, ${timePattern()}"

    private fun lastYearPattern() = "$DATE_PATTERN_LAST_YEAR, ${timePattern()}"

    /**
     * Follows the device's 24-hour setting; both date patterns embed this time pattern too.
     */
    fun timePattern() = if (currentCalendarProvider.is24HourFormat()) {
        DATE_PATTERN_TIME_24_HOURS
    } else {
        DATE_PATTERN_TIME_12_HOURS
    }

    /**
     * Uses the default locale, so weekday and month names follow the device language.
     */
    private fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date).toString()

    // A new timestamp is shown when messages go back in time or are more than thirty minutes apart
    private fun shouldAddTimestamp(difference: Long) = difference < ZERO || difference > THIRTY_MINUTES_MILLIS
}

private const val DATE_PATTERN_LAST_YEAR = "EEE, d MMM yyyy"

private const val DATE_PATTERN_THIS_YEAR = "EEE, d MMM"

private const val DATE_PATTERN_TIME_12_HOURS = "h:mm a"

private const val DATE_PATTERN_TIME_24_HOURS = "HH:mm"

/**
 * 30 × 60 × 1000 milliseconds.
 */
private const val THIRTY_MINUTES_MILLIS = 1800000L

private const val ZERO = 0L
