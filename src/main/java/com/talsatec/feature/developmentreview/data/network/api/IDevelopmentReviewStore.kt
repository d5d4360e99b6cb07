/*
 * Defines the data-source contract for development reviews, covering reports, report types, create
 * templates, attachments, videos, fixtures and playback tokens. It has two implementations:
 * DevelopmentReviewStore calls the network API, and MockDevelopmentReviewStore answers from
 * bundled JSON assets. Errors surface as exceptions rather than as result values.
 */
package com.talsatec.feature.developmentreview.data.network.api

import com.talsatec.feature.developmentreview.data.network.model.Attachment
import com.talsatec.feature.developmentreview.data.network.model.CompletedField
import com.talsatec.feature.developmentreview.data.network.model.CreateTemplate
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReview
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewStatus
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewType
import com.talsatec.feature.developmentreview.data.network.model.Fixture
import com.talsatec.feature.developmentreview.data.network.model.SavedAttachment
import com.talsatec.feature.developmentreview.data.network.model.Video

import java.io.File

interface IDevelopmentReviewStore {

    /**
     * itemOffset is how many items to skip and pageSize the most to return; the network store
     * turns them into skip and top.
     */
    suspend fun getDevelopmentReviews(
        playerId: Long,
        status: DevelopmentReviewStatus,
        reportTypes: List<String>,
        clubIds: List<String>,
        itemOffset: Long,
        pageSize: Int,
    ): List<DevelopmentReview>

    suspend fun getDevelopmentReviewTypes(): List<DevelopmentReviewType>

    suspend fun getDevelopmentReview(
        playerId: Long,
        developmentReviewId: Long,
    ): DevelopmentReview

    /**
     * Both implementations throw an HttpException with code 404 when no template is found for
     * typeId.
     */
    suspend fun getDevelopmentReviewCreateTemplate(
        typeId: Long,
    ): CreateTemplate

    /**
     * In the network store, fileName labels both the uploaded file part and the separate name
     * field.
     */
    suspend fun saveAttachment(
        playerId: Long,
        developmentReviewId: Long,
        fileName: String,
        file: File,
        mimeType: String,
    ): SavedAttachment

    suspend fun getAttachments(
        playerId: Long,
        developmentReviewId: Long,
    ): List<Attachment>

    suspend fun getVideos(
        playerId: Long,
        developmentReviewId: Long,
    ): List<Video>

    /**
     * Returns nothing; failure shows only as an exception, such as the mock's 400 when name or
     * date is empty.
     */
    suspend fun saveDevelopmentReview(
        playerId: Long,
        id: Long,
        name: String,
        date: String,
        fields: List<CompletedField>,
        status: String,
        fixtureId: Long?,
    )

    suspend fun getFixtures(
        date: String,
        teamId: Long,
    ): List<Fixture>

    suspend fun postNewDevelopmentReview(
        playerId: Long,
        reportTypeId: Long,
        name: String,
        date: String,
        fields: List<CompletedField>,
        fixtureId: Long?,
    ): DevelopmentReview

    /**
     * remoteId is sent as the video entry id, and only the playback token string comes back.
     */
    suspend fun getKalturaToken(
        remoteId: String,
    ): String
}
