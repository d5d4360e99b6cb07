package com.talsatec.views.common.timeselector.util

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeHelper(private val mCurrentTime: CurrentTime) {

    /**
     * month is 1-based here and converted to Calendar's 0-based month; the time of day stays as
     * "now".
     */
    fun getDateInMillis(day: Int, month: Int, year: Int): Long {

        val calendar = mCurrentTime.currentCalendar
        calendar.set(year, month - 1, day)
        return calendar.timeInMillis
    }

    /**
     * Compares year and day-of-year against the current calendar moved back one day, so it works
     * across month and year ends.
     */
    fun isYesterday(timeInMillis: Long): Boolean {

        val today = mCurrentTime.currentCalendar
        today.add(Calendar.DAY_OF_YEAR, -1)
        val selectedDay = Calendar.getInstance()
        selectedDay.timeInMillis = timeInMillis

        return today.get(Calendar.YEAR) == selectedDay.get(Calendar.YEAR) &&
            today.get(Calendar.DAY_OF_YEAR) == selectedDay.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Get all the dates within a specific date range (minDateInMillis - maxDateInMillis). If either
     * minimum, or maximum date is less than 0, or the minimum is after the maximum, an empty list
     * is returned.
     *
     * @param minDateInMillis the minimum (first) date in milliseconds.
     * @param maxDateInMillis the maximum (last) date in milliseconds.
     * @return A list of all the dates within the range.
     */
    fun getDatesInRange(minDateInMillis: Long, maxDateInMillis: Long): List<Long> {
        val result = ArrayList<Long>()
        // Negative bounds or a minimum after the maximum leave the list empty.
        if (minDateInMillis >= 0 && maxDateInMillis >= 0) {
            if (minDateInMillis < maxDateInMillis) {
                val calendar = mCurrentTime.currentCalendar
                calendar.timeInMillis = minDateInMillis
                // Only the first entry is moved to midnight; each later entry is midnight of the
                // following day, while the last entry may be maxDateInMillis itself.
                setTimeToMidnight(calendar) //Set the time to midnight
                val lastDate = Date(maxDateInMillis)
                var currentDate = Date(minDateInMillis)
                // Dates are added while they fall strictly before maxDateInMillis, so a max
                // landing exactly on midnight is added by the same-day check below.
                while (calendar.time.before(lastDate)) {
                    currentDate = calendar.time
                    result.add(calendar.timeInMillis)
                    calendar.add(Calendar.DATE, 1)
                }
                // If the loop's last date shares the max's calendar day, the max is not added
                // again, e.g. min 09:00 day 1, max 18:00 day 1 gives only midnight of day 1.
                if (!isSameDay(currentDate, lastDate)) {
                    //If the maxDate was not added to the list, then it should be added now.
                    result.add(maxDateInMillis)
                }
            } else if (minDateInMillis == maxDateInMillis) {
                // Only the max date (=min date) is added.
                result.add(maxDateInMillis)
            }
        }
        return result
    }

    /**
     * Returns date time 'human readable' string. Depending on the date given, the date will be
     * formatted differently.
     * If [time] is Today or Yesterday, a relative date time string is returned (eg. 'Today, 4:00 PM', 'Yesterday, 2:30 PM').
     * Other dates are formatted as EEE d MMM yyyy, h:mm a or EEE d MMM yyyy, HH:mm depending on the 12/24 hours clock setting.
     *
     * @param time The date to format.
     * @param context The context used to read the clock setting.
     * @return Human readable string, or null if [time] or [context] is null.
     */
    fun getDefaultHumanReadableDate(time: Calendar?, context: Context?): String? {
        var result: String? = null
        if (time != null && context != null) {
            result = if (DateUtils.isToday(time.getTimeInMillis()) || isYesterday(time.getTimeInMillis())) {
                DateUtils.getRelativeDateTimeString(context, time.getTimeInMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString()
            } else {
                val format: String
                if (DateFormat.is24HourFormat(context)) {
                    format = FORMAT_DATE_TIME_24_HOURS //24:00 clock
                } else {
                    format = FORMAT_DATE_TIME_12_HOURS //am/pm clock
                }
                SimpleDateFormat(format, Locale.getDefault()).format(time.getTime())
            }
        }
        return result
    }

    /**
     * Rounds the minute down to a multiple of timeInterval, e.g. minute 47 with interval 15
     * becomes 45; the passed calendar is changed in place and returned, and a non-positive
     * interval leaves it unchanged.
     */
    fun normalizeMinute(time: Calendar, timeInterval: Int): Calendar {
        if (timeInterval > 0) {
            val minute = time.get(Calendar.MINUTE)
            val n = minute % timeInterval
            if (n != 0) {
                time.set(Calendar.MINUTE, minute - n)
            }
        }
        return time
    }

    private fun setTimeToMidnight(calendar: Calendar) {
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /**
     * Two separate calendars are needed because each currentCalendar read is a new instance.
     */
    private fun isSameDay(firstDate: Date, secondDate: Date): Boolean {
        val firstCalendar = mCurrentTime.currentCalendar
        firstCalendar.time = firstDate
        val secondCalendar = mCurrentTime.currentCalendar
        secondCalendar.time = secondDate
        return firstCalendar[Calendar.DAY_OF_MONTH] == secondCalendar[Calendar.DAY_OF_MONTH] && firstCalendar[Calendar.MONTH] == secondCalendar[Calendar.MONTH] && firstCalendar[Calendar.YEAR] == secondCalendar[Calendar.YEAR]
    }

    companion object {
        private const val FORMAT_DATE_TIME_12_HOURS = "EEE d MMM yyyy, h:mm a"
        private const val FORMAT_DATE_TIME_24_HOURS = "EEE d MMM yyyy, HH:mm"
    }
}
