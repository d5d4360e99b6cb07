/*
 * Declares the Retrofit HTTP endpoints for development reports, their types, documents, videos,
 * fixtures and video playback sessions, each as a suspend function that returns the parsed body.
 * Query parameters carry OData-style options such as $filter, $top, $skip, $orderby and $select,
 * which callers build as strings that go through unchanged. The dollar sign is escaped so Kotlin
 * does not read it as a string template. Most paths are scoped under a player id, and report-level
 * calls also need the report id.
 */
package com.talsatec.feature.developmentreview.data.network.api

import com.talsatec.feature.developmentreview.data.network.model.Attachment
import com.talsatec.feature.developmentreview.data.network.model.CreateTemplate
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReview
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewType
import com.talsatec.feature.developmentreview.data.network.model.Fixture
import com.talsatec.feature.developmentreview.data.network.model.PostDevelopmentReportRequest
import com.talsatec.feature.developmentreview.data.network.model.PutDevelopmentReportRequest
import com.talsatec.feature.developmentreview.data.network.model.SavedAttachment
import com.talsatec.feature.developmentreview.data.network.model.Video
import com.talsatec.network.tso.data.network.model.KalturaSessionForPlaybackResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface DevelopmentReviewApi {
    /**
     * Pages through a player's reports: top caps how many come back and skip is how many earlier
     * items to pass over, so top 20 with skip 40 asks for the third page of twenty.
     */
    @GET("api/External/Players/{player_id}/DevelopmentReports")
    suspend fun getDevelopmentReviews(
        @Path("player_id") playerId: Long,
        @Query("\$filter") filter: String,
        @Query("\$top") top: Int,
        @Query("\$skip") skip: Long,
        @Query("\$orderby") orderBy: String,
    ): List<DevelopmentReview>

    @GET("api/External/Players/{player_id}/DevelopmentReports/{development_report_id}")
    suspend fun getDevelopmentReview(
        @Path("player_id") playerId: Long,
        @Path("development_report_id") developmentReviewId: Long,
    ): DevelopmentReview

    @GET("api/External/DevelopmentReportTypes")
    suspend fun getDevelopmentReportTypes(
        @Query("\$filter") filter: String,
        @Query("\$orderby") orderBy: String,
    ): List<DevelopmentReviewType>

    /**
     * Hits the same endpoint as getDevelopmentReportTypes but decodes the reply into create
     * templates; top limits how many rows the server returns.
     */
    @GET("api/External/DevelopmentReportTypes")
    suspend fun getDevelopmentReviewCreateTemplates(
        @Query("\$filter") filter: String,
        @Query("\$top") top: Int,
    ): List<CreateTemplate>

    /**
     * Sends a multipart form whose parts are built by the caller, one for the file content and one
     * for the name; the reply describes the stored document.
     */
    @Multipart
    @POST("api/External/Players/{player_id}/DevelopmentReports/{development_review_id}/Documents")
    suspend fun saveAttachment(
        @Path("player_id") playerId: Long,
        @Path("development_review_id") developmentReviewId: Long,
        @Part file: MultipartBody.Part,
        @Part name: MultipartBody.Part,
    ): SavedAttachment

    @GET("api/External/Players/{player_id}/DevelopmentReports/{development_report_id}/Videos")
    suspend fun getVideos(
        @Path("player_id") playerId: Long,
        @Path("development_report_id") developmentReviewId: Long,
    ): List<Video>

    @GET("api/External/Players/{player_id}/DevelopmentReports/{development_report_id}/Documents")
    suspend fun getAttachments(
        @Path("player_id") playerId: Long,
        @Path("development_report_id") developmentReviewId: Long,
    ): List<Attachment>

    @PUT("api/External/Players/{player_id}/DevelopmentReports/{development_report_id}")
    suspend fun putDevelopmentReview(
        @Path("player_id") playerId: Long,
        @Path("development_report_id") developmentReviewId: Long,
        @Body putDevelopmentReportRequest: PutDevelopmentReportRequest,
    ): DevelopmentReview

    @GET("api/External/Fixtures")
    suspend fun getFixtures(
        @Query("\$select") select: String,
        @Query("\$filter") filter: String,
        @Query("\$orderby") orderBy: String,
    ): List<Fixture>

    @POST("api/External/Players/{player_id}/DevelopmentReports/")
    suspend fun postNewDevelopmentReview(
        @Path("player_id") playerId: Long,
        @Body postDevelopmentReportRequest: PostDevelopmentReportRequest,
    ): DevelopmentReview

    /**
     * The leading slash makes this path absolute from the host root, so Retrofit drops any path
     * segment of the base URL here, unlike every other endpoint in this interface.
     */
    @GET("/api/External/Videos/KalturaSessionForPlayback")
    suspend fun getKalturaPlaybackToken(
        @Query("entryId") remoteId: String,
    ): KalturaSessionForPlaybackResponse
}
