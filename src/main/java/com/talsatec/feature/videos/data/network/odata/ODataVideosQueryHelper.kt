/*
 * Builds OData query parameter sets for fetching videos, with no state of its own. Each public
 * query method fills an ApiQueryParams with a select field list, a filter string built through
 * ODataHelper's Filter, an optional order clause and paging values. The category and id queries
 * join optional criteria (category, id set, timeframe range, team membership) with AND, and they
 * also require StreamUrl to differ from the text "null". Private extension helpers turn VideoSort,
 * TimeframeDates and team id lists into Order and Filter pieces, each criterion being null when
 * its input is absent.
 */
package com.talsatec.feature.videos.data.network.odata

import com.talsatec.feature.videos.data.network.model.TimeframeDates
import com.talsatec.feature.videos.data.network.model.VideoSort
import com.talsatec.network.tso.data.network.odata.ODataHelper.Filter
import com.talsatec.network.tso.data.network.odata.ODataHelper.Order

public object ODataVideosQueryHelper {
    private const val KEY_CATEGORY_ID = "VideoCategoryId"
    private const val KEY_DATE_TIME_ADDED = "DateTimeAdded"
    /**
     * Resolves to "DateTimeAddedDT", a key distinct from DateTimeAdded and used only when ordering
     * comments.
     */
    private const val KEY_DATE_TIME_ADDED_DT = "${KEY_DATE_TIME_ADDED}DT"
    private const val KEY_ID = "Id"
    private const val KEY_TEAM = "team"
    private const val KEY_TEAMS = "Teams"
    private const val KEY_TITLE = "Title"
    private const val KEY_STREAM_URL = "StreamUrl"

    /**
     * Comma-separated field list used as select by every query except the title-only lookup, so
     * those results carry the same fields.
     */
    public const val VIDEOS_SELECT_VALUE = "" +
        KEY_ID + "," +
        "RemoteId" + "," +
        KEY_TITLE + "," +
        KEY_CATEGORY_ID + "," +
        "VideoCategoryName" + "," +
        "ThumbnailUrl" + "," +
        KEY_STREAM_URL + "," +
        "DownloadUrl" + "," +
        "AddedByUserId" + "," +
        "AddedByUserName" + "," +
        "Description" + "," +
        KEY_DATE_TIME_ADDED + "," +
        "Duration" + "," +
        "CanDownload" + "," +
        "AllowComments"

    /**
     * Matches titles containing fieldValue by testing the contains expression for equality with
     * "true". Only Title is selected, and limit goes to top unchanged.
     */
    public fun queryVideosByTitleAndSelect(
        fieldValue: String,
        limit: String?
    ): ApiQueryParams {
        return ApiQueryParams(
            select = KEY_TITLE,
            filter = Filter.Expression
                .Equal(Filter.Keys.fieldContainsText(KEY_TITLE, fieldValue), "true")
                .render(),
            top = limit
        )
    }

    /**
     * Same title match with the full field list and paging; for example, pageSize 20 and
     * itemOffset 40 give top "20" and skip "40", which is the third page.
     */
    public fun queryVideosByTitle(
        fieldValue: String,
        pageSize: Long,
        itemOffset: Long
    ): ApiQueryParams {
        return ApiQueryParams(
            select = VIDEOS_SELECT_VALUE,
            filter = Filter.Expression
                .Equal(Filter.Keys.fieldContainsText(KEY_TITLE, fieldValue), "true")
                .render(),
            top = pageSize.toString(),
            skip = itemOffset.toString()
        )
    }

    public fun queryVideosByCategoryId(
        categoryId: Long?,
        sortBy: VideoSort,
        timeframe: TimeframeDates?,
        teamIds: List<Long>,
        pageSize: Long,
        itemOffset: Long
    ): ApiQueryParams {
        return ApiQueryParams(
            select = VIDEOS_SELECT_VALUE,
            filter = Filter.filter(
                join = Filter.Join.AND,
                categoryId?.let { Filter.Expression.Equal(KEY_CATEGORY_ID, it.toString()) },
                timeframe?.getTimeframeParam(),
                teamIds.getTeamIdsParam(),
                filterNotNullStreamURLs()
            ),
            orderBy = sortBy.orderByParamMapSortBy(),
            top = pageSize.toString(),
            skip = itemOffset.toString()
        )
    }

    public fun queryVideosByIds(
        videoIds: List<Long>,
        sortBy: VideoSort,
        timeframe: TimeframeDates?,
        teamIds: List<Long>,
        pageSize: Long,
        itemOffset: Long
    ): ApiQueryParams {
        return ApiQueryParams(
            select = VIDEOS_SELECT_VALUE,
            filter = Filter.filter(
                join = Filter.Join.AND,
                videoIds
                    .takeIf { it.isNotEmpty() }
                    ?.let { ids ->
                        Filter.Expression.In.fromValueList(KEY_ID, *ids
                            .map { it.toString() }
                            .toTypedArray()
                        )
                    },
                timeframe?.getTimeframeParam(),
                teamIds.getTeamIdsParam(),
                filterNotNullStreamURLs()
            ),
            orderBy = sortBy.orderByParamMapSortBy(),
            top = pageSize.toString(),
            skip = itemOffset.toString()
        )
    }

    /**
     * Filters on the single id without sorting or paging.
     */
    public fun queryVideoById(
        videoId: Long,
    ): ApiQueryParams {
        return ApiQueryParams(
            select = VIDEOS_SELECT_VALUE,
            filter = Filter.filter(
                join = Filter.Join.AND,
                Filter.Expression.Equal(KEY_ID, videoId.toString()),
                Filter.Expression.NotEqual(KEY_STREAM_URL, "null")
            )
        )
    }

    /**
     * Comments are ordered newest first on the DT variant of the date key.
     */
    public fun queryCommentsOrderBy(): String {
        return Order.orderBy(KEY_DATE_TIME_ADDED_DT, Order.Direction.DESC)
    }

    /**
     * The when covers both VideoSort values, with newest first for MOST_RECENT and A to Z for
     * ALPHABETICAL.
     */
    private fun VideoSort.orderByParamMapSortBy(): String {
        return when (this) {
            VideoSort.MOST_RECENT -> Order.orderBy(KEY_DATE_TIME_ADDED, Order.Direction.DESC)
            VideoSort.ALPHABETICAL -> Order.orderBy(KEY_TITLE, Order.Direction.ASC)
        }
    }

    /**
     * Bounds DateTimeAdded between the timeframe's startDate and endDate.
     */
    private fun TimeframeDates.getTimeframeParam(): Filter.Expression.Range {
        return Filter.Expression.Range.fromValueList(
            KEY_DATE_TIME_ADDED,
            this.startDate,
            this.endDate
        )
    }

    /**
     * Returns null for an empty list; otherwise ids such as [3, 7] become an object-field match of
     * Teams/team against "3" and "7".
     */
    private fun List<Long>.getTeamIdsParam(): Filter.Expression.ObjectField? {
        val convertedIds = this
            .takeIf {
                this.isNotEmpty()
            }?.map {
                it.toString()
            }
        return if (convertedIds == null) null else Filter.Expression.ObjectField.fromValueList(
            KEY_TEAMS,
            KEY_TEAM,
            *convertedIds.toTypedArray()
        )
    }

    private fun filterNotNullStreamURLs(): Filter.Expression.NotEqual {
        return Filter.Expression.NotEqual(KEY_STREAM_URL, "null")
    }

    /**
     * Nullable strings; a null means the method left that query parameter unset.
     */
    public data class ApiQueryParams(
        val select: String? = null,
        val filter: String? = null,
        val orderBy: String? = null,
        val top: String? = null,
        val skip: String? = null,
    )
}
