/*
 * Turns one form answer into attachment metadata when its value carries a signature, image or
 * presigned placeholder, and returns null otherwise. A plain string gives a single-item list
 * flagged false. A list gives one entry per string or null item, flagged true. The kind is chosen
 * by checking signature first, then image, then presigned, and the first kind found decides how
 * every item is converted.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.local.AttachmentType
import com.talsatec.feature.forms.extension.toAttachmentMetadata
import com.talsatec.feature.forms.extension.toPresignedAttachmentMetadata
import com.talsatec.feature.forms.viewmodel.mapping.FormPostHelper.PostFormRequestMultiPart.RepeatableAttachmentMetadata
import com.talsatec.network.api.forms.model.PostFormRequest.Answer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAttachmentMetadataUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * The answer's formElementId is copied into the result unchanged.
     */
    suspend operator fun invoke(answer: Answer): RepeatableAttachmentMetadata? =
        withContext(dispatcher) {
            when (val value = answer.value) {
                is String -> {
                    when {
                        // A value that holds both the signature and the image placeholder is
                        // treated as a signature, because this branch is tested first.
                        value.contains(AttachmentType.Signature.placeholder) -> {
                            RepeatableAttachmentMetadata(
                                answer.formElementId,
                                false,
                                listOf(value.toAttachmentMetadata(AttachmentType.Signature))
                            )
                        }

                        value.contains(AttachmentType.Image.placeholder) -> {
                            RepeatableAttachmentMetadata(
                                answer.formElementId,
                                false,
                                listOf(value.toAttachmentMetadata(AttachmentType.Image))
                            )
                        }

                        // Matched by a fixed marker text instead of an AttachmentType placeholder,
                        // and converted without a type argument.
                        value.contains("presigned_attachment_placeholder") -> {
                            RepeatableAttachmentMetadata(
                                answer.formElementId,
                                false,
                                listOf(value.toPresignedAttachmentMetadata())
                            )
                        }

                        else -> null
                    }
                }

                is List<*> -> {
                    // Handles lists of signature, image or presigned attachment values
                    value.filterIsInstance<String?>().takeIf { it.isNotEmpty() }?.let { strList ->
                        when {
                            // Items that are not strings are dropped, and a list left empty gives
                            // null. One matching item is enough to choose the kind, and every
                            // item, even one without the placeholder, is then converted as that
                            // kind.
                            strList.any { it?.contains(AttachmentType.Signature.placeholder) == true } -> {
                                // Null items stay as null entries, so a list of one signature
                                // string and one null gives a two-entry list whose second entry is
                                // null.
                                val metadataList =
                                    strList.map { it?.toAttachmentMetadata(AttachmentType.Signature) }
                                RepeatableAttachmentMetadata(
                                    answer.formElementId,
                                    true,
                                    metadataList
                                )
                            }

                            strList.any { it?.contains(AttachmentType.Image.placeholder) == true } -> {
                                val metadataList =
                                    strList.map { it?.toAttachmentMetadata(AttachmentType.Image) }
                                RepeatableAttachmentMetadata(
                                    answer.formElementId,
                                    true,
                                    metadataList
                                )
                            }

                            // Reached only when no item has a signature or image placeholder.
                            strList.any { it?.contains("presigned_attachment_placeholder") == true } -> {
                                RepeatableAttachmentMetadata(
                                    answer.formElementId,
                                    true,
                                    strList.map { it?.toPresignedAttachmentMetadata() })
                            }

                            else -> null
                        }
                    }
                }

                else -> null
            }
        }
}
