/*
 * Declares the backend endpoints for video categories, video lists, comments, playback sessions
 * and search suggestions. The list queries use $select, $filter, $orderby, $top and $skip
 * parameters, and the \$ escape keeps the dollar sign literal in Kotlin. When a nullable query
 * argument is null, Retrofit leaves that parameter out.
 */
package com.talsatec.feature.videos.data.network

import com.talsatec.feature.videos.data.network.model.PostVideoComment
import com.talsatec.feature.videos.data.network.model.SearchSuggestion
import com.talsatec.feature.videos.data.network.model.VideoCategory
import com.talsatec.feature.videos.data.network.model.VideoComment
import com.talsatec.feature.videos.data.network.model.VideoData
import com.talsatec.network.tso.data.network.model.KalturaSessionForPlaybackResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TsoVideosApi {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL. The
     * slash-prefixed paths in this interface resolve from the host root instead.
     */
    @GET("api/External/VideoCategories")
    suspend fun getVideoCategories(): List<VideoCategory>?

    @GET("/api/External/v1.0/Videos")
    suspend fun getVideos(
        @Query("\$select") select: String?,
        @Query("\$filter") filter: String?,
        @Query("\$orderby") orderBy: String?,
        @Query("\$top") top: String?,
        @Query("\$skip") skip: String?,
    ): List<VideoData>?

    @GET("api/External/Video/{videoId}/VideoComments")
    suspend fun getComments(
        @Path("videoId") videoId: Long,
        @Query("\$orderby") orderBy: String
    ): List<VideoComment>?

    @POST("api/External/VideoComments")
    suspend fun postComment(@Body payload: PostVideoComment): VideoComment

    /**
     * The response wraps the session issued for the given entry id.
     */
    @GET("/api/External/Videos/KalturaSessionForPlayback")
    suspend fun getKalturaPlaybackToken(@Query("entryId") remoteVideoId: String): KalturaSessionForPlaybackResponse

    /**
     * Calls the same endpoint as getVideos, but select is required and the rows are parsed as
     * SearchSuggestion.
     */
    @GET("/api/External/v1.0/Videos")
    suspend fun getVideoSearchSuggestions(
        @Query("\$select") select: String,
        @Query("\$filter") filter: String?
    ): List<SearchSuggestion>
}
