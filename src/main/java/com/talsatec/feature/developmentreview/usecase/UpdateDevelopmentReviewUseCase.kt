/*
 * Saves a development review's completed fields and fixture to the store, then uploads its
 * attachments and returns those the server reported back. It collects answers from every Group
 * section and reads the fixture id from the first Fixture section. It re-reads the stored review
 * and saves it with the new fields and fixture. Uploads start only after that save returns. An
 * HTTP failure while reading or saving surfaces as IOException, while an IOException in one upload
 * only drops that attachment. All work runs on the injected dispatcher.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.local.model.AttachmentUI
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewFieldUI
import com.talsatec.feature.developmentreview.data.local.state.SectionType
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import com.talsatec.feature.developmentreview.data.network.model.CompletedField
import com.talsatec.feature.developmentreview.extension.attachments
import com.talsatec.feature.developmentreview.extension.toAttachmentUI
import com.talsatec.views.templateui.extension.combineFileNameWithExtension
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class UpdateDevelopmentReviewUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val developmentReviewStore: IDevelopmentReviewStore,
    private val uploadAttachmentUseCase: UploadAttachmentUseCase,
) {
    suspend operator fun invoke(
        playerId: Long,
        developmentReviewDetailsUi: DevelopmentReviewDetailsUi,
    ): List<AttachmentUI> = withContext(dispatcher) {
        // An HttpException from reading or saving is rethrown wrapped in IOException, so callers
        // handle one exception type; when anything here throws, no upload is attempted.
        try {
            val completedFields = getFieldsUi(developmentReviewDetailsUi).toCompletedFields()
            val fixtureId = getFixtureId(developmentReviewDetailsUi)
            // The save reuses the stored name, report date and status, so only fields and fixture
            // come from the UI model.
            val developmentReview = developmentReviewStore.getDevelopmentReview(playerId, developmentReviewDetailsUi.id)
            developmentReviewStore.saveDevelopmentReview(
                playerId = playerId,
                id = developmentReviewDetailsUi.id,
                name = developmentReview.name,
                date = developmentReview.reportDate,
                fields = completedFields,
                status = developmentReview.status,
                fixtureId = fixtureId,
            )
        } catch (e: HttpException) {
            throw IOException(e)
        }
        // Upload attachments concurrently; failed uploads are dropped from the result
        developmentReviewDetailsUi.attachments
            .map { attachment ->
                async {
                    // An IOException here, including an HttpException wrapped by
                    // UploadAttachmentUseCase, turns this attachment into null; other exceptions
                    // are not caught and fail awaitAll.
                    try {
                        val uploadAttachmentResponse =
                            uploadAttachmentUseCase(
                                playerId = playerId,
                                developmentReviewId = developmentReviewDetailsUi.id,
                                fileName = attachment.fileName.combineFileNameWithExtension(attachment.extension),
                                filePath = attachment.filePath,
                            )

                        // Only the first returned file is kept; an empty files list yields null,
                        // so that attachment is left out.
                        uploadAttachmentResponse.files.firstOrNull()?.toAttachmentUI()
                    } catch (e: IOException) {
                        Timber.e(e, "Error when uploading attachment with fileName ${attachment.fileName}")
                        null
                    }
                }
            }.awaitAll()
            .filterNotNull()
    }

    private fun getFixtureId(
        developmentReviewDetailsUi: DevelopmentReviewDetailsUi,
    ): Long? {
        val fixtureSection = developmentReviewDetailsUi.groups
            .firstOrNull { it is SectionType.Single.Fixture } as? SectionType.Single.Fixture

        // A missing section or state becomes the string "null", which toLongOrNull turns into
        // null; a value of 42 gives 42L, while "abc" gives null.
        return fixtureSection?.state?.value.toString().toLongOrNull()
    }

    /**
     * Fields of all Group sections are concatenated in section order; a group whose groupUI or
     * field list is null adds nothing.
     */
    private fun getFieldsUi(
        developmentReviewDetailsUi: DevelopmentReviewDetailsUi,
    ): List<DevelopmentReviewFieldUI> =
        developmentReviewDetailsUi.groups
            .filterIsInstance<SectionType.Group>()
            .mapNotNull { it.groupUI?.developmentReviewFields }
            .flatten()

    /**
     * A field with no String answer under its own state id is skipped; each answer goes into
     * playerReport, with staffReport left null.
     */
    private fun List<DevelopmentReviewFieldUI>.toCompletedFields(): List<CompletedField> =
        this.mapNotNull { field ->
            val stateId = field.state.id
            val value = field.state.toAnswer()[stateId] as String?
            if (value == null) return@mapNotNull null
            CompletedField(fieldId = stateId, playerReport = value, staffReport = null)
        }
}
