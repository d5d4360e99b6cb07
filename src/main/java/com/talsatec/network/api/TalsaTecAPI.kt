/*
 * Declares the Retrofit endpoints the network layer calls for sessions, forms, questionnaires,
 * training sessions, games, athletes, medical examiners and integrations, and TalsaTecAPIBuilder
 * hands this interface to BaseApiBuilder to build its client. Methods returning Call send nothing
 * until the caller executes or enqueues the call, while suspend methods run the request when
 * awaited. Suspend methods returning Response hand back non-2xx replies without throwing, whereas
 * suspend methods returning a parsed type throw on HTTP errors. Path segments and query values
 * come from the annotated parameters.
 */
package com.talsatec.network.api

import com.talsatec.network.api.forms.model.PostFormRequest
import com.talsatec.network.api.integrations.model.IntegrationResponse
import com.talsatec.network.api.session.login.model.SessionPost
import com.talsatec.network.api.sso.model.OauthConfig
import com.talsatec.network.api.sso.model.TokenSessionPost
import com.talsatec.network.api.trainingandgames.model.GameRPEBody
import com.talsatec.network.api.trainingandgames.model.TrainingSessionBody
import com.talsatec.network.api.trainingandgames.model.TrainingSessionRPEBody

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface for the Kitman Labs API.
 */
interface TalsaTecAPI {

    // region -- Authentication --

    /**
     * Create an authenticated session i.e. log-in.
     *
     * @param sessionPost
     */
    @POST("/session")
    fun postCreateSession(
        @Body sessionPost: SessionPost
    ): Call<ResponseBody>

    /**
     * Same POST /session as postCreateSession but sends a TokenSessionPost, so an SSO token login
     * reuses the session endpoint.
     */
    @POST("/session")
    fun postCreateSessionWithSsoToken(
        @Body sessionPost: TokenSessionPost
    ): Call<ResponseBody>

    /**
     * Logout and destroy an authenticated session.
     */
    @DELETE("/session")
    fun logoutUser(): Call<ResponseBody>

    /**
     * Get current logged in user session.
     */
    @GET("/session")
    fun getCurrentSession(): Call<ResponseBody>

    // endregion

    // region -- Forms --

    @GET("/organisations/{org_id}/forms")
    fun getAssessmentTypes(
        @Path("org_id") orgId: Int,
        @Query("category") category: String,
        @Query("group") group: String
    ): Call<ResponseBody>

    /**
     * Lists the organisation's questionnaire templates; orgId fills the organisation_id path
     * segment.
     */
    @GET("/organisations/{organisation_id}/questionnaire_templates")
    fun getQuestionnaireTemplates(
        @Path("organisation_id") orgId: Int
    ): Call<ResponseBody>

    /**
     * Shares the questionnaire endpoint with getFormForTemplateID but selects by
     * question_group_ids, passed as a single string, for the given athlete.
     */
    @GET("/organisations/{organisation_id}/questionnaire")
    fun getQuestionnaireOfType(
        @Path("organisation_id") orgId: Int,
        @Query("question_group_ids") questionGroupIDs: String,
        @Query("athlete_id") athleteId: Int
    ): Call<ResponseBody>

    /**
     * Same endpoint as getQuestionnaireOfType, selecting the form by template_id instead of by
     * question groups.
     */
    @GET("/organisations/{organisation_id}/questionnaire")
    fun getFormForTemplateID(
        @Path("organisation_id") orgId: Int,
        @Query("template_id") templateId: Int,
        @Query("athlete_id") athleteId: Int
    ): Call<ResponseBody>

    /**
     * Returns the raw Response, so callers must check isSuccessful before reading the body.
     */
    @GET("/organisations/{org_id}/forms/{form_id}")
    suspend fun getFormById(
        @Path("org_id") orgId: Int,
        @Path("form_id") formId: Int
    ): Response<ResponseBody>

    /**
     * Fetches the athlete's SCAT5 concussion baseline within the given organisation.
     */
    @GET("/organisations/{org_id}/athletes/{athlete_id}/concussions/scat5_baseline")
    suspend fun getBaselineResults(
        @Path("org_id") orgId: Int,
        @Path("athlete_id") athleteId: Int
    ): Response<ResponseBody>

    /**
     * Posts the form answers to the generic send_answers endpoint, with the PostFormRequest
     * serialised as the request body.
     */
    @POST("/organisations/{org_id}/forms/send_answers")
    suspend fun postConcussionForm(
        @Path("org_id") orgId: Int,
        @Body payload: PostFormRequest
    ): Response<ResponseBody>

    /**
     * Uploads one multipart part. The path has no leading slash, so Retrofit resolves it against
     * the base URL's path rather than the host root, unlike the other endpoints here.
     */
    @Multipart
    @POST("organisations/{org_id}/attachments")
    suspend fun postAttachment(
        @Path("org_id") orgId: Int,
        @Part image: MultipartBody.Part
    ): Response<ResponseBody>

    /**
     * Fetches the values of the named data source for one athlete in the organisation.
     */
    @GET("/organisations/{org_id}/forms/fetch_data_source")
    suspend fun getDataSource(
        @Path("org_id") orgId: Int,
        @Query("data_source") dataSource: String,
        @Query("athlete_id") athleteId: Int
    ): Response<ResponseBody>

    // endregion

    // region -- Questionnaires --

    @GET("/organisations/{org_id}/oauth_configurations")
    suspend fun getOauthConfig(@Path("org_id") orgId: Int): List<OauthConfig>

    /**
     * The body is typed Any, so whatever object is passed is serialised by the configured
     * converter with no compile-time check of its shape.
     */
    @POST("/organisations/{organisation_id}/completed_questionnaires")
    fun postCompletedQuestionnaire(
        @Path("organisation_id") orgId: Int,
        @Body payload: Any
    ): Call<ResponseBody>

    // endregion

    // region -- Training Sessions --

    @GET("/organisations/{org_id}/training_sessions")
    fun getKioskTrainingSessions(
        @Path("org_id") trainingSessionId: Int,
        @Query("incomplete") incomplete: Boolean = true,
        @Query("active") active: Boolean = true
    ): Call<ResponseBody>

    /**
     * Both flags default to true, so a call with no arguments requests
     * /training_sessions?incomplete=true&active=true for the current user.
     */
    @GET("/training_sessions")
    suspend fun getIncompleteTrainingSessionsForUser(
        @Query("incomplete") incomplete: Boolean = true,
        @Query("active") active: Boolean = true
    ): Response<ResponseBody>

    /**
     * Get a training session of the current user.
     *
     * @param trainingSessionId unique identifier for the training session.
     */
    @GET("/training_sessions/{training_session_id}/")
    fun getTrainingSessions(
        @Path("training_session_id") trainingSessionId: Int
    ): Call<ResponseBody>

    /**
     * Creates a training session from a TrainingSessionBody; nothing is sent until the returned
     * Call is executed or enqueued.
     */
    @POST("/training_sessions")
    fun postNewTrainingSession(
        @Body payload: TrainingSessionBody
    ): Call<ResponseBody>

    /**
     * Sends a PATCH, not a POST, carrying only the RPE payload to the user-level training session
     * URL.
     */
    @PATCH("/training_sessions/{training_session_id}")
    fun postUpdatedTrainingSession(
        @Path("training_session_id") trainingSessionId: Int,
        @Body payload: TrainingSessionRPEBody
    ): Call<ResponseBody>

    /**
     * Organisation-scoped PATCH that sends a full TrainingSessionBody rather than only RPE fields.
     */
    @PATCH("/organisations/{organisation_id}/training_sessions/{training_session_id}")
    suspend fun patchTrainingSession(
        @Path("organisation_id") orgId: Int,
        @Path("training_session_id") trainingSessionId: Int,
        @Body payload: TrainingSessionBody
    ): Response<ResponseBody>

    /**
     * Lists the training session types defined for the organisation.
     */
    @GET("/organisations/{organisation_id}/training_session_types")
    fun getTrainingSessionTypes(
        @Path("organisation_id") orgId: Int
    ): Call<ResponseBody>

    // endregion

    // region -- Squads --

    @GET("/passes")
    fun getAthletePasses(
        @Query("squad_id") squadId: Int,
        @Query("organisation_id") orgId: Int
    ): Call<ResponseBody>

    /**
     * GET on the same organisation-scoped session URL that patchTrainingSession updates.
     */
    @GET("/organisations/{organisation_id}/training_sessions/{training_session_id}")
    fun getAthletesInTrainingSession(
        @Path("organisation_id") orgId: Int,
        @Path("training_session_id") trainingSessionId: Int
    ): Call<ResponseBody>

    // endregion

    // region -- Games --

    /**
     * Get games to be shown on the Kiosk.
     *
     * @param orgId id of current org.
     */
    @GET("/organisations/{org_id}/games")
    fun getKioskGames(
        @Path("org_id") orgId: Int,
        @Query("incomplete") incomplete: Boolean = true,
        @Query("active") active: Boolean = true
    ): Call<ResponseBody>

    /**
     * incomplete defaults to true, so a bare call requests /games?incomplete=true, and no active
     * filter is sent, unlike getKioskGames.
     */
    @GET("/games")
    suspend fun getGamesForCurrentUser(
        @Query("incomplete") incomplete: Boolean = true
    ): Response<ResponseBody>

    /**
     * Get all game details for a particular game.
     *
     * @param gameId Game ID.
     */
    @GET("/games/{game_id}/")
    fun getGames(@Path("game_id") gameId: Int): Call<ResponseBody>

    /**
     * PATCH with the game RPE on the user-level game URL; patchKioskAthleteGameRpe is the
     * organisation-scoped counterpart.
     */
    @PATCH("/games/{game_id}")
    fun postCompletedGameRPE(
        @Path("game_id") gameId: Int,
        @Body payload: GameRPEBody
    ): Call<ResponseBody>

    /**
     * Organisation-scoped counterpart of postCompletedGameRPE that takes the same GameRPEBody.
     */
    @PATCH("/organisations/{organisation_id}/games/{game_id}")
    fun patchKioskAthleteGameRpe(
        @Path("organisation_id") orgId: Int,
        @Path("game_id") gameId: Int,
        @Body payload: GameRPEBody
    ): Call<ResponseBody>

    /**
     * GET on the same organisation-scoped game URL that patchKioskAthleteGameRpe updates.
     */
    @GET("/organisations/{organisation_id}/games/{game_id}")
    fun getAthletesInGame(
        @Path("organisation_id") orgId: Int,
        @Path("game_id") gameId: Int
    ): Call<ResponseBody>

    // endregion

    // region -- Athletes --

    @GET("/organisations/{organisation_id}/athletes?sort_by=squad_number")
    fun getAllAthletesInOrg(
        @Path("organisation_id") orgId: Int
    ): Call<ResponseBody>

    // endregion

    // region -- MedicalExaminer --

    @GET("/organisations/{org_id}/users/medical_examiners")
    fun getMedicalExaminers(
        @Path("org_id") orgId: Int
    ): Call<ResponseBody>

    // endregion

    // region -- Integrations --

    @GET("/integrations")
    suspend fun getIntegrations(): IntegrationResponse

    /**
     * The integration id is a Long, unlike the Int ids elsewhere, and the raw Response is returned
     * for the caller to parse.
     */
    @GET("/integrations/{integration_id}/redirect_url")
    suspend fun getIntegrationRedirectUrl(
        @Path("integration_id") id: Long
    ): Response<ResponseBody>

    /**
     * Removes credentials by the source_identifier query rather than by id. HTTP errors come back
     * in the Response instead of being thrown.
     */
    @DELETE("/integration_oauth_credentials")
    suspend fun removeIntegration(
        @Query("source_identifier") sourceName: String
    ): Response<ResponseBody>

    // endregion
}
