/*
 * Builds the submission payload for a cached form and tracks which answers still wait on
 * attachment uploads. createPostFormRequest loads the cached answers and the injury extra for a
 * FormKey, stamps a UTC date, resolves the editor id and gathers per-answer attachment metadata
 * into a PostFormRequestMultiPart. Each upload id is then fed back through putBitmapUploadId,
 * which swaps in the answer value and drops that pending entry, until isReadyForSubmission is
 * true.
 */
package com.talsatec.feature.forms.viewmodel.mapping

import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.local.UploadAttachmentType
import com.talsatec.feature.forms.data.network.IAthleteStore
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.usecase.GetAttachmentMetadataUseCase
import com.talsatec.feature.forms.usecase.GetCachedAnswersUseCase
import com.talsatec.feature.forms.usecase.GetInjuryExtraAssociationUseCase
import com.talsatec.network.api.forms.model.PostFormRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FormPostHelper @Inject constructor(
    private val getCachedAnswersUseCase: GetCachedAnswersUseCase,
    private val getInjuryExtraAssociationUseCase: GetInjuryExtraAssociationUseCase,
    private val getAttachmentMetadataUseCase: GetAttachmentMetadataUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
    private val athleteStore: IAthleteStore,
) {
    @Throws(FormDataVersionConflictException::class)
    suspend fun createPostFormRequest(
        formKey: FormKey,
        submissionDateInMilliseconds: Long = currentTimeProvider.currentTimeMillis(),
    ): PostFormRequestMultiPart {
        val cachedAnswers = getCachedAnswersUseCase.execute(formKey)
        val injuryExtraAssociation = getInjuryExtraAssociationUseCase.invoke(formKey)

        val submissionDate =
            SimpleDateFormat(
                ISO_UTC_DATE_FORMAT,
                Locale.US,
            ).apply {
                // The pattern writes a literal Z, so the formatter must run in UTC for that suffix
                // to hold; for example, 0 ms formats as 1970-01-01T00:00:00Z.
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(
                Date(submissionDateInMilliseconds),
            )

        val postFormRequest = PostFormRequest(
            formId = formKey.formId,
            athleteId = formKey.athleteId,
            // Without an examiner, the athlete's own id is used
            editorId = formKey.nullableExaminerId()
                ?: requireNotNull(athleteStore.getAthlete(formKey.athleteId)).id,
            answers = cachedAnswers,
            extra = injuryExtraAssociation,
            date = submissionDate,
        )

        // Answers whose use case returns null have no attachment and are dropped; each remaining
        // entry is an answer that still needs an upload id.
        val attachmentMetadata = cachedAnswers.mapNotNull { answer ->
            getAttachmentMetadataUseCase.invoke(answer)
        }

        return PostFormRequestMultiPart(postFormRequest, attachmentMetadata)
    }

    /**
     * The pending list shrinks by one entry with each putBitmapUploadId call.
     */
    data class PostFormRequestMultiPart(
        val postFormRequest: PostFormRequest,
        val repeatableAttachmentMetadataList: List<RepeatableAttachmentMetadata>,
    ) {
        data class RepeatableAttachmentMetadata(
            val answerId: Long,
            val isRepeatable: Boolean,
            val attachmentMetadataList: List<AttachmentMetadata?>,
        )

        sealed class AttachmentMetadata {
            data class Attachment(
                val fileName: String,
                val uploadAttachmentType: UploadAttachmentType,
            ) : AttachmentMetadata()

            @Suppress("MemberNameEqualsClassName")
            data class PresignedAttachment(
                val fileName: String,
                val filePath: String,
            ) : AttachmentMetadata()
        }

        /**
         * This is true only once every pending entry has been removed.
         */
        fun isReadyForSubmission(): Boolean {
            return repeatableAttachmentMetadataList.isEmpty()
        }

        fun putBitmapUploadId(
            answerId: Long,
            isRepeatable: Boolean,
            uploadIds: List<String?>,
        ): PostFormRequestMultiPart {
            // The old answer is removed and its replacement appended, so the updated answer moves
            // to the end of the list; an unknown id gives index -1, and removeAt throws.
            val updatedAnswers = postFormRequest.answers.toMutableList().apply {
                val index = indexOfFirst { it.formElementId == answerId }
                removeAt(index)
                add(
                    PostFormRequest.Answer(
                        answerId,
                        requireNotNull(
                            if (isRepeatable) {
                                // A repeatable answer keeps the whole id list, nulls included, if
                                // at least one id is set, so [null, "a"] stays as it is; an
                                // all-null list makes requireNotNull throw.
                                uploadIds.takeIf { ids -> ids.any { it != null } }
                            } else {
                                // Only the first id is used; an empty list throws
                                // NoSuchElementException, and a null first id fails
                                // requireNotNull.
                                uploadIds.first()
                            },
                        ),
                    ),
                )
            }
            // This returns a new instance from copied lists and leaves the receiver unchanged.
            return copy(
                postFormRequest = postFormRequest.copy(answers = updatedAnswers),
                repeatableAttachmentMetadataList = repeatableAttachmentMetadataList.toMutableList()
                    .apply {
                        val index = indexOfFirst { it.answerId == answerId }
                        removeAt(index)
                    },
            )
        }

        companion object {
            const val BITMAP_VALUE_PLACEHOLDER = "bitmap_value_placeholder"
            const val ATTACHMENT_IMAGE_PLACEHOLDER = "attachment_image_placeholder"
            const val PRESIGNED_ATTACHMENT_PLACEHOLDER = "presigned_attachment_placeholder"
        }
    }
}
