/*
 * Creates a development review for a player and then uploads its attachments, all on the injected
 * dispatcher. Answers come from the group sections and the fixture id from the first fixture
 * section, and both go into one post to the store. Attachments are uploaded concurrently against
 * the new review's id. A failed upload is logged and does not stop the others. HTTP errors are
 * rethrown as IOException.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.local.model.CreateReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewFieldUI
import com.talsatec.feature.developmentreview.data.local.state.SectionType
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import com.talsatec.feature.developmentreview.data.network.model.CompletedField
import com.talsatec.feature.developmentreview.extension.attachments
import com.talsatec.feature.developmentreview.extension.toAttachmentUI
import com.talsatec.views.templateui.extension.combineFileNameWithExtension

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

class CreateDevelopmentReviewUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val developmentReviewStore: IDevelopmentReviewStore,
    private val uploadAttachmentUseCase: UploadAttachmentUseCase,
) {
    suspend operator fun invoke(
        playerId: Long,
        reportTypeId: Long,
        createReviewDetailsUi: CreateReviewDetailsUi,
    ) {
        withContext<Unit>(dispatcher) {
            try {
                // Only fields with a String answer become completed fields, so unanswered fields
                // are left out of the post.
                val completedFields = getFieldsUi(createReviewDetailsUi).toCompletedFields()

                val fixtureId = getFixtureId(createReviewDetailsUi)
                val newlyCreatedDevelopmentReview = developmentReviewStore.postNewDevelopmentReview(
                    playerId = playerId,
                    reportTypeId = reportTypeId,
                    name = createReviewDetailsUi.title,
                    date = createReviewDetailsUi.date,
                    fields = completedFields,
                    fixtureId = fixtureId,
                )

                // Failed uploads are logged and yield null
                createReviewDetailsUi.attachments.map { attachmentUI ->
                    async {
                        try {
                            // Uses the review id returned by the post, so uploads can start only
                            // after the post succeeds.
                            uploadAttachmentUseCase(
                                playerId,
                                newlyCreatedDevelopmentReview.id,
                                attachmentUI.fileName.combineFileNameWithExtension(attachmentUI.extension),
                                attachmentUI.filePath,
                            ).files.firstOrNull()?.toAttachmentUI()
                        } catch (exception: IOException) {
                            Timber.e(
                                exception,
                                "Error when uploading attachment with fileName ${attachmentUI.fileName}",
                            )
                            null
                        }
                    }
                }.awaitAll().filterNotNull()
            } catch (e: HttpException) {
                // Wrapping keeps the cause while callers need to handle only IOException for HTTP
                // failures.
                throw IOException(e)
            }
        }
    }

    /**
     * With no fixture section or a null state, toString gives the text null and toLongOrNull
     * returns null. A value of 42 becomes 42L, and a non-numeric value also gives null.
     */
    private fun getFixtureId(createReviewDetailsUi: CreateReviewDetailsUi): Long? {
        return createReviewDetailsUi.groups.firstOrNull {
            it is SectionType.Single.Fixture
        }?.let {
            (it as SectionType.Single.Fixture).state?.value
        }.toString().toLongOrNull()
    }

    private fun getFieldsUi(
        createReviewDetailsUi: CreateReviewDetailsUi,
    ): List<DevelopmentReviewFieldUI> {
        // Keeps group sections in their order and joins their field lists; other section types and
        // groups whose groupUI or field list is null are skipped.
        return createReviewDetailsUi.groups.mapNotNull {
            ((it as? SectionType.Group)?.groupUI?.developmentReviewFields)
        }.flatten()
    }

    private fun List<DevelopmentReviewFieldUI>.toCompletedFields(): List<CompletedField> {
        return this.mapNotNull { field ->
            val id = field.state.id
            // The cast throws ClassCastException for a non-String answer, and a missing or null
            // answer drops the field; for id 7 mapped to Good the result is CompletedField(7,
            // Good, null).
            val value = field.state.toAnswer()[id] as String?
            value?.let {
                CompletedField(fieldId = id, playerReport = it, staffReport = null)
            }
        }
    }
}
