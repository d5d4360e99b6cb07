/*
 * Renders one attachment field of a form section: a label, then either the current attachment or
 * an upload control, chosen by whether state.value is null. The component stores no attachment
 * data itself; every change goes to sectionData.onValueChange with state.tag, a new value and
 * false, and the display changes only when the caller passes back an updated state. Removing sends
 * null, which switches the next render to the upload control, while uploading sends a new
 * AttachmentState.Data, which switches it back.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.forms.ui.compose.utils.ComposePreviewUtils
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.AttachmentState
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.AddAttachmentComposable
import com.talsatec.views.templateui.compose.ComponentLabelSizeable
import com.talsatec.views.templateui.compose.UploadAttachmentComposable
import com.talsatec.views.templateui.extension.getExtensionFromFilePath
import com.talsatec.views.templateui.extension.getFileNameFromFilePath

/**
 * isDeletable and onDeleteClicked drive a delete button in both branches; pressing it only calls
 * the caller's callback and does not clear the value, unlike the remove action below.
 */
@Composable
fun AttachmentStateComponent(
    sectionData: SectionData,
    state: AttachmentState,
    isMandatory: Boolean = true,
    editable: Boolean = true,
    onLabelClick: () -> Unit = {},
    showLabel: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {},
) {
    // The test tag comes from a string resource, so UI tests find this column by that resource's
    // text.
    Column(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_attachment))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // editable is passed as the label's editable flag and its inverse as the readonly flag, so
        // the label state matches the field.
        ComponentLabelSizeable(
            title = state.title.orEmpty(),
            editable = editable,
            readonly = !editable,
            canBeOptional = state.isOptional,
            showLabel = showLabel,
            onClicked = onLabelClick,
        )
        // Any non-null value takes this branch, whether or not it is in edit mode.
        if (state.value != null) {
            // Each callback copies the current value and changes only part of it: switching edit
            // mode sets isEditMode alone, while saving a name sets fileName and also clears
            // isEditMode. For example, saving a new name while in edit mode sends that name with
            // isEditMode false, so a save always ends editing.
            AddAttachmentComposable(
                fileName = state.value.fileName,
                extension = state.value.extension,
                isEditMode = state.value.isEditMode,
                showDeleteButton = isDeletable,
                onDeleteClick = onDeleteClicked,
                onSwitchEditMode = { isActive ->
                    sectionData.onValueChange(
                        state.tag,
                        state.value.copy(
                            isEditMode = isActive,
                        ),
                        false
                    )
                },
                onSaveFileName = { fileName ->
                    sectionData.onValueChange(
                        state.tag,
                        state.value.copy(
                            fileName = fileName,
                            isEditMode = false,
                        ),
                        false
                    )
                },
                onRemoveClick = {
                    sectionData.onValueChange(
                        state.tag,
                        null,
                        false
                    )
                },
            )
        } else {
            // The upload control is enabled even when editable is false. A created path becomes a
            // fresh AttachmentState.Data whose name and extension are both taken from that path,
            // with the full path kept as filePath.
            UploadAttachmentComposable(
                enabled = true,
                showDelete = isDeletable,
                onDelete = onDeleteClicked,
                onAttachmentCreated = { path ->
                    sectionData.onValueChange(
                        state.tag,
                        AttachmentState.Data(
                            fileName = path.getFileNameFromFilePath(),
                            extension = path.getExtensionFromFilePath(),
                            filePath = path,
                        ),
                        false
                    )
                },
            )
        }
    }
}

/**
 * These three previews cover a null value, a value not in edit mode and a value in edit mode; the
 * annotation keeps them out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewAttachmentStateComponentUpload() {
    AttachmentStateComponent(
        sectionData = SectionData.test(),
        state = ComposePreviewUtils.createAttachmentState(value = null),
        editable = true,
        onLabelClick = {},
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewAttachmentStateComponentAdd() {
    AttachmentStateComponent(
        sectionData = SectionData.test(),
        state = ComposePreviewUtils.createAttachmentState(
            value = ComposePreviewUtils.createAttachmentData(
                isEditMode = false,
            ),
        ),
        editable = true,
        onLabelClick = {},
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewAttachmentStateComponentEdit() {
    AttachmentStateComponent(
        sectionData = SectionData.test(),
        state = ComposePreviewUtils.createAttachmentState(
            value = ComposePreviewUtils.createAttachmentData(
                isEditMode = true,
            ),
        ),
        editable = true,
        onLabelClick = {},
    )
}
