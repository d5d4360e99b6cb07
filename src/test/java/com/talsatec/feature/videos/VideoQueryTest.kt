/*
 * Checks the OData query text built for video lists and title searches, and the start and end
 * dates that week and season timeframes resolve to. Each query string is compared exactly against
 * what the helper returns. The week test reads the clock, so it pins the default time zone to UTC
 * while it runs and restores it afterwards. The season test builds an identity from JSON with Gson
 * and reads its this-season and last-season dates from it.
 */
package com.talsatec.feature.videos

import com.google.gson.Gson
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.videos.data.network.helper.TimeframeDatesHelper
import com.talsatec.feature.videos.data.network.helper.TimeframeDatesHelper.TimePosition
import com.talsatec.feature.videos.data.network.model.TimeframeDates
import com.talsatec.feature.videos.data.network.model.VideoSort
import com.talsatec.feature.videos.data.network.odata.ODataVideosQueryHelper
import com.talsatec.network.tso.data.network.model.TsoIdentity
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The OData text sent to the TSO videos endpoint (filters, sort, paging) and the timeframe dates it
 * is limited to.
 */
class VideoQueryTest {

    @Test
    fun categoryQueryFiltersTimeframeTeamsAndStreamUrlAndMapsSortAndPaging() {
        // The arguments are category 4, alphabetical sort, a timeframe, two team ids, then 10 and
        // 20, which come back as top and skip in that order.
        val query = ODataVideosQueryHelper.queryVideosByCategoryId(
            4L, VideoSort.ALPHABETICAL, TimeframeDates("2024-07-01T00:00:00Z", "2025-06-30T00:00:00Z"), listOf(601L, 602L), 10L, 20L
        )
        // The timeframe bounds are exclusive (gt and lt), the team ids join into one any() clause
        // with or, and videos without a StreamUrl are filtered out.
        assertEquals(
            "VideoCategoryId eq 4 and DateTimeAdded gt 2024-07-01T00:00:00Z and DateTimeAdded lt 2025-06-30T00:00:00Z" +
                " and Teams/any(team: team eq 601 or team eq 602) and StreamUrl ne null",
            query.filter,
        )
        assertEquals("Title ASC", query.orderBy)
        assertEquals("10" to "20", query.top to query.skip)

        // With a null timeframe and no teams, only the id list and the StreamUrl clause are left
        // in the filter.
        val favourites = ODataVideosQueryHelper.queryVideosByIds(listOf(1L, 2L), VideoSort.MOST_RECENT, null, emptyList(), 10L, 0L)
        assertEquals("Id in (1, 2) and StreamUrl ne null", favourites.filter)
        assertEquals("DateTimeAdded DESC", favourites.orderBy)

        // The single quote in the title is doubled, which is how OData escapes a quote inside a
        // string literal.
        val search = ODataVideosQueryHelper.queryVideosByTitleAndSelect("O'Neil", "8")
        assertEquals("contains(Title,'O''Neil') eq true", search.filter)
        assertEquals("Title" to "8", search.select to search.top)
    }

    @Test
    fun weekTimeframesRunMondayToMondayAndLastWeekEndsWhereThisWeekStarts() {
        // Week bounds depend on the default zone, so the zone is saved here and set back in
        // finally, leaving later tests unaffected.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // Taken before the helpers run, so it must fall within this week's half-open range
            // from start to end.
            val now = Instant.now()
            val thisWeek = TimeframeDatesHelper.getWeekTimeframeDates(CurrentTimeProvider(), TimePosition.THIS)
            val lastWeek = TimeframeDatesHelper.getWeekTimeframeDates(CurrentTimeProvider(), TimePosition.LAST)
            val start = Instant.parse(thisWeek.startDate)
            assertEquals(DayOfWeek.MONDAY, start.atZone(ZoneOffset.UTC).dayOfWeek)
            assertEquals(0, start.atZone(ZoneOffset.UTC).hour)
            assertEquals(Duration.ofDays(7), Duration.between(start, Instant.parse(thisWeek.endDate)))
            assertTrue(!now.isBefore(start) && now.isBefore(Instant.parse(thisWeek.endDate)))
            // Last week ends exactly where this week starts, leaving no gap or overlap between the
            // two.
            assertEquals(thisWeek.startDate, lastWeek.endDate)
            assertEquals(Duration.ofDays(7), Duration.between(Instant.parse(lastWeek.startDate), start))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun seasonTimeframesComeFromTheIdentity() {
        val identity = Gson().fromJson(
            """{"ThisSeason": {"StartDate": {"IsoDateTime": "2025-07-01T00:00:00Z"}, "EndDate": {"IsoDateTime": "2026-06-30T00:00:00Z"}},
               "LastSeason": {"StartDate": {"IsoDateTime": "2024-07-01T00:00:00Z"}, "EndDate": {"IsoDateTime": "2025-06-30T00:00:00Z"}}}""",
            TsoIdentity::class.java,
        )
        assertEquals(
            TimeframeDates("2025-07-01T00:00:00Z", "2026-06-30T00:00:00Z"),
            TimeframeDatesHelper.getSeasonTimeframeDates(identity, TimePosition.THIS),
        )
        assertEquals(
            TimeframeDates("2024-07-01T00:00:00Z", "2025-06-30T00:00:00Z"),
            TimeframeDatesHelper.getSeasonTimeframeDates(identity, TimePosition.LAST),
        )
        // An identity with no season data yields null rather than throwing.
        assertNull(TimeframeDatesHelper.getSeasonTimeframeDates(Gson().fromJson("{}", TsoIdentity::class.java), TimePosition.THIS))
    }
}
