/*
 * Renders one chat text message by handing sender, bubble style, loading and failure details to
 * BaseMessageComposable and supplying a Text body as its content lambda. Initials are derived from
 * the sender name on every recomposition, and the body colour switches on whether the message is
 * incoming. The private functions after it are Compose previews, left out of the Jacoco report,
 * that show incoming bubbles in the INDIVIDUAL, FIRST, MIDDLE and LAST styles and a stacked group
 * of outgoing bubbles.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.data.local.MessageBubbleStyle
import com.talsatec.chat.data.local.MessageBubbleStyle.FIRST
import com.talsatec.chat.data.local.MessageBubbleStyle.INDIVIDUAL
import com.talsatec.chat.data.local.MessageBubbleStyle.LAST
import com.talsatec.chat.data.local.MessageBubbleStyle.MIDDLE
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.extension.extractInitials
import com.talsatec.views.templateui.R as TemplateUiR

/**
 * Draws one text message inside the shared bubble. The style, header, error and long-press
 * handling all come from BaseMessageComposable. This function only supplies the body text and its
 * colour and size. showHeader and isLoading have defaults; index and both callbacks must always be
 * passed.
 */
@Composable
fun TextMessageComposable(
    text: String,
    isIncomingMsg: Boolean,
    senderName: String,
    color: Color,
    messageStyle: MessageBubbleStyle,
    showHeader: Boolean = true,
    index: Int,
    isLoading: Boolean = false,
    onErrorIconClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // Recomputed on each recomposition, so a changed senderName shows up in the initials without
    // extra state.
    val senderInitials = senderName.extractInitials()
    // showHeader is passed on as showAvatar and index as failedMessageId, so callers control
    // avatar visibility and the failure identifier through these two parameters.
    BaseMessageComposable(
        isIncoming = isIncomingMsg,
        senderName = senderName,
        initials = senderInitials,
        avatarColor = color,
        hasBubble = true,
        messageStyle = messageStyle,
        showAvatar = showHeader,
        failedMessageId = index,
        isLoading = isLoading,
        onLongClick = onLongClick,
        onErrorIconClick = onErrorIconClick,
    ) {
        // Incoming text takes the template grey_300 colour and outgoing text is plain white. The
        // font size reads a dimension resource as Dp and reuses its raw number as sp, so a 16dp
        // resource becomes 16.sp and follows the user's font scale. The test tag comes from a
        // string resource, so UI tests can find the body by that string.
        Text(
            text = text,
            modifier = Modifier.testTag(stringResource(R.string.test_tag_text_message_body)),
            color = if (isIncomingMsg) colorResource(TemplateUiR.color.grey_300) else Color.White,
            fontSize = dimensionResource(R.dimen.text_message_text_size).value.sp,
        )
    }
}

/**
 * Every preview keeps showHeader at its default of true and isLoading at false.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview()
private fun TextMessageBubbleComposablePreview() {
    // Short incoming text in the INDIVIDUAL style, as the baseline single bubble.
    TextMessageComposable(
        text = "Please fill the form",
        isIncomingMsg = true,
        senderName = "Jamie Rivers",
        color = colorResource(id = R.color.purple_200),
        messageStyle = INDIVIDUAL,
        onErrorIconClick = {},
        onLongClick = {},
        index = -1,
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview()
private fun TextMessageBubbleIndividualLongMsgPreview() {
    // Same INDIVIDUAL style as the first preview, with a longer text to show how the body wraps.
    TextMessageComposable(
        text = "Bus will be at the hotel from gate at 9am sharp for 10 min lads!",
        isIncomingMsg = true,
        senderName = "Jamie Rivers",
        color = colorResource(id = R.color.purple_200),
        messageStyle = INDIVIDUAL,
        onErrorIconClick = {},
        onLongClick = {},
        index = -1,
    )
}

/**
 * Rendered on the NEXUS_5 device profile instead of the default preview size.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(device = Devices.NEXUS_5)
private fun TextMessageBubbleReceivedFirstPreview() {
    TextMessageComposable(
        text = "Bus will be at the hotel from gate at 9am sharp for 10 min lads!",
        isIncomingMsg = true,
        senderName = "Jamie Rivers",
        color = colorResource(id = R.color.purple_200),
        messageStyle = FIRST,
        onErrorIconClick = {},
        onLongClick = {},
        index = -1,
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview()
private fun TextMessageBubbleReceivedMiddleLongMsgPreview() {
    // MIDDLE is passed without a name after named arguments. This compiles only because it sits in
    // the fifth position, which is messageStyle; reordering the arguments would break it.
    TextMessageComposable(
        text = "Bus will be at the hotel from gate at 9am sharp for 10 min lads!",
        isIncomingMsg = true,
        senderName = "Jamie Rivers",
        color = colorResource(id = R.color.purple_200),
        MIDDLE,
        onErrorIconClick = {},
        onLongClick = {},
        index = -1,
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview()
private fun TextMessageBubbleReceivedLastLongMsgPreview() {
    // Completes the incoming FIRST, MIDDLE and LAST sequence with the closing bubble.
    TextMessageComposable(
        text = "Bus will be at the hotel from gate at 9am sharp for 10 min lads!",
        isIncomingMsg = true,
        senderName = "Jamie Rivers",
        color = colorResource(id = R.color.purple_200),
        messageStyle = LAST,
        onErrorIconClick = {},
        onLongClick = {},
        index = -1,
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(device = Devices.NEXUS_5)
private fun MessageBubbleComposablePreview() {
    // The column stacks the bubbles top to bottom and aligns them to the start edge, so the group
    // can be seen as it would appear in a conversation.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Outgoing, so the body is white. The three calls that follow use the FIRST, MIDDLE and
        // LAST styles in order.
        TextMessageComposable(
            text = "Please fill the form",
            isIncomingMsg = false,
            senderName = "Jamie Rivers",
            color = colorResource(id = R.color.purple_200),
            messageStyle = FIRST,
            onErrorIconClick = {},
            onLongClick = {},
            index = -1,
        )

        TextMessageComposable(
            text = "Bus will be at the hotel from gate at 9am sharp for 10 min lads!",
            isIncomingMsg = false,
            senderName = "Jamie Rivers",
            color = colorResource(id = R.color.purple_200),
            messageStyle = MIDDLE,
            onErrorIconClick = {},
            onLongClick = {},
            index = -1,
        )

        // This is the only preview that passes index 0 rather than -1, so only this bubble gets a
        // non-negative failedMessageId.
        TextMessageComposable(
            text = "Please fill the form",
            isIncomingMsg = false,
            senderName = "Jamie Rivers",
            color = colorResource(id = R.color.purple_200),
            messageStyle = LAST,
            onErrorIconClick = {},
            onLongClick = {},
            index = 0,
        )
    }
}
