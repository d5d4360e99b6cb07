/*
 * Builds a form submission from a form key and submission time, uploads its attachments
 * concurrently, writes the returned upload ids back into the request section by section, then
 * posts it. FormPostHelper supplies the attachment slots. Null slots are not uploaded but stay
 * null in the id lists, so positions still line up. A feature flag picks which store call sends
 * the finished request.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.network.IFormsStore
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.featureflags.FormFeatureFlag
import com.talsatec.feature.forms.viewmodel.mapping.FormPostHelper
import com.talsatec.network.featureflag.FeatureFlagManager
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PostFormAndAttachmentsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val formPostHelper: FormPostHelper,
    private val formsStore: IFormsStore,
    val uploadPresignedAttachmentUseCase: UploadPresignedAttachmentUseCase,
    val uploadAttachmentUseCase: UploadAttachmentUseCase,
    private val featureFlagManager: FeatureFlagManager,
) {

    /**
     * Runs on the injected dispatcher. The uploads are children of this withContext scope, so the
     * call returns only after every upload ends, and a failed upload makes awaitAll rethrow.
     */
    @Throws(FormDataVersionConflictException::class)
    suspend operator fun invoke(formKey: FormKey, submissionDateInMilliseconds: Long): Unit = withContext(dispatcher) {
        val postFormRequestMultiPart =
            formPostHelper.createPostFormRequest(formKey, submissionDateInMilliseconds)

        // Summon asyncs for all the attachments
        val asyncs = postFormRequestMultiPart.repeatableAttachmentMetadataList
            .flatMap { it.attachmentMetadataList }
            .mapNotNull {
                // Each non-null slot becomes one async upload, in flattened order across all
                // sections. Null slots start no job, so the id list is shorter than the slot count
                // whenever nulls exist.
                when (it) {
                    is FormPostHelper.PostFormRequestMultiPart.AttachmentMetadata.Attachment -> {
                        async {
                            uploadAttachmentUseCase(
                                fileName = it.fileName,
                                uploadAttachmentType = it.uploadAttachmentType,
                            ).attachmentId
                        }
                    }

                    is FormPostHelper.PostFormRequestMultiPart.AttachmentMetadata.PresignedAttachment -> {
                        // Presigned uploads also take a file path, and their id is converted with
                        // toString.
                        async {
                            uploadPresignedAttachmentUseCase(
                                fileName = it.fileName,
                                filePath = it.filePath,
                            ).attachmentId.toString()
                        }
                    }

                    null -> {
                        null
                    }
                }
            }
        // Await for the uploads to complete
        val attachmentIds = asyncs.awaitAll()

        // We need to reconstruct the repeatable attachment ids by handling all the cases where this array may
        // have null entries for some sections. We do not send null entries so we need to align those with
        // null entries.

        val attachmentIdIndex = intArrayOf(0)
        // For sections [[A, null, P], [null]], two uploads give [id1, id2], rebuilt as [[id1,
        // null, id2], [null]]. The one-element array is a mutable counter into the ids.
        val repeatableAttachmentIds =
            postFormRequestMultiPart.repeatableAttachmentMetadataList.map { section ->
                section.attachmentMetadataList.mapIndexed { index, _ ->
                    if (section.attachmentMetadataList.getOrNull(index) == null) {
                        // Let's output null here for this
                        null
                    } else {
                        // getOrNull gives null instead of throwing if ids run out, and the counter
                        // moves only when an id is taken.
                        attachmentIds.getOrNull(attachmentIdIndex[0])?.also { attachmentIdIndex[0]++ }
                    }
                }
            }

        // putBitmapUploadId's result is reassigned, so each section's ids build on the previous
        // result.
        var postFormRequest = postFormRequestMultiPart

        postFormRequestMultiPart.repeatableAttachmentMetadataList
            .zip(repeatableAttachmentIds)
            .forEach {
                postFormRequest = postFormRequest.putBitmapUploadId(
                    it.first.answerId,
                    it.first.isRepeatable,
                    it.second,
                )
            }

        // With the flag inactive the request goes through postForm, otherwise through
        // bulkFormAnswers.
        if (!featureFlagManager.isFlagActive(FormFeatureFlag.MOBILE_MEDICAL_FORMS_NEW_ENDPOINTS)) {
            formsStore.postForm(postFormRequest.postFormRequest)
        } else {
            formsStore.bulkFormAnswers(postFormRequest.postFormRequest)
        }
    }
}
