/*
 * Stands in for the development-review network store, keeping each save, post and upload as a list
 * of its arguments so tests can compare a whole request with one equality check. Reads return
 * fixed data built from the assignedFields passed in, and the create template uses the same
 * fields. Setting failingUpload makes the matching upload throw after it has been recorded.
 */
package com.talsatec.feature.developmentreview

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import com.talsatec.feature.developmentreview.data.network.model.AddedByUser
import com.talsatec.feature.developmentreview.data.network.model.AssignedField
import com.talsatec.feature.developmentreview.data.network.model.AttachmentFile
import com.talsatec.feature.developmentreview.data.network.model.Club
import com.talsatec.feature.developmentreview.data.network.model.CompletedField
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReview
import com.talsatec.feature.developmentreview.data.network.model.Document
import com.talsatec.feature.developmentreview.data.network.model.ReportType
import com.talsatec.feature.developmentreview.data.network.model.SavedAttachment
import java.io.File
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/** Records what the use cases send; unused calls are not expected. */
class FakeDevelopmentReviewStore(var assignedFields: List<AssignedField> = emptyList()) : IDevelopmentReviewStore {
    /**
     * One entry per save call, in parameter order from player id to fixture id.
     */
    val saved = mutableListOf<List<Any?>>()
    /**
     * Post entries leave out the date parameter, so tests cannot check it here.
     */
    val posted = mutableListOf<List<Any?>>()
    /**
     * Each upload is recorded as review id, requested file name, the local file's name and mime
     * type.
     */
    val uploads = mutableListOf<List<Any>>()
    /**
     * Name of the file whose upload fails; null lets every upload succeed.
     */
    var failingUpload: String? = null

    /**
     * Review with status "B", the given id and answers, and a report type carrying the current
     * assignedFields; the date is in the form the save test expects to get back.
     */
    fun review(id: Long = 1, fields: List<CompletedField> = emptyList()) = DevelopmentReview(
        id, "April review", AddedByUser("Alex Coach"), "2024-04-30T00:00:00",
        ReportType("Monthly review", Club(10, "Sample FC"), false, true, assignedFields), "B", fields, null
    )

    /**
     * The player id is ignored; the result always has the requested id.
     */
    override suspend fun getDevelopmentReview(playerId: Long, developmentReviewId: Long) = review(developmentReviewId)

    override suspend fun saveDevelopmentReview(
        playerId: Long, id: Long, name: String, date: String, fields: List<CompletedField>, status: String, fixtureId: Long?,
    ) {
        saved += listOf(playerId, id, name, date, fields, status, fixtureId)
    }

    override suspend fun postNewDevelopmentReview(
        playerId: Long, reportTypeId: Long, name: String, date: String, fields: List<CompletedField>, fixtureId: Long?,
    ): DevelopmentReview {
        posted += listOf(playerId, reportTypeId, name, fields, fixtureId)
        // Every new review comes back with id 4, which the create test expects the uploads to
        // target.
        return review(id = 4)
    }

    override suspend fun saveAttachment(
        playerId: Long, developmentReviewId: Long, fileName: String, file: File, mimeType: String,
    ): SavedAttachment {
        uploads += listOf(developmentReviewId, fileName, file.name, mimeType)
        // Thrown after the upload is recorded, so a failed attempt still shows in uploads.
        if (fileName == failingUpload) throw HttpException(Response.error<Any>(500, "".toResponseBody()))
        // Each success returns one attachment whose document link ends in the file name.
        return SavedAttachment(listOf(AttachmentFile(1, fileName, Document(1, "https://example.com/$fileName"))))
    }

    override suspend fun getDevelopmentReviews(
        playerId: Long, status: com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewStatus,
        reportTypes: List<String>, clubIds: List<String>, itemOffset: Long, pageSize: Int,
    ) = TODO()
    override suspend fun getDevelopmentReviewTypes() = TODO()
    /**
     * Template for the given type id, built from the same assignedFields as the reviews.
     */
    override suspend fun getDevelopmentReviewCreateTemplate(typeId: Long) =
        com.talsatec.feature.developmentreview.data.network.model.CreateTemplate(
            typeId, 10, Club(10, "Sample FC"), "Monthly review", false, false, 1,
            com.talsatec.feature.developmentreview.data.network.model.Category(1, "Performance"), assignedFields
        )
    override suspend fun getAttachments(playerId: Long, developmentReviewId: Long) = TODO()
    override suspend fun getVideos(playerId: Long, developmentReviewId: Long) = TODO()
    override suspend fun getFixtures(date: String, teamId: Long) = TODO()
    override suspend fun getKalturaToken(remoteId: String) = TODO()
}
