/*
 * Renders an add-notes control from a caller-held flag. When isDeletable is false, it shows a
 * subtle text button whose click reports true. When it is true, it shows a right-aligned delete
 * button whose click reports false. It keeps no state, so the caller must store the reported value
 * and pass it back for the view to switch.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.utils.DevicePreviews as ThemedPreview

/**
 * Displays a call to action button that allows for the displaying of a text view to enter additional
 * notes, or a delete button to remove them again.
 */
@Composable
fun AddNotesComposable(title: String, isDeletable: Boolean, onValueChange: (Boolean) -> Unit) {
    // The when covers both Boolean values, so exactly one of the two buttons is shown on each
    // composition.
    when (isDeletable) {
        true -> {
            Box(
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_add_notes_deletable))
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.add_notes_composable_button_height)),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Clicking delete reports false, which asks the caller to go back to the add-notes
                // button.
                DeleteButtonComposable(onDeleteClicked = {
                    onValueChange(false)
                })
            }
        }

        false -> {
            // Uses the same height dimension as the deletable Box, so switching branches keeps the
            // row height unchanged.
            SubtleButtonComposable(
                text = title,
                buttonContentType = ButtonContentType.TEXT_ONLY,
                modifier = Modifier.height(dimensionResource(R.dimen.add_notes_composable_button_height)),
                onClick = {
                    onValueChange(true)
                },
                borderColor = colorResource(R.color.grey_200),
                weight = FontWeight.Medium,
                values = PaddingValues(horizontal = dimensionResource(R.dimen.add_notes_composable_horizontal_padding))
            )
        }
    }
}


@ThemedPreview
@Composable
private fun PreviewAddNotesComponent() {
    // The empty lambda ignores clicks, so each preview stays in its own branch.
    AddNotesComposable("+ Add notes", isDeletable = false) { }
}

@ThemedPreview
@Composable
private fun PreviewAddNotesComponentDeletable() {
    AddNotesComposable("+ Add notes", isDeletable = true) { }
}
