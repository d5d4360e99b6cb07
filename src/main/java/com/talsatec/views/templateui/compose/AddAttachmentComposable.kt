/*
 * Renders one attachment entry that the caller switches between a read-only view and an inline
 * rename editor through isEditMode. The typed name and the validation flag live in saveable local
 * state. The committed name, the mode and every action belong to the caller and are reached only
 * through the callbacks. In view mode the name is shown with its extension, plus edit and remove
 * icons; in edit mode a text field, save and cancel buttons and a minimum-length warning appear.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.extension.combineFileNameWithExtension
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Shortest accepted name, counted in characters of the bare name with no trimming, so three spaces
 * pass; it is also passed into the warning text so the message and the check agree.
 */
private const val MIN_FILENAME_LENGTH = 3

@Composable
fun AddAttachmentComposable(
    modifier: Modifier = Modifier,
    fileName: String,
    extension: String,
    isEditMode: Boolean,
    showDeleteButton: Boolean = false,
    onSwitchEditMode: (isEditMode: Boolean) -> Unit,
    onSaveFileName: (fileName: String) -> Unit,
    onRemoveClick: () -> Unit,
    onDeleteClick: () -> Unit = {},
) {
    // Draft name, seeded from fileName only on first composition and kept across recomposition and
    // configuration change; it is not reseeded when fileName changes later, and only Cancel copies
    // fileName back in.
    var editFileName by rememberSaveable {
        mutableStateOf(fileName)
    }
    // Raised only by a failed save and cleared only once typing reaches the minimum length, so no
    // warning appears while a short name is still being typed.
    var showError by rememberSaveable {
        mutableStateOf(false)
    }
    Column(
        modifier =
            modifier
                .testTag(stringResource(R.string.test_tag_add_attachment))
                .fillMaxWidth(),
    ) {
        Row {
            Text(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(
                            bottom =
                                dimensionResource(
                                    R.dimen.add_attachment_title_spacing,
                                ),
                        ),
                text = stringResource(CommonR.string.label_file),
            )
            // The optional header delete action is separate from the remove icon in view mode, and
            // each fires its own callback.
            if (showDeleteButton) {
                DeleteButtonComposable(
                    onDeleteClicked = onDeleteClick,
                )
            }
        }
        val label =
            stringResource(CommonR.string.label_attachment)
        if (isEditMode) {
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Outlined.AttachFile,
                        contentDescription = label,
                    )
                    Box(
                        modifier =
                            Modifier
                                .weight(1f),
                    ) {
                        TextFieldComposable(
                            value = editFileName,
                            isEnabled = true,
                            errorMessage = null,
                            isError = showError,
                        ) {
                            editFileName = it
                            // Example: saving "ab" shows the warning, typing "abc" hides it, and
                            // going back to "ab" does not show it again until the next save.
                            if (editFileName.length >= MIN_FILENAME_LENGTH) {
                                showError = false
                            }
                        }
                    }
                    // Save reports the draft only when it has at least three characters, otherwise
                    // it raises the warning; it never leaves edit mode itself, so the caller must
                    // flip isEditMode after onSaveFileName.
                    PrimaryButtonComponent(
                        modifier =
                            Modifier
                                .padding(
                                    start =
                                        dimensionResource(
                                            R.dimen.add_attachment_start_padding,
                                        ),
                                ),
                        text = stringResource(CommonR.string.save),
                        buttonContentType = ButtonContentType.TEXT_ONLY,
                        onClick = {
                            if (editFileName.length >= MIN_FILENAME_LENGTH) {
                                onSaveFileName(editFileName)
                            } else {
                                showError = true
                            }
                        },
                    )

                    // Cancel restores fileName into the draft before asking the caller to leave
                    // edit mode, so reopening the editor starts from the committed name.
                    SecondaryButtonComposable(
                        modifier =
                            Modifier
                                .padding(
                                    start =
                                        dimensionResource(
                                            R.dimen.add_attachment_actions_spacing,
                                        ),
                                ),
                        text = stringResource(CommonR.string.label_cancel),
                        buttonContentType = ButtonContentType.TEXT_ONLY,
                        onClick = {
                            editFileName = fileName
                            onSwitchEditMode(false)
                        },
                    )
                }
                // Indented by the attach icon's default width so the warning sits under the text
                // field rather than under the icon.
                if (showError) {
                    BasicWarning(
                        modifier =
                            Modifier
                                .padding(
                                    start = Icons.Outlined.AttachFile.defaultWidth,
                                ),
                        labelText =
                            stringResource(
                                CommonR.string.label_at_least_characters_required,
                                MIN_FILENAME_LENGTH,
                            ),
                    )
                }
            }
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Outlined.AttachFile,
                    contentDescription = label,
                )
                // The editor works on the bare name, while this label shows it joined with the
                // extension.
                TextEllipseComposable(
                    modifier =
                        Modifier
                            .weight(1f),
                    text = fileName.combineFileNameWithExtension(extension),
                    fontSize = R.dimen.add_attachment_font_size,
                )
                // Only requests edit mode; the draft keeps whatever value it already holds.
                IconButtonComposable(
                    modifier =
                        Modifier
                            .padding(
                                start = dimensionResource(R.dimen.add_attachment_start_padding),
                            ),
                    imageVector = Icons.Outlined.Edit,
                    contentDescription = stringResource(CommonR.string.label_edit_attachment),
                    onClick = {
                        onSwitchEditMode(true)
                    },
                )
                // Remove is always offered in view mode, unlike the optional header delete button.
                IconButtonComposable(
                    modifier =
                        Modifier
                            .padding(
                                start = dimensionResource(R.dimen.add_attachment_start_padding),
                            ),
                    imageVector = Icons.Outlined.Close,
                    contentDescription = stringResource(CommonR.string.label_remove_attachment),
                    onClick = {
                        onRemoveClick()
                    },
                )
            }
        }
    }
}

/**
 * Preview of the read-only layout with the header delete button shown.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewAddAttachmentComposableViewMode() {
    AddAttachmentComposable(
        fileName = "IMG_1234",
        extension = "png",
        isEditMode = false,
        showDeleteButton = true,
        onSwitchEditMode = {},
        onSaveFileName = {},
        onRemoveClick = {},
        onDeleteClick = {},
    )
}

/**
 * Preview of the editor, whose draft starts as the sample name.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewAddAttachmentComposableEditMode() {
    AddAttachmentComposable(
        fileName = "IMG_1234",
        extension = "png",
        isEditMode = true,
        showDeleteButton = true,
        onSwitchEditMode = {},
        onSaveFileName = {},
        onRemoveClick = {},
        onDeleteClick = {},
    )
}
