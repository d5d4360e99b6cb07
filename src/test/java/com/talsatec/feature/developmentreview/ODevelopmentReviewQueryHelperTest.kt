/*
 * Calls the review query helper directly and compares the OData filter, paging and order it builds
 * for the paged review list.
 */
package com.talsatec.feature.developmentreview

import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewStatus
import com.talsatec.feature.developmentreview.data.network.odata.ODevelopmentReviewQueryHelper
import org.junit.Assert.assertEquals
import org.junit.Test

class ODevelopmentReviewQueryHelperTest {

    @Test
    fun reviewQueryFiltersByStatusTypesAndClubsNewestFirst() {
        // Active maps to statuses 'A' and 'B'; the type and club ids are written into the in-lists
        // without quotes.
        val active = ODevelopmentReviewQueryHelper.queryGetDevelopmentReviews(
            7, DevelopmentReviewStatus.Active, listOf("1", "2"), listOf("10"), 40, 20
        )
        assertEquals(
            "Status in ('A', 'B') and DevelopmentReportTypeId in (1, 2) and ClubId in (10)",
            active.filter
        )
        // Offset 40 becomes skip and page size 20 becomes top, ordered by newest report date
        // first.
        assertEquals(listOf(40L, 20, "ReportDate DESC"), listOf(active.skip, active.top, active.orderBy))

        val completed = ODevelopmentReviewQueryHelper.queryGetDevelopmentReviews(
            7, DevelopmentReviewStatus.Completed, emptyList(), emptyList(), 0, 20
        )
        // Empty type and club lists drop those clauses, leaving only the status filter.
        assertEquals("Status in ('C', 'D')", completed.filter)
    }
}
