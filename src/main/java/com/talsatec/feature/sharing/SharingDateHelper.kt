/*
 * Builds date labels for a sharing window that starts at a given date-time and ends three days
 * later. getDate produces a readable range, and getFormattedFutureDate produces the end date as a
 * pattern-formatted string.
 */
package com.talsatec.feature.sharing

import com.talsatec.feature.common.helper.DateTimeHelper
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object SharingDateHelper {
    private const val DATE_PATTERN = "yyyy-MM-dd"
    private const val DAYS_IN_FUTURE = 3L

    fun getDate(localDateTime: LocalDateTime): String {
        val currentMonth = with(DateTimeHelper) { localDateTime.getFirstThreeCharsOfMonth() }
        val startDate = currentMonth + " " + localDateTime.dayOfMonth
        val futureDate = localDateTime.plusDays(DAYS_IN_FUTURE)
        // The end month is kept only when it differs from the start month, so a range inside one
        // month repeats no month label.
        val futureMonth = with(DateTimeHelper) { futureDate.getFirstThreeCharsOfMonth() }.takeIf { it != currentMonth }
        // For example, a start on day 30 of a 31-day month ends on day 2, so the end part carries
        // the next month's label before the 2.
        val endDate = (futureMonth?.let { " $it" } ?: "") + " ${futureDate.dayOfMonth}"

        // The year always comes from the start date, so a range that crosses into a new year still
        // shows the earlier year.
        return "$startDate -$endDate, ${localDateTime.year}"
    }

    fun getFormattedFutureDate(localDateTime: LocalDateTime): String {
        val pattern = DateTimeFormatter.ofPattern(DATE_PATTERN)
        // The date is zero-padded by the pattern, so the second day of a month formats its day as
        // 02.
        val formattedFutureDate = localDateTime.plusDays(DAYS_IN_FUTURE).format(pattern)

        return formattedFutureDate.toString()
    }
}
