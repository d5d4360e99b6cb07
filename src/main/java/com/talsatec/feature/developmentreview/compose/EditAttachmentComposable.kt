/*
 * Renders an editable list of attachments and hands every change back to the caller as a whole new
 * list, keeping no state of its own. Each item is drawn according to its variant: an Upload slot
 * picks a file, a View row opens its URL, and an Add row edits a picked file's name. Every user
 * action goes through a private helper that rebuilds the list from the one captured at composition
 * and passes it to onUpdateAttachments. The caller must store that list and recompose with it, or
 * the change does not appear on screen.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.feature.common.R as CommonR
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.model.AttachmentUI
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.views.templateui.compose.AddAttachmentComposable
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.SubtleButtonComposable
import com.talsatec.views.templateui.compose.UploadAttachmentComposable
import com.talsatec.views.templateui.extension.getExtensionFromFilePath
import com.talsatec.views.templateui.extension.getFileNameFromFilePath

/**
 * The attachments list is the only source of truth here; each callback reports a replacement list
 * rather than mutating the one it was given.
 */
@Composable
fun EditAttachmentComposable(
    attachments: List<AttachmentTypeUI>,
    onUpdateAttachments: (attachments: List<AttachmentTypeUI>) -> Unit,
    onViewAttachmentClick: (url: String) -> Unit
) {
    // The test tag comes from a string resource so that UI tests can find this column by the same
    // resource value.
    Column(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_edit_attachment)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each lambda below captures this index and this composition's list, so an edit always
        // targets the item's position as it was rendered.
        attachments.forEachIndexed { index, attachment ->
            when (attachment) {
                is AttachmentTypeUI.Upload -> {
                    // Lets the user pick a file. Once picked, the item becomes an Add attachment
                    // holding the file's name and extension. Deleting removes the item.
                    UploadAttachmentComposable(
                        modifier = Modifier
                            .padding(vertical = dimensionResource(id = R.dimen.attachment_spacing)),
                        enabled = true,
                        showDelete = attachments.size > 1,
                        onAttachmentCreated = { source ->
                            replaceUploadWithAttachment(
                                onUpdateAttachments,
                                attachments,
                                index,
                                source
                            )
                        },
                        onDelete = {
                            removeAttachment(
                                onUpdateAttachments = onUpdateAttachments,
                                attachments = attachments,
                                index = index
                            )
                        }
                    )
                }

                is AttachmentTypeUI.View -> AttachmentItemComposable(
                    fileName = attachment.attachmentUI.fileName,
                    onAttachmentClick = {
                        onViewAttachmentClick(attachment.attachmentUI.url)
                    }
                )

                is AttachmentTypeUI.Add -> {
                    // The delete button appears only when more than one item exists, so a user
                    // cannot empty the list from a row; onRemoveClick instead turns the row back
                    // into an Upload slot at the same position.
                    AddAttachmentComposable(
                        modifier = Modifier
                            .padding(vertical = dimensionResource(id = R.dimen.attachment_spacing)),
                        fileName = attachment.fileName,
                        extension = attachment.extension,
                        isEditMode = attachment.isEditMode,
                        showDeleteButton = attachments.size > 1,
                        onSwitchEditMode = {
                            replaceAttachmentEditMode(
                                onUpdateAttachments,
                                attachments,
                                index,
                                attachment,
                                it
                            )
                        },
                        onSaveFileName = { value ->
                            replaceAttachmentName(
                                onUpdateAttachments,
                                attachments,
                                index,
                                attachment,
                                value
                            )
                        },
                        onRemoveClick = {
                            replaceAttachmentWithUpload(
                                onUpdateAttachments,
                                attachments,
                                index
                            )
                        },
                        onDeleteClick = {
                            removeAttachment(
                                onUpdateAttachments = onUpdateAttachments,
                                attachments = attachments,
                                index = index
                            )
                        }
                    )
                }
            }
            // Dividers go only between items: with three attachments, indexes 0 and 1 get one each
            // and the last gets none, giving two dividers.
            if (index < attachments.size - 1) {
                Divider(
                    modifier = Modifier
                        .testTag(stringResource(R.string.test_tag_edit_attachment_divider))
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.video_list_divider_height)),
                    color = colorResource(id = TemplateUiR.color.neutral_300)
                )
            }
        }
        // Appending an Upload slot to the end gives the user a new empty picker; the list grows by
        // one on the next recomposition.
        SubtleButtonComposable(
            text = stringResource(id = CommonR.string.add),
            buttonContentType = ButtonContentType.ADD_ICON,
            onClick = {
                onUpdateAttachments(
                    attachments + AttachmentTypeUI.Upload
                )
            }
        )
    }
}

/**
 * Drops the item at the given index while keeping the order of the rest; for example, deleting
 * index 1 from [View, Add, Upload] yields [View, Upload].
 */
private fun removeAttachment(
    onUpdateAttachments: (attachments: List<AttachmentTypeUI>) -> Unit,
    attachments: List<AttachmentTypeUI>,
    index: Int
) {
    // filterIndexed always builds a new list, so an index outside the list reports an unchanged
    // copy rather than throwing.
    val updatedAttachments = attachments.filterIndexed { i, _ -> i != index }
    onUpdateAttachments(updatedAttachments)
}

/**
 * Turns the Upload slot at the given index into an Add item for the picked file, leaving all other
 * items in place.
 */
private fun replaceUploadWithAttachment(
    onUpdateAttachments: (attachments: List<AttachmentTypeUI>) -> Unit,
    attachments: List<AttachmentTypeUI>,
    index: Int,
    filePath: String
) {
    val updatedAttachments = attachments.mapIndexed { i, it ->
        if (i == index) {
            // The file name and extension are both taken from the same path, and the full path is
            // kept as the third argument; isEditMode is not passed and takes the constructor's
            // default.
            AttachmentTypeUI.Add(
                filePath.getFileNameFromFilePath(),
                filePath.getExtensionFromFilePath(),
                filePath
            )
        } else {
            it
        }
    }
    onUpdateAttachments(updatedAttachments)
}

/**
 * Resets the item at the given index to an empty Upload slot, dropping its file name, extension
 * and path, while the list keeps its length.
 */
private fun replaceAttachmentWithUpload(
    onUpdateAttachments: (attachments: List<AttachmentTypeUI>) -> Unit,
    attachments: List<AttachmentTypeUI>,
    index: Int
) {
    val updatedAttachments = attachments.mapIndexed { i, it ->
        if (i == index) {
            AttachmentTypeUI.Upload
        } else {
            it
        }
    }
    onUpdateAttachments(updatedAttachments)
}

/**
 * Copies the Add item captured at composition with the new name, so its extension, path and edit
 * mode stay as they were when it was last rendered.
 */
private fun replaceAttachmentName(
    onUpdateAttachments: (attachments: List<AttachmentTypeUI>) -> Unit,
    attachments: List<AttachmentTypeUI>,
    index: Int,
    attachmentTypeUI: AttachmentTypeUI.Add,
    value: String
) {
    val updatedAttachments = attachments.mapIndexed { i, it ->
        if (i == index) {
            attachmentTypeUI.copy(
                fileName = value
            )
        } else {
            it
        }
    }
    onUpdateAttachments(updatedAttachments)
}

/**
 * Sets only the edit flag on the captured Add item, which the row uses to switch between showing
 * and editing the name.
 */
private fun replaceAttachmentEditMode(
    onUpdateAttachments: (attachments: List<AttachmentTypeUI>) -> Unit,
    attachments: List<AttachmentTypeUI>,
    index: Int,
    attachmentTypeUI: AttachmentTypeUI.Add,
    value: Boolean
) {
    val updatedAttachments = attachments.mapIndexed { i, it ->
        if (i == index) {
            attachmentTypeUI.copy(
                isEditMode = value
            )
        } else {
            it
        }
    }
    onUpdateAttachments(updatedAttachments)
}

/**
 * Design-time preview, excluded from the coverage report by this annotation.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEditAttachmentComposable() {
    // The sample list holds every variant (one View, two Add rows in each edit mode, and one
    // Upload) so the preview shows all three layouts and the dividers between them.
    EditAttachmentComposable(
        attachments = listOf(
            AttachmentTypeUI.View(
                AttachmentUI(
                    "IMG_3.jpg",
                    "https://image.com"
                )
            ),
            AttachmentTypeUI.Add("IMG_1", "jpg", "IMG_1.jpg", isEditMode = false),
            AttachmentTypeUI.Add("IMG_2", "jpg", "IMG_1.jpg", isEditMode = true),
            AttachmentTypeUI.Upload
        ),
        onUpdateAttachments = {
            // No-op in preview
        },
        onViewAttachmentClick = {
            // No-op in preview
        }
    )
}
