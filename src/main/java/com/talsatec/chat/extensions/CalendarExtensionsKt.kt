package com.talsatec.chat.extensions

import java.util.Calendar

private const val YESTERDAY = -1

/**
 * Check if two [Calendar]s represent the same day.
 */
internal fun isSameDay(firstCalendar: Calendar, secondCalendar: Calendar): Boolean {
    // ERA, YEAR and DAY_OF_YEAR alone fix the day; MONTH and DAY_OF_MONTH add no further
    // restriction. Time of day is ignored.
    return firstCalendar.get(Calendar.ERA) == secondCalendar.get(Calendar.ERA) &&
        firstCalendar.get(Calendar.MONTH) == secondCalendar.get(Calendar.MONTH) &&
        firstCalendar.get(Calendar.DAY_OF_MONTH) == secondCalendar.get(Calendar.DAY_OF_MONTH) &&
        firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR) &&
        firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR)
}

/**
 * Check if the given [calendar] is yesterday's.
 */
internal fun isYesterday(calendar: Calendar): Boolean {
    // Adding -1 to DAY_OF_MONTH rolls over month and year boundaries, so the 1st of March compares
    // against the last day of February.
    return isSameDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, YESTERDAY) }, calendar)
}

/**
 * Check if two [Calendar]s represent the same month.
 */
internal fun isSameMonth(firstCalendar: Calendar, secondCalendar: Calendar): Boolean {
    // ERA is compared so that the same YEAR number in different eras does not match.
    return firstCalendar.get(Calendar.ERA) == secondCalendar.get(Calendar.ERA) &&
        firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
        firstCalendar.get(Calendar.MONTH) == secondCalendar.get(Calendar.MONTH)
}

/**
 * Check if two [Calendar]s represent the same year.
 */
internal fun isSameYear(firstCalendar: Calendar, secondCalendar: Calendar): Boolean {
    return firstCalendar.get(Calendar.ERA) == secondCalendar.get(Calendar.ERA) &&
        firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR)
}
