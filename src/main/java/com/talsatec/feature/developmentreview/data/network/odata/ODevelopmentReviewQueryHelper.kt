/*
 * Builds the OData query parameters for the development-review requests: paged reviews, report
 * types, a creation template and fixtures. Each public function composes filter and order strings
 * with the Filter and Order builders from ODataHelper and wraps them in the matching
 * ApiQueryParams variant. The object holds no mutable state, so the functions can be called in any
 * order.
 */
package com.talsatec.feature.developmentreview.data.network.odata

import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewStatus
import com.talsatec.network.tso.data.network.odata.ODataHelper.Filter
import com.talsatec.network.tso.data.network.odata.ODataHelper.Order

object ODevelopmentReviewQueryHelper {

    /**
     * One variant per request, each holding query strings that are already formatted, plus paging
     * values where the request pages.
     */
    sealed class ApiQueryParams {
        data class GetReviews(
            val playerId: Long,
            val filter: String,
            val skip: Long,
            val top: Int,
            val orderBy: String
        ) : ApiQueryParams()
        data class GetReportType(val filter: String, val orderBy: String) : ApiQueryParams()
        data class GetReviewCreateTemplate(val filter: String, val top: Int) : ApiQueryParams()
        data class GetFixtures(val select: String, val filter: String, val orderBy: String) :
            ApiQueryParams()
    }

    /**
     * queryParam wraps the key in single quotes so it reads as an OData string literal; for
     * example, Active.Visible yields 'B'.
     */
    sealed class Status(open val key: String) {
        val queryParam: String
            get() = "'$key'"

        /**
         * Each status group has a hidden and a visible key, and queries always ask for both keys
         * of a group together.
         */
        sealed class Active(override val key: String) : Status(key) {
            object Hidden : Active("A")
            object Visible : Active("B")
        }

        sealed class Completed(override val key: String) : Status(key) {
            object Hidden : Completed("C")
            object Visible : Completed("D")
        }
    }

    private const val KEY_ID = "Id"
    private const val KEY_NAME = "Name"
    private const val KEY_IS_ARCHIVED = "IsArchived"
    private const val KEY_REPORT_DATE = "ReportDate"
    private const val KEY_DEVELOPMENT_REPORT_TYPE_ID = "DevelopmentReportTypeId"
    private const val KEY_CLUB_ID = "ClubId"
    private const val KEY_FIXTURE_DATETIME = "FixtureDateTimeDT"
    private const val KEY_STATUS = "Status"
    private const val KEY_HOME_TEAM_ID = "HomeTeamID"
    private const val KEY_AWAY_TEAM_ID = "AwayTeamID"
    /**
     * Used as the top value of the template query, so the query returns at most one record.
     */
    private const val VALUE_ONE = 1

    /**
     * A comma-separated field list that queryGetFixtures passes as its select value.
     */
    const val FIXTURES_SELECT_VALUE =
        "FixtureId," +
            "HomeClubID," +
            "AwayClubID," +
            "HomeTeamID," +
            "AwayTeamID," +
            "HomeClubName," +
            "AwayClubName," +
            "FixtureDateTimeDT"

    /**
     * Returns one page of reviews. itemOffset becomes skip and pageSize becomes top, and results
     * are ordered by ReportDate descending, so the newest come first.
     */
    fun queryGetDevelopmentReviews(
        playerId: Long,
        status: DevelopmentReviewStatus,
        reportTypes: List<String>,
        clubIds: List<String>,
        itemOffset: Long,
        pageSize: Int
    ): ApiQueryParams.GetReviews {
        // A status maps to both of its keys. Completed, for instance, gives Status in ('C','D').
        val reportedStatusList = when (status) {
            DevelopmentReviewStatus.Active -> {
                arrayOf(Status.Active.Hidden.queryParam, Status.Active.Visible.queryParam)
            }

            DevelopmentReviewStatus.Completed -> {
                arrayOf(Status.Completed.Hidden.queryParam, Status.Completed.Visible.queryParam)
            }
        }

        // An empty reportTypes or clubIds list passes null to Filter.filter instead of an In
        // expression. Only a non-empty list adds a condition on report type or club.
        return ApiQueryParams.GetReviews(
            playerId = playerId,
            filter = Filter.filter(
                Filter.Join.AND,
                Filter.Expression.In.fromValueList(
                    key = KEY_STATUS,
                    *reportedStatusList
                ),
                reportTypes.takeIf { it.isNotEmpty() }?.let { clubTypes ->
                    Filter.Expression.In.fromValueList(
                        key = KEY_DEVELOPMENT_REPORT_TYPE_ID,
                        *clubTypes.toTypedArray()
                    )
                },
                clubIds.takeIf { it.isNotEmpty() }?.let { clubIds ->
                    Filter.Expression.In.fromValueList(
                        key = KEY_CLUB_ID,
                        *clubIds.toTypedArray()
                    )
                }
            ),
            skip = itemOffset,
            top = pageSize,
            orderBy = Order.orderBy(KEY_REPORT_DATE, Order.Direction.DESC)
        )
    }

    /**
     * Asks for report types with IsArchived equal to false, sorted by Name ascending.
     */
    fun queryGetDevelopmentReviewTypes(): ApiQueryParams.GetReportType {
        return ApiQueryParams.GetReportType(
            filter = Filter.filter(
                Filter.Join.AND,
                Filter.Expression.Equal(
                    key = KEY_IS_ARCHIVED,
                    "false"
                )
            ),
            orderBy = Order.orderBy(KEY_NAME, Order.Direction.ASC)
        )
    }

    /**
     * Combines IsArchived equal to false with Id equal to typeId, and caps the result at one
     * record.
     */
    fun queryGetDevelopmentReviewCreateTemplate(typeId: Long): ApiQueryParams.GetReviewCreateTemplate {
        return ApiQueryParams.GetReviewCreateTemplate(
            filter = Filter.filter(
                Filter.Join.AND,
                Filter.Expression.Equal(
                    key = KEY_IS_ARCHIVED,
                    "false"
                ),
                Filter.Expression.Equal(
                    key = KEY_ID,
                    value = typeId.toString()
                )
            ),
            top = VALUE_ONE
        )
    }

    /**
     * Asks for fixtures with FixtureDateTimeDT after date, ordered latest first, returning only
     * the fields listed in FIXTURES_SELECT_VALUE.
     */
    fun queryGetFixtures(
        date: String,
        teamId: Long
    ): ApiQueryParams.GetFixtures {
        // The team condition is built by Filter.Keys.multipleFieldsEqualValue from teamId and both
        // team id keys. It is joined to the date filter by appending the AND join's value as plain
        // string text.
        return ApiQueryParams.GetFixtures(
            select = FIXTURES_SELECT_VALUE,
            filter = Filter.filter(
                Filter.Join.AND,
                Filter.Expression.GreaterThan(
                    key = KEY_FIXTURE_DATETIME,
                    value = date
                )
            ) + Filter.Join.AND.value + Filter.Keys.multipleFieldsEqualValue(
                teamId.toString(),
                KEY_AWAY_TEAM_ID,
                KEY_HOME_TEAM_ID
            ),
            orderBy = Order.orderBy(KEY_FIXTURE_DATETIME, Order.Direction.DESC)
        )
    }
}
