/*
 * Renders a channel settings confirmation sheet: a Material 3 modal bottom sheet wraps a
 * fixed-height column with a title, a close button, an optional error message and up to two
 * full-width buttons, all driven by a ChannelSettingsBottomSheetData. The outer composable owns
 * the sheet state and a coroutine scope, so its close path animates the sheet away before calling
 * the caller's dismiss callback; the inner column only forwards clicks. A non-empty error message
 * disables the primary button. A shared private composable draws both buttons, and the preview
 * functions feed sample data through a preview helper.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.data.local.ChannelSettingsBottomSheetData
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.utils.ComposePreviewUtils
import com.talsatec.views.templateui.R as TemplateR

import kotlinx.coroutines.launch

/**
 * Swiping down or tapping outside the sheet calls onClickDismiss directly through
 * onDismissRequest, while the close button runs the hide animation first. With dragHandle null and
 * RectangleShape, the sheet has no grab bar and square corners. Primary and destructive clicks
 * pass straight through and do not hide the sheet here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChannelSettingsBottomSheetComposable(
    channelSettingsBottomSheetData: ChannelSettingsBottomSheetData,
    onClickDismiss: () -> Unit,
    onClickButton: () -> Unit = {},
    onClickDestructiveButton: () -> Unit = {},
) {
    // Both values are remembered across recompositions. The scope is needed because hide() is a
    // suspend function and the click lambda is not.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()

    ModalBottomSheet(
        onDismissRequest = onClickDismiss,
        modifier = Modifier.testTag(stringResource(id = R.string.test_tag_channel_settings_bottom_sheet)),
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = colorResource(id = TemplateR.color.neutral_100),
        dragHandle = null,
    ) {
        ChannelSettingsDestructiveSheetComposable(
            channelSettingsBottomSheetData = channelSettingsBottomSheetData,
            onClickDismiss = {
                // Hide the sheet first, then notify the caller once the animation is done
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion fires whether hide() finished or was cancelled, so the
                    // caller still hears about the dismissal if the animation is interrupted.
                    onClickDismiss()
                }
            },
            onClickButton = onClickButton,
            onClickDestructiveButton = onClickDestructiveButton,
        )
    }
}

/**
 * Sheet body without the modal wrapper, so it can be previewed or embedded on its own. Its close
 * button calls onClickDismiss at once; any hide animation is the wrapper's job.
 */
@Composable
fun ChannelSettingsDestructiveSheetComposable(
    modifier: Modifier = Modifier,
    channelSettingsBottomSheetData: ChannelSettingsBottomSheetData,
    onClickDismiss: () -> Unit,
    onClickButton: () -> Unit,
    onClickDestructiveButton: () -> Unit = {},
) {
    val errorMessage = channelSettingsBottomSheetData.errorMessage
    // A null or empty error enables the primary button. Any non-empty message, such as the admin
    // rule in the first preview, disables it.
    val isBottomButtonEnabled = errorMessage.isNullOrEmpty()

    // The height comes from a dimension resource instead of following the content. spacedBy reuses
    // the padding dimension as the gap between the title row, the error box and the buttons.
    Column(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.channel_settings_sheet_height))
            .background(colorResource(id = TemplateR.color.neutral_100))
            .testTag(stringResource(TemplateR.string.destruct_button_test_tag))
            .padding(dimensionResource(id = R.dimen.destructive_sheet_padding)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.destructive_sheet_padding))
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The title is centered across the whole row, and the close button is layered on the
            // right end of the same Box. maxLines 2 with an ellipsis caps its height.
            Text(
                text = channelSettingsBottomSheetData.titleString,
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = TemplateR.color.grey_300),
                fontSize = dimensionResource(id = R.dimen.channel_name_font_size).value.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Drawn as a light grey circle sized by a dimension resource; clip comes before
            // background so the grey fill takes the circular shape. Tapping it calls
            // onClickDismiss, which in the modal wrapper hides the sheet first.
            IconButton(
                onClick = { onClickDismiss() },
                modifier = Modifier
                    .testTag(stringResource(id = R.string.test_tag_bottom_sheet_close))
                    .align(Alignment.CenterEnd)
                    .clip(CircleShape)
                    .size(dimensionResource(id = R.dimen.destructive_sheet_close_icon_background))
                    .background(Color.LightGray),
                content = {},
            )
        }
        // Only null hides this box. An empty message still draws an empty white box, even though
        // isBottomButtonEnabled treats it as no error.
        if(errorMessage != null) {
            Text(
                text = errorMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.squad_text_margin)))
                    .background(Color.White)
                    .padding(dimensionResource(id = R.dimen.squad_text_margin)),
                textAlign = TextAlign.Center,
            )
        }
        // The button is shown only when its text is non-null and not blank, so a blank label
        // removes the button instead of drawing an empty one.
        channelSettingsBottomSheetData.buttonText
            ?.takeIf { it.isNotBlank() }?.let { buttonText ->
                val tintColor = if (isBottomButtonEnabled) {
                    // activeColor and disabledColor are color resource ids taken from the data.
                    // The tint is the only visible sign of the disabled state, because
                    // BottomSheetButtonComposable keeps a white background in both states.
                    colorResource(id = channelSettingsBottomSheetData.activeColor)
                } else {
                    colorResource(id = channelSettingsBottomSheetData.disabledColor)
                }
                BottomSheetButtonComposable(
                    text = buttonText,
                    enabled = isBottomButtonEnabled,
                    tintColor = tintColor,
                    onClick = { onClickButton() },
                )
            }
        // Same non-blank rule as the primary button, but no enabled flag is passed, so an error
        // message never disables this button. It is always tinted with the template's red.
        channelSettingsBottomSheetData.destructiveButtonText
            ?.takeIf { it.isNotBlank() }?.let { buttonText ->
                val destructiveColor = colorResource(id = TemplateR.color.red_100)
                BottomSheetButtonComposable(
                    text = buttonText,
                    tintColor = destructiveColor,
                    onClick = { onClickDestructiveButton() },
                )
            }
    }
}

/**
 * Draws each sheet button full width at a fixed height, with a white fill whether enabled or not
 * and zero resting elevation. Only the text color passed in tells the enabled and disabled states
 * apart.
 */
@Composable
private fun BottomSheetButtonComposable(
    text: String,
    enabled: Boolean = true,
    tintColor: Color,
    onClick: () -> Unit,
) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.destructive_sheet_close_button_height)),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = TemplateR.color.white),
            disabledBackgroundColor = colorResource(id = TemplateR.color.white),
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
        ),
        onClick = onClick,
    ) {
        Text(
            text = text,
            color = tintColor,
        )
    }
}

/**
 * This preview is excluded from coverage. It shows the error state, where the message box appears
 * and the Exit Channel button is disabled and takes disabledColor.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewChannelSettingsDestructiveSheetComposable_ErrorExit() {
    ChannelSettingsDestructiveSheetComposable(
        channelSettingsBottomSheetData = ComposePreviewUtils.createChannelSettingsBottomSheetData(
            titleString = "Cannot exit 'Jamie Sample' channel?",
            errorMessage = "You must assign at least one other admin before exiting the channel",
            buttonText = "Exit Channel",
        ),
        onClickDismiss = {},
        onClickButton = {},
    )
}

/**
 * With no error, the primary button is enabled and tinted with activeColor.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewChannelSettingsDestructiveSheetComposable_NoError() {
    ChannelSettingsDestructiveSheetComposable(
        channelSettingsBottomSheetData = ComposePreviewUtils.createChannelSettingsBottomSheetData(
            titleString = "Exit 'Jamie Sample' channel?",
            errorMessage = null,
            buttonText = "Exit Channel",
        ),
        onClickDismiss = {},
        onClickButton = {},
    )
}

/**
 * Same no-error layout with a delete label; only the texts differ from the exit case.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewChannelSettingsDestructiveSheetComposable_Delete() {
    ChannelSettingsDestructiveSheetComposable(
        channelSettingsBottomSheetData = ComposePreviewUtils.createChannelSettingsBottomSheetData(
            titleString = "Delete 'Jamie Sample' channel?",
            errorMessage = null,
            buttonText = "Delete Channel",
        ),
        onClickDismiss = {},
        onClickButton = {},
    )
}

/**
 * Renders through the modal wrapper, showing the sheet container color and the missing drag handle
 * together with the error case.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewChannelSettingsBottomSheetComposable_ErrorExit() {
    ChannelSettingsBottomSheetComposable(
        channelSettingsBottomSheetData = ComposePreviewUtils.createChannelSettingsBottomSheetData(
            titleString = "Cannot exit 'Jamie Sample' channel?",
            errorMessage = "You must assign at least one other admin before exiting the channel",
            buttonText = "Exit Channel",
        ),
        onClickDismiss = {},
        onClickButton = {},
    )
}

/**
 * Wrapper preview of the exit confirmation with no error.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewChannelSettingsBottomSheetComposable_Delete_Exit() {
    ChannelSettingsBottomSheetComposable(
        channelSettingsBottomSheetData = ComposePreviewUtils.createChannelSettingsBottomSheetData(
            titleString = "Exit 'Jamie Sample' channel?",
            errorMessage = null,
            buttonText = "Exit Channel",
        ),
        onClickDismiss = {},
        onClickButton = {},
    )
}

/**
 * The title uses Unicode escapes for curly single quotes, showing a non-ASCII title inside the
 * wrapper.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewChannelSettingsBottomSheetComposable_Delete() {
    ChannelSettingsBottomSheetComposable(
        channelSettingsBottomSheetData = ComposePreviewUtils.createChannelSettingsBottomSheetData(
            titleString = "Delete \u2018First team squad\u2019 channel?",
            errorMessage = null,
            buttonText = "Delete channel",
        ),
        onClickDismiss = {},
        onClickButton = {},
    )
}
