/*
 * Turns the current clock or an identity's season into a pair of start and end strings for video
 * queries. Week bounds are computed and then formatted through one shared UTC formatter, while
 * season bounds are passed on exactly as the identity holds them.
 */
package com.talsatec.feature.videos.data.network.helper

import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.videos.data.network.model.TimeframeDates
import com.talsatec.network.tso.data.network.TsoDateTimeConstants
import com.talsatec.network.tso.data.network.model.TsoIdentity
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * Weeks run Monday to Monday in the device's zone; seasons come from the TSO identity.
 */
object TimeframeDatesHelper {

    enum class TimePosition {
        THIS,
        LAST,
    }

    /**
     * Set to UTC, so a local Monday midnight in a zone two hours ahead of UTC is written as the
     * Sunday 22:00 before it.
     */
    private val formatter = DateTimeFormatter.ofPattern(TsoDateTimeConstants.ISO_DATE_TIME_NO_MS_DATE_FORMAT)
        .withZone(ZoneOffset.UTC)

    fun getWeekTimeframeDates(
        currentTimeProvider: CurrentTimeProvider,
        timePosition: TimePosition,
    ): TimeframeDates {
        val now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(currentTimeProvider.currentTimeMillis()), ZoneId.systemDefault())
        // On a Wednesday this steps back two days; on a Monday previousOrSame keeps today's date.
        val thisWeekStart = now.toLocalDate()
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            .atStartOfDay(now.zone)
        // LAST shifts back seven days, and the end below is always one week after the chosen
        // start.
        val start = if (timePosition == TimePosition.THIS) thisWeekStart else thisWeekStart.minusWeeks(1)
        return TimeframeDates(
            startDate = formatter.format(start),
            endDate = formatter.format(start.plusWeeks(1)),
        )
    }

    /**
     * Null when the identity carries no dates for the season.
     */
    fun getSeasonTimeframeDates(
        identity: TsoIdentity,
        timePosition: TimePosition,
    ): TimeframeDates? {
        val season = if (timePosition == TimePosition.THIS) identity.thisSeason else identity.lastSeason
        // Returning here smart-casts season to non-null, which lets the next line use it directly.
        val startDate = season?.startDate?.isoDateTime?.takeIf { it.isNotBlank() } ?: return null
        val endDate = season.endDate?.isoDateTime?.takeIf { it.isNotBlank() } ?: return null
        return TimeframeDates(startDate = startDate, endDate = endDate)
    }
}
