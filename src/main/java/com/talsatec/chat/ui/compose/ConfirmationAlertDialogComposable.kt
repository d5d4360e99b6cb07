/*
 * Shows a modal confirmation dialog with a bold title above a right-aligned row holding a neutral
 * cancel button and a red destructive button. Every way out except the destructive button,
 * including a dismiss request, goes to onCancel, so the caller sees just two outcomes. The dialog
 * stays on screen for as long as it is composed, so the callbacks must change caller state that
 * stops composing it.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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

import com.talsatec.chat.R
import com.talsatec.views.common.R as commonR
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R as templateUiR

@Composable
fun ConfirmationAlertDialogComposable(
  title: String,
  cancelButtonText: String,
  destructiveButtonText: String,
  onCancel: () -> Unit,
  onRemove: () -> Unit,
) {
  // Order matters here: clipping before the background keeps the white fill inside the rounded
  // corners, and the padding comes last so it adds only a top inset inside that white area. The
  // test tag lets UI tests find the dialog.
  val modifier = Modifier
    .testTag(stringResource(R.string.test_tag_confirmation_alert_dialog))
    .clip(RoundedCornerShape(dimensionResource(R.dimen.confirmation_alert_dialog_radius)))
    .background(color = colorResource(commonR.color.white))
    .padding(top = dimensionResource(R.dimen.confirmation_alert_dialog_padding))

  // A back press or a tap outside the dialog is treated exactly like pressing cancel.
  BasicAlertDialog(
    onDismissRequest = { onCancel() },
    modifier = modifier,
    content = {
      Column(modifier = Modifier.fillMaxWidth()) {
        // The bottom padding sits outside the text's white background, while the horizontal
        // padding sits inside it. The font size takes the raw number of a dimension resource and
        // reads it as sp, so a value of 18 becomes 18.sp and scales with the user's font setting.
        Text(
          text = title,
          modifier = Modifier
            .padding(bottom = dimensionResource(R.dimen.confirmation_alert_dialog_padding))
            .background(color = colorResource(commonR.color.white))
            .padding(horizontal = dimensionResource(R.dimen.confirmation_alert_dialog_padding)),
          color = colorResource(templateUiR.color.grey_300),
          fontSize = dimensionResource(R.dimen.confirmation_alert_dialog_title_font_size).value.sp,
          fontWeight = FontWeight.Bold,
        )
        // With spacedBy and End alignment, both buttons are packed against the right edge with a
        // fixed gap between them.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(
            space = dimensionResource(R.dimen.confirmation_alert_dialog_buttons_spacing),
            alignment = Alignment.End,
          ),
        ) {
          TextButton(
            onClick = { onCancel() },
            modifier = Modifier.testTag(
              stringResource(R.string.test_tag_confirmation_alert_dialog_cancel_button),
            ),
            content = {
              Text(
                text = cancelButtonText,
                color = colorResource(templateUiR.color.grey_300),
                fontSize = dimensionResource(R.dimen.confirmation_alert_dialog_button_font_size).value.sp,
              )
            },
          )

          // The end padding, equal to the button gap, keeps the red button away from the dialog's
          // right edge.
          TextButton(
            onClick = { onRemove() },
            modifier = Modifier
              .testTag(
                stringResource(R.string.test_tag_confirmation_alert_dialog_destructive_button),
              )
              .padding(
                end = dimensionResource(R.dimen.confirmation_alert_dialog_buttons_spacing),
              ),
            content = {
              Text(
                text = destructiveButtonText,
                color = colorResource(templateUiR.color.red_100),
                fontSize = dimensionResource(R.dimen.confirmation_alert_dialog_button_font_size).value.sp,
              )
            },
          )
        }
      }
    },
  )
}

/**
 * Kept out of coverage reports. It uses literal strings and no-op callbacks, so neither button
 * does anything here.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewConfirmationAlertDialogComposable() {
  KitmanTheme {
    ConfirmationAlertDialogComposable(
      title = "Are you sure you want to delete this message?",
      cancelButtonText = "Cancel",
      destructiveButtonText = "Delete",
      onCancel = {},
      onRemove = {},
    )
  }
}
