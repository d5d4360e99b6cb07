/*
 * Defines the contract the video feature uses to fetch categories, video pages, single videos,
 * comments, search results and playback data as suspend calls. The paging methods take a pageSize
 * and an itemOffset, which default to PagingConstants.PAGE_SIZE and 0, so a caller that passes
 * neither gets the first page. MockVideoStore implements this contract from bundled assets.
 */
package com.talsatec.feature.videos.data.network

import com.talsatec.feature.videos.data.network.model.KalturaFlavourAsset
import com.talsatec.feature.videos.data.network.model.TimeframeDates
import com.talsatec.feature.videos.data.network.model.VideoCategory
import com.talsatec.feature.videos.data.network.model.VideoComment
import com.talsatec.feature.videos.data.network.model.VideoData
import com.talsatec.feature.videos.data.network.model.VideoSort

/**
 * Path suffix that carries a height of 300.
 */
const val THUMBNAIL_HEIGHT_URL_EXTENSION = "/height/300"

interface IVideoStore {
    suspend fun getVideoCategories(): List<VideoCategory>

    /**
     * Every filter is optional: a call with no arguments asks for the first page of videos from
     * any category, ordered MOST_RECENT, with no timeframe or team restriction.
     */
    @Suppress("LongParameterList")
    suspend fun getVideosByCategory(
        categoryId: Long? = null,
        sortBy: VideoSort = VideoSort.MOST_RECENT,
        timeframe: TimeframeDates? = null,
        teamIds: List<Long> = listOf(),
        pageSize: Long = PagingConstants.PAGE_SIZE,
        itemOffset: Long = 0
    ): List<VideoData>

    /**
     * Takes the same sort, timeframe, team and paging options as getVideosByCategory, but
     * restricts the result to the given ids.
     */
    @Suppress("LongParameterList")
    suspend fun getVideosByIds(
        videoIds: List<Long>,
        sortBy: VideoSort = VideoSort.MOST_RECENT,
        timeframe: TimeframeDates? = null,
        teamIds: List<Long> = listOf(),
        pageSize: Long = PagingConstants.PAGE_SIZE,
        itemOffset: Long = 0
    ): List<VideoData>

    /**
     * Returns null when no video has the id.
     */
    suspend fun getVideo(id: Long): VideoData?

    suspend fun getComments(id: Long): List<VideoComment>

    /**
     * parentVideoCommentsId stays null unless the caller passes one.
     */
    suspend fun postComment(
        videoId: Long,
        comment: String,
        parentVideoCommentsId: Long? = null,
    ): VideoComment

    /**
     * Nullable result, so callers must handle a missing asset.
     */
    suspend fun getKalturaFlavourAsset(
        entryId: String,
        token: String
    ): KalturaFlavourAsset?

    suspend fun getDownloadUrl(
        assetId: String,
        token: String
    ): String?

    suspend fun getKalturaPlaybackToken(remoteVideoId: String): String

    /**
     * limit caps how many suggestion strings come back.
     */
    suspend fun getVideosSearchSuggestions(query: String, limit: Int): List<String>

    suspend fun getVideosSearchFull(
        query: String,
        pageSize: Long = PagingConstants.PAGE_SIZE,
        itemOffset: Long = 0
    ): List<VideoData>
}
