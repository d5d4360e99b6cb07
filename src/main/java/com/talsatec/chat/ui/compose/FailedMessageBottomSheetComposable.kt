/*
 * Shows a modal bottom sheet for a message that was not delivered, with a fixed header and three
 * tappable rows: try again, delete and cancel. Each row only forwards to its callback. None of
 * them hides the sheet, so the caller owns its visibility by removing this composable from
 * composition. Cancel and the sheet's own dismiss gesture both reach the same onDismiss.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.talsatec.chat.R

/**
 * The three callbacks carry no arguments, so the caller must already know which failed message the
 * sheet refers to.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FailedMessageBottomSheetComposable(
    onTryAgainClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded is false, so the sheet may settle half open as well as fully open.
    // onDismissRequest fires on a swipe down, an outside tap or back, and leads to the same
    // onDismiss as the cancel row.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() }, sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = false
        ), shape = BottomSheetDefaults.ExpandedShape,
        containerColor = colorResource(com.talsatec.views.templateui.R.color.white),
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // navigationBarsPadding keeps the last row clear of the system navigation bar. The white
        // background repeats the sheet's container colour from the template resources.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .background(Color.White)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The four dividers frame each row top and bottom except the last, giving the header
            // and options a list look.
            Divider(
                color = colorResource(id = com.talsatec.views.common.R.color.athlete_gray_87)
            )
            // The wrapContentHeight is followed by a fixed height from
            // conversation_bottom_sheet_message_height, so that dimension alone decides the header
            // row's height. The text is centred inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .height(dimensionResource(R.dimen.conversation_bottom_sheet_message_height)),
                contentAlignment = Alignment.Center
            ) {
                // The font size turns a dimension resource (in dp) into sp by its raw number: a
                // 14dp resource becomes 14.sp, so it also scales with the user's font size
                // setting.
                Text(
                    text = stringResource(R.string.conversation_bottom_sheet_message_not_delivered),
                    textAlign = TextAlign.Center,
                    fontSize = dimensionResource(R.dimen.conversation_bottom_sheet_message_font_size).value.sp,
                    color = colorResource(com.talsatec.views.templateui.R.color.grey_200)
                )
            }
            // This divider separates the informational header from the actionable rows below.
            Divider(
                color = colorResource(id = com.talsatec.views.common.R.color.athlete_gray_87)
            )
            // clickable comes before testTag on the same Box, so a UI test that finds
            // test_tag_try_again can click the whole row. The tag is read from a string resource,
            // so tests must resolve the same resource.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .height(dimensionResource(R.dimen.conversation_bottom_sheet_option_height))
                    .clickable { onTryAgainClick() }
                    .testTag(stringResource(R.string.test_tag_try_again)),
                contentAlignment = Alignment.Center
            ) {
                // The option rows share one height and font size dimension and the blue colour, so
                // changing those resources restyles all three together.
                Text(
                    text = stringResource(R.string.conversation_bottom_sheet_try_again),
                    modifier = Modifier.wrapContentSize(),
                    textAlign = TextAlign.Center,
                    fontSize = dimensionResource(R.dimen.conversation_bottom_sheet_option_font_size).value.sp,
                    color = colorResource(R.color.blue),
                )
            }
            // This divider separates the try-again row from the delete row.
            Divider(
                color = colorResource(id = com.talsatec.views.common.R.color.athlete_gray_87)
            )
            // The delete row only calls onDeleteClick. Any confirmation, removal or hiding of the
            // sheet is up to the caller.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .height(dimensionResource(R.dimen.conversation_bottom_sheet_option_height))
                    .clickable { onDeleteClick() }
                    .testTag(stringResource(R.string.test_tag_delete_message)),
                contentAlignment = Alignment.Center
            ) {
                // Delete is styled the same blue as the other options, with no colour of its own.
                Text(
                    text = stringResource(R.string.conversation_bottom_sheet_delete_message),
                    modifier = Modifier.wrapContentSize(),
                    textAlign = TextAlign.Center,
                    fontSize = dimensionResource(R.dimen.conversation_bottom_sheet_option_font_size).value.sp,
                    color = colorResource(R.color.blue),
                )
            }
            // This divider separates the delete row from the cancel row.
            Divider(
                color = colorResource(id = com.talsatec.views.common.R.color.athlete_gray_87)
            )
            // The cancel row reuses onDismiss rather than having its own callback, so the caller
            // cannot tell a tap on Cancel from a swipe or outside tap.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .height(dimensionResource(R.dimen.conversation_bottom_sheet_option_height))
                    .clickable { onDismiss() }
                    .testTag(stringResource(R.string.test_tag_cancel)),
                contentAlignment = Alignment.Center
            ) {
                // SemiBold weight is the only styling difference that sets Cancel apart from the
                // other options.
                Text(
                    text = stringResource(R.string.conversation_bottom_sheet_cancel),
                    modifier = Modifier.wrapContentSize(),
                    textAlign = TextAlign.Center,
                    fontSize = dimensionResource(R.dimen.conversation_bottom_sheet_option_font_size).value.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(R.color.blue),
                )
            }
        }
    }
}
