/*
 * Renders a modal confirmation dialog that asks whether to leave the page, with a bold title, a
 * warning that changes will not be saved, and a right-aligned Cancel/Leave button pair. The caller
 * supplies both callbacks, and the dialog keeps no visibility state, so it stays on screen for as
 * long as the caller keeps composing it. A preview renders it with no-op callbacks.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.PrimaryButtonComponent
import com.talsatec.views.templateui.compose.SubtleButtonComposable
import com.talsatec.feature.common.R as CommonR
import com.talsatec.views.templateui.R as TemplateR

@Composable
fun ExitDialogComponent(onCancelClick: () -> Unit, onLeaveClick: () -> Unit) {
    // Back press or a tap outside calls onCancelClick, so dismissing acts exactly like the Cancel
    // button. To close the dialog, the caller must stop composing it in either callback.
    Dialog(onDismissRequest = onCancelClick) {
        // Modifier order matters: clip comes before background so the white fill gets rounded
        // corners. Padding comes after background so the inset sits inside the white card. The
        // bottom inset uses its own dimension, separate from the other three sides.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .testTag(stringResource(id = R.string.test_tag_exit_dialog))
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.exit_dialog_radius)))
                .background(colorResource(id = TemplateR.color.white))
                .padding(
                    start = dimensionResource(id = R.dimen.exit_dialog_content_padding),
                    top = dimensionResource(id = R.dimen.exit_dialog_content_padding),
                    end = dimensionResource(id = R.dimen.exit_dialog_content_padding),
                    bottom = dimensionResource(id = R.dimen.exit_dialog_content_bottom_padding)
                )
        ) {
            // The dimension's numeric value is reused as sp, so a 18dp resource becomes 18sp text
            // that follows the user's font scale.
            Text(
                text = stringResource(id = CommonR.string.label_leave_this_page),
                modifier = Modifier.testTag(stringResource(R.string.test_tag_exit_dialog_title)),
                color = colorResource(id = TemplateR.color.grey_300),
                fontSize = dimensionResource(id = R.dimen.exit_dialog_title_size).value.sp,
                fontWeight = FontWeight.Bold
            )
            // Vertical padding adds the same gap above the text (below the title) and below it
            // (above the buttons).
            Text(
                text = stringResource(
                    id = CommonR.string.label_any_changes_that_you_have_made_will_not_be_saved
                ),
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_exit_dialog_description))
                    .padding(
                        vertical = dimensionResource(
                            id = R.dimen.exit_dialog_title_bottom_padding
                        )
                    ),
                color = colorResource(id = TemplateR.color.grey_300),
                fontSize = dimensionResource(id = R.dimen.exit_dialog_description_size).value.sp
            )
            // align(End) pushes the buttons to the right edge even though the Column aligns its
            // children to Start. spacedBy adds the gap only between the two buttons.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.exit_dialog_spacing_between_buttons)),
                modifier = Modifier.align(Alignment.End)
            ) {
                // Cancel uses the same callback as dismissal.
                SubtleButtonComposable(
                    text = stringResource(CommonR.string.label_cancel),
                    buttonContentType = ButtonContentType.TEXT_ONLY,
                    onClick = onCancelClick
                )
                // This button is the only way onLeaveClick is invoked.
                PrimaryButtonComponent(
                    text = stringResource(CommonR.string.label_leave),
                    buttonContentType = ButtonContentType.TEXT_ONLY,
                    onClick = onLeaveClick
                )
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewExitDialogComponent() {
    // The no-op callbacks mean the preview dialog never closes.
    ExitDialogComponent(onCancelClick = {}, onLeaveClick = {})
}
