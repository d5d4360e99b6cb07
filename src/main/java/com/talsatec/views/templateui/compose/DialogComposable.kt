/*
 * Builds two modal Compose dialogs that share one title-and-description block above a row of
 * buttons. ExitDialogComposable always shows a cancel button and a caller-labelled action button,
 * and treats a dismiss request the same as cancel. ConfirmationDialogComposable ignores dismiss
 * requests, shows cancel only when a handler is given, and lets the caller supply the whole action
 * button. Showing or hiding either dialog is up to the caller, who stops composing it from the
 * click handlers.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.talsatec.views.templateui.R
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

@Composable
fun ExitDialogComposable(
    title: String,
    description: String,
    actionTitle: String,
    onCancelClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    // A back press or an outside tap goes to onCancelClick, so callers handle dismissal and cancel
    // in one place.
    Dialog(onDismissRequest = { onCancelClick() }) {
        // Only the top padding uses this value, but start and end read the same dimension, so
        // those three sides match; the bottom uses its own dimension.
        val contentPadding =
            dimensionResource(id = R.dimen.exit_dialog_content_padding)

        // Modifier order matters here: clip comes before background so the white fill gets rounded
        // corners, and padding comes after background so the padded margin is also white.
        Column(
            modifier = Modifier
                .testTag(stringResource(id = R.string.test_tag_exit_dialog))
                .clip(
                    RoundedCornerShape(
                        dimensionResource(id = R.dimen.exit_dialog_radius)
                    )
                )
                .background(colorResource(R.color.white))
                .padding(
                    start = dimensionResource(id = R.dimen.exit_dialog_content_padding),
                    top = contentPadding,
                    end = dimensionResource(id = R.dimen.exit_dialog_content_padding),
                    bottom = dimensionResource(id = R.dimen.exit_dialog_content_bottom_padding)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleAndDescriptionDialogComposable(title = title, description = description)

            // align(End) places just this row at the right edge, overriding the Column's Start
            // alignment for this child only.
            Row(
                modifier = Modifier
                    .align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(id = R.dimen.exit_dialog_spacing_between_buttons)
                ),
                verticalAlignment = Alignment.Top
            ) {
                // Cancel is drawn first, so the action button ends up rightmost.
                SubtleButtonComposable(
                    text = stringResource(id = CommonR.string.label_cancel),
                    buttonContentType = ButtonContentType.TEXT_ONLY,
                    onClick = { onCancelClick() },
                )
                PrimaryButtonComponent(
                    text = actionTitle,
                    buttonContentType = ButtonContentType.TEXT_ONLY,
                    onClick = { onActionClick() }
                )
            }

        }

    }
}

@Composable
fun ConfirmationDialogComposable(
    title: String,
    description: String,
    onCancelClick: (() -> Unit)?,
    actionButton: @Composable () -> Unit,
) {
    // The empty onDismissRequest means back presses and outside taps do nothing, so the dialog
    // closes only through the caller's button handlers.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = true
        )
    ) {

        // Unlike the exit dialog there is no clip, so the corners stay square.
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(dimensionResource(id = R.dimen.exit_dialog_column_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleAndDescriptionDialogComposable(title = title, description = description)

            // fillMaxWidth together with Arrangement.End pushes the buttons to the right. The top
            // padding separates them from the description.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.exit_dialog_text_vertical_padding)
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The cancel button is only shown when a cancel handler is supplied
                if (onCancelClick != null) {
                    SubtleButtonComposable(
                        text = stringResource(id = CommonR.string.cancel),
                        buttonContentType = ButtonContentType.TEXT_ONLY,
                        onClick = { onCancelClick() },
                    )
                }
                // The action button comes last, so it sits rightmost, after cancel when cancel is
                // shown. The caller owns its label and its click.
                actionButton()
            }

        }

    }
}

@Composable
fun TitleAndDescriptionDialogComposable(title: String, description: String) {
    // The font size is stored as a dimen, so .value takes the bare number and reapplies it as sp.
    // For example, 18dp becomes 18sp and then scales with the user's font setting.
    Text(
        text = title,
        modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.exit_dialog_text_vertical_padding)),
        fontWeight = FontWeight.Bold,
        fontSize = dimensionResource(id = R.dimen.exit_dialog_title_font_size).value.sp
    )
    Text(
        text = description,
        modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.exit_dialog_text_vertical_padding)),
        fontSize = dimensionResource(id = R.dimen.exit_dialog_message_font_size).value.sp
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewExitDialogComponent() {
    ExitDialogComposable(
        "Leave this page?",
        "Any changes that you have made will not be saved.",
        "Leave",
        onCancelClick = { },
        onActionClick = { }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewConfirmationDialogComposable() {
    // A non-null onCancelClick makes the cancel button appear, while the empty actionButton draws
    // nothing, so this preview shows only the cancel button.
    ConfirmationDialogComposable(
        title = "Delete Channel",
        description = "Are you sure you want to delete this channel?",
        onCancelClick = { },
        actionButton = { }
    )
}
