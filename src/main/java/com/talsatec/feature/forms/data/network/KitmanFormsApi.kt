/*
 * Declares the Retrofit endpoints for forms, athletes, attachments and medical examiners, each
 * scoped by an organisation id in the path. Retrofit generates the implementation, and FormsStore
 * and MedicalExaminerStore call these suspend functions with the id from awaitFirstOrgId. Paths
 * with a leading slash resolve from the host root, while paths without one resolve relative to the
 * base URL's path.
 */
package com.talsatec.feature.forms.data.network

import com.talsatec.data.common.model.concussion.MedicalExaminer
import com.talsatec.data.common.model.forms.Form
import com.talsatec.feature.forms.data.network.model.GetAthleteResponse
import com.talsatec.network.api.forms.model.ConfirmPresignedAttachment
import com.talsatec.network.api.forms.model.DataSource
import com.talsatec.network.api.forms.model.FormStatus
import com.talsatec.network.api.forms.model.PostAttachmentResponse
import com.talsatec.network.api.forms.model.PostFormRequest
import com.talsatec.network.api.forms.model.PostFormResponse
import com.talsatec.network.api.forms.model.PresignedAttachment
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface KitmanFormsApi {

    /**
     * Sorting is fixed in the path, so every call asks for athletes ordered by squad_number.
     */
    @GET("/organisations/{organisation_id}/athletes?sort_by=squad_number")
    suspend fun getAllAthletesInOrg(@Path("organisation_id") orgId: Int): GetAthleteResponse

    @GET("/organisations/{org_id}/forms/{form_id}")
    suspend fun getFormById(
        @Path("org_id") orgId: Int,
        @Path("form_id") formId: Int
    ): Form

    @GET("/organisations/{organisation_id}/forms/fetch_data_source")
    suspend fun getDataSource(
        @Path("organisation_id") orgId: Int,
        @Query("data_source") dataSource: String,
        @QueryMap dataSourceParams: Map<String, Int> = emptyMap()
    ): List<DataSource>

    @POST("/organisations/{org_id}/forms/send_answers")
    suspend fun postFormAnswers(
        @Path("org_id") orgId: Int,
        @Body postFormRequest: PostFormRequest
    ): PostFormResponse

    @POST("organisations/{org_id}/forms/bulk_concussion_answers")
    suspend fun bulkConcussionFormAnswers(
        @Path("org_id") orgId: Int,
        @Body postFormRequest: PostFormRequest
    ): PostFormResponse

    @POST("organisations/{org_id}/forms/bulk_answers")
    suspend fun bulkFormAnswers(
        @Path("org_id") orgId: Int,
        @Body postFormRequest: PostFormRequest
    ): PostFormResponse

    /**
     * Retrofit repeats a list query once per element, so formIds [3, 7] is sent as
     * form_ids[]=3&form_ids[]=7; an empty list sends no form_ids[] at all.
     */
    @GET("organisations/{organisation_id}/forms/status")
    suspend fun getFormStatus(
        @Path("organisation_id") orgId: Int,
        @Query("form_ids[]") formIds: List<Int>,
        @Query("user_ids[]") userIds: List<Int>,
        @Query("event_id") eventId: String
    ): List<FormStatus>

    /**
     * Multipart request; the caller builds the part, including its name and filename, and this
     * method only sends it.
     */
    @retrofit2.http.Multipart
    @POST("organisations/{org_id}/attachments")
    suspend fun postAttachment(
        @Path("org_id") orgId: Int,
        @retrofit2.http.Part image: MultipartBody.Part
    ): PostAttachmentResponse

    /**
     * A POST whose values travel as query parameters, with no request body.
     */
    @POST("organisations/{organisation_id}/attachments/presigned")
    suspend fun savePresignedAttachment(
        @Path("organisation_id") orgId: Int,
        @retrofit2.http.Query("filetype") fileType: String,
        @retrofit2.http.Query("original_filename") fileName: String,
        @retrofit2.http.Query("filesize") fileSize: Long,
    ): PresignedAttachment

    @POST("organisations/{organisation_id}/attachments/{attachment_id}/confirm")
    suspend fun confirmPresignedAttachment(
        @Path("organisation_id") orgId: Int,
        @Path("attachment_id") attachmentId: Int
    ): ConfirmPresignedAttachment

    /**
     * Returns every examiner for the organisation; MedicalExaminerStore filters by id on the
     * client.
     */
    @GET("/organisations/{org_id}/users/medical_examiners")
    suspend fun getMedicalExaminers(
        @Path("org_id") orgId: Int,
    ): List<MedicalExaminer>
}
