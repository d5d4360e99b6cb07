/*
 * Draws a chat message for a file as a white, rounded, clickable row with a caller-supplied icon
 * followed by a grey title, placed inside the bubble that BaseMessageComposable builds. The sender
 * name is used twice: as the label and, through extractInitials, as the avatar text. statusCode is
 * passed on unchanged as failedMessageId. The private previews below render the same sample
 * message with only the direction changed.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.data.local.MessageBubbleStyle
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.extension.extractInitials

/**
 * Icon and title are both supplied by the caller. Tap and long-press behaviour on the row is
 * chosen by allowLongClick, and onLongClick is also handed to BaseMessageComposable.
 */
@Composable
fun FileMessageComposable(
    senderName: String,
    title: String,
    icon: @Composable () -> Unit,
    isIncoming: Boolean,
    allowLongClick: Boolean,
    color: Color,
    messageStyle: MessageBubbleStyle,
    statusCode: Int,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onErrorIconClick: () -> Unit,
) {
    // The bubble always shows its avatar and rounded corners; whether an error icon actually
    // appears is left to BaseMessageComposable based on statusCode, with onErrorIconClick as its
    // handler.
    BaseMessageComposable(
        isIncoming = isIncoming,
        senderName = senderName,
        initials = senderName.extractInitials(),
        avatarColor = color,
        hasBubble = true,
        messageStyle = messageStyle,
        showAvatar = true,
        failedMessageId = statusCode,
        onLongClick = onLongClick,
        onErrorIconClick = onErrorIconClick,
        content = {
            var modifier = Modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        dimensionResource(R.dimen.content_message_corner_radius),
                    )
                )
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.content_message_padding),
                    vertical = dimensionResource(R.dimen.content_message_padding),
                )
            modifier = if (allowLongClick) {
                // The click modifiers come after padding, so only the padded inner area responds
                // to taps. The white background is applied earlier, so it still fills the full
                // row.
                modifier.combinedClickable(
                    onClick = onClick,
                    onLongClick = onLongClick
                )
            } else {
                // This branch has no long-press handler on the row. A long press here reaches no
                // handler from this row, though onLongClick is still passed to the base
                // composable.
                modifier.clickable { onClick() }
            }
            modifier = modifier.testTag(stringResource(R.string.test_tag_text_sendable_content))
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.content_message_padding),
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is emitted first, so it sits at the start of the row. It is separated
                // from the title by the same content_message_padding gap used for the inner
                // padding.
                icon()
                // The font size reuses the dimen's numeric value as sp. A 14dp
                // text_message_text_size becomes 14.sp, so the title follows the user's font
                // scale.
                Text(
                    text = title,
                    color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
                    fontSize = dimensionResource(R.dimen.text_message_text_size).value.sp,
                )
            }
        }
    )
}


/**
 * Incoming sample with long click enabled and statusCode -1.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewSendableContentMessageComposableEverythingPopulatedIncoming() {
    // Empty lambdas stand for every handler and for the icon, so only layout and colours show in
    // the preview.
    FileMessageComposable(
        senderName = "Sam Example",
        title = "Play mp3. 7.3 MB",
        icon = {},
        isIncoming = true,
        allowLongClick = true,
        color = colorResource(id = R.color.purple_200),
        messageStyle = MessageBubbleStyle.INDIVIDUAL,
        statusCode = -1,
        onClick = {},
        onLongClick = {},
        onErrorIconClick = {},
    )
}

/**
 * Same inputs as the incoming preview except isIncoming is false, to compare the sent layout.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewSendableContentMessageComposableEverythingPopulatedISent() {
    // Only isIncoming differs from the call above.
    FileMessageComposable(
        senderName = "Sam Example",
        title = "Play mp3. 7.3 MB",
        icon = {},
        isIncoming = false,
        allowLongClick = true,
        color = colorResource(id = R.color.purple_200),
        messageStyle = MessageBubbleStyle.INDIVIDUAL,
        statusCode = -1,
        onClick = {},
        onLongClick = {},
        onErrorIconClick = {},
    )
}

/**
 * Incoming preview using the same sample file title and status as the others.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewSendableContentMessageComposableNoMessageReceived() {
    FileMessageComposable(
        senderName = "Sam Example",
        title = "Play mp3. 7.3 MB",
        icon = {},
        isIncoming = true,
        allowLongClick = true,
        color = colorResource(id = R.color.purple_200),
        messageStyle = MessageBubbleStyle.INDIVIDUAL,
        statusCode = -1,
        onClick = {},
        onLongClick = {},
        onErrorIconClick = {},
    )
}

/**
 * Outgoing counterpart of the preview above.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewSendableContentMessageComposableNoMessageSent() {
    // isIncoming is false, and every other argument matches the incoming preview.
    FileMessageComposable(
        senderName = "Sam Example",
        title = "Play mp3. 7.3 MB",
        icon = {},
        isIncoming = false,
        allowLongClick = true,
        color = colorResource(id = R.color.purple_200),
        messageStyle = MessageBubbleStyle.INDIVIDUAL,
        statusCode = -1,
        onClick = {},
        onLongClick = {},
        onErrorIconClick = {},
    )
}
