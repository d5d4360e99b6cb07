package com.talsatec.feature.developmentreview.data.network.provider

import com.talsatec.feature.developmentreview.data.network.model.ClubLocation
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReview
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewPlans
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewRequest
import com.talsatec.feature.developmentreview.data.network.model.Fixture
import com.talsatec.feature.developmentreview.data.network.model.UploadedFileResponse
import com.talsatec.feature.developmentreview.data.network.utils.DevelopmentReviewNetworkConstants
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * This class defines the API for the development review
 */
internal interface DevelopmentReviewApiProvider {

    /**
     * Fetches the list of all the development review plans that belong to a given athlete
     */
    @GET("athlete_platform/development_review_plans")
    suspend fun getDevelopmentReviewPlans(
        @Query("athlete_id") athleteId: Long,
    ): List<DevelopmentReviewPlans>

    /**
     * Get long term review for the given id
     */
    @GET("athlete_platform/development_reviews/{development_review_id}")
    suspend fun getDevelopmentReviewDetails(
        @Path("development_review_id") reviewId: Int,
    ): DevelopmentReview

    /**
     * Create a Development Review object and save it on BE side
     */
    @POST("athlete_platform/development_reviews")
    suspend fun createDevelopmentReview(
        @Body request: DevelopmentReviewRequest
    ): DevelopmentReview

    /**
     * Update a Development Review object and update it on BE side
     */
    @PUT("athlete_platform/development_reviews/{development_review_id}")
    suspend fun updateDevelopmentReview(
        @Path("development_review_id") reviewId: Long,
        @Body request: DevelopmentReviewRequest,
    ): DevelopmentReview

    /**
     * Search the list of all Club Locations
     */
    @GET("organisation/club_locations")
    suspend fun getClubLocations(
        @Query("club_id") clubId: Long,
        @Query("is_available_for_development_review") isAvailableForDevReview: Boolean = true,
    ): List<ClubLocation>

    /**
     * Upload a file for the given metadata
     */
    @Multipart
    @POST("upload/fileupload/{session}")
    suspend fun uploadDevelopmentReviewFile(
        @Path("session") sessionId: String,
        @Part(DevelopmentReviewNetworkConstants.POST_ATTACHMENT) attachment: MultipartBody.Part,
    ): UploadedFileResponse

    /**
     * Fetches the list of fixtures for the given location and athlete
     */
    @GET("athlete_platform/development_reviews/fetch_fixtures_list")
    suspend fun getFixtures(
        @Query("location_id") locationId: Long,
        @Query("athlete_id") athleteId: Long,
        @Query("for_drp") isForDrp: Boolean = true,
    ): List<Fixture>
}
