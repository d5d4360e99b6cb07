/*
 * Shows a modal confirmation before leaving a form, built on the platform Dialog: a title, a
 * message, and a row with a subtle Cancel button and a destructive Exit button aligned to the end
 * edge. The dialog holds no state of its own, so whether it is visible and what each outcome does
 * are left to the caller's two callbacks. Every size, colour and label is read from resources.
 * Each part carries a test tag taken from string resources, so UI tests can find it by the same
 * resource.
 */
package com.talsatec.views.templateui.compose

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
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.talsatec.views.templateui.R
import com.talsatec.views.common.R as CommonR

/**
 * Asks before leaving a form: Cancel calls onCancelClick, Exit calls onExitClick. The caller keeps
 * the dialog visible and hides it in both callbacks. A back press calls onCancelClick; a tap
 * outside does too when dismissOnClickOutside is set. The message may be given as text or message.
 */
@Composable
fun ExitFormDialog(
    title: String,
    text: String = "",
    onCancelClick: () -> Unit,
    onExitClick: () -> Unit,
    dismissOnClickOutside: Boolean = false,
    message: String? = null,
) {
    // The dialog's dismiss request, from a back press or an allowed outside tap, goes to the same
    // callback as the Cancel button, so the caller sees all three as one outcome.
    Dialog(
        onDismissRequest = onCancelClick,
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside),
    ) {
        // The modifier order matters here. The clip comes before the background so that the white
        // fill takes the rounded shape, and the padding comes after it so that the padded area is
        // white too. The bottom padding uses its own dimension, while the other three sides share
        // one value.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .testTag(stringResource(id = R.string.test_tag_exit_dialog))
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.exit_dialog_radius)))
                .background(colorResource(id = R.color.white))
                .padding(
                    start = dimensionResource(id = R.dimen.exit_dialog_content_padding),
                    top = dimensionResource(id = R.dimen.exit_dialog_content_padding),
                    end = dimensionResource(id = R.dimen.exit_dialog_content_padding),
                    bottom = dimensionResource(id = R.dimen.exit_dialog_content_bottom_padding)
                )
        ) {
            // The dimension resource's numeric value is reused as sp. For example, a resource of
            // 18dp gives 18sp text, so the text follows the font scale rather than being a fixed
            // dp size.
            Text(
                text = title,
                modifier = Modifier.testTag(stringResource(R.string.test_tag_exit_dialog_title)),
                color = colorResource(id = R.color.grey_300),
                fontSize = dimensionResource(id = R.dimen.exit_dialog_title_font_size).value.sp,
                fontWeight = FontWeight.Bold
            )
            // A non-null message wins even when it is empty. For example, message = "" with text =
            // "Unsaved changes" shows an empty line. The same vertical padding sits above and
            // below the message, separating it from the title and from the buttons.
            Text(
                text = message ?: text,
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_exit_dialog_description))
                    .padding(vertical = dimensionResource(id = R.dimen.exit_dialog_title_bottom_padding)),
                color = colorResource(id = R.color.grey_300),
                fontSize = dimensionResource(id = R.dimen.exit_dialog_description_font_size).value.sp
            )
            // Inside the start-aligned column, align(Alignment.End) moves only this row to the end
            // edge, and spacedBy puts the resource gap between the two buttons.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.exit_dialog_spacing_between_buttons)),
                modifier = Modifier.align(Alignment.End)
            ) {
                // Cancel comes first, so it sits nearer the middle, and Exit lands at the end
                // edge.
                SubtleButtonComposable(
                    text = stringResource(CommonR.string.label_cancel),
                    buttonContentType = ButtonContentType.TEXT_ONLY,
                    onClick = onCancelClick
                )
                // Exit only calls onExitClick. Closing the dialog and leaving the form are both up
                // to the caller.
                DestructButtonComposable(
                    text = stringResource(CommonR.string.label_exit),
                    destructButtonType = DestructButtonType.PRIMARY,
                    onClick = onExitClick
                )
            }
        }
    }
}
