/*
 * Draws one chat message row: an avatar or a spacer of the same width, then a column with an
 * optional sender name, the caller's content in a clipped box, and optional failure and loading
 * indicators. The messageStyle value picks which corners of the box are squared, so that messages
 * in a FIRST, MIDDLE, LAST run join on the sender's side, and it also decides whether the avatar
 * and name appear. When hasBubble is true the box also gets a width cap, a background colour,
 * inner padding and a long-press handler. Failure UI appears only for outgoing messages with a
 * failedMessageId above -1. The private previews call the composable through one helper that
 * supplies a fixed sender, colour and no-op callbacks.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.data.local.MessageBubbleStyle
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.extension.extractInitials
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.views.templateui.compose.AvatarInitialsComposable

/**
 * Marks a message with no failure: -1 fails the failedMessageId > -1 checks below, so the error
 * icon and label stay hidden, while any id of 0 or more shows them.
 */
const val DEFAULT_FAILED_MESSAGE_ID = -1

/**
 * Corner radius used on the corners where a bubble meets its neighbour in a group.
 */
private val ZERO_RADIUS = 0.dp
private const val SAMPLE_IMAGE_SIZE = 200

/**
 * The content is always placed in the same Box, with or without a bubble. Without one, only the
 * corner clip is applied to it, so images or other bare content still get the grouped corner
 * shape.
 */
@Composable
fun BaseMessageComposable(
    isIncoming: Boolean,
    senderName: String,
    initials: String,
    avatarColor: Color,
    hasBubble: Boolean,
    messageStyle: MessageBubbleStyle,
    showAvatar: Boolean,
    failedMessageId: Int,
    isLoading: Boolean = false,
    onLongClick: () -> Unit,
    onErrorIconClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Bottom alignment keeps the avatar level with the bottom of the bubble, not centred on tall
    // messages.
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(
                //padding at the bottom for the row
                bottom = dimensionResource(R.dimen.message_composable_padding_bottom)
            ),
        verticalAlignment = Alignment.Bottom
    ) {
        // The avatar goes only beside the last message of an incoming group, so in a FIRST,
        // MIDDLE, LAST run it shows once, next to LAST; INDIVIDUAL counts as both first and last.
        if (showAvatar && isIncoming && (messageStyle == MessageBubbleStyle.INDIVIDUAL || messageStyle == MessageBubbleStyle.LAST)) {
            AvatarInitialsComposable(
                initials,
                dimensionResource(id = R.dimen.message_composable_avatar_dimen),
                avatarColor,
                fontSize = dimensionResource(R.dimen.message_composable_avatar_font_size).value.sp,
            )
        } else {
            // Reserves the avatar's width whenever no avatar is drawn, outgoing rows included, so
            // the bubbles of a group stay lined up at the same horizontal offset.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.message_composable_avatar_dimen)))
        }

        // Start alignment keeps incoming bubbles on the left, End pushes outgoing ones to the
        // right, since the column fills the width.
        Column(
            horizontalAlignment = if (isIncoming) Alignment.Start else Alignment.End,
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.message_composable_bubble_padding_horizontal))
                .fillMaxWidth()
        ) {
            // The sender name sits above the first message of an incoming group, the mirror of the
            // avatar rule, so a group reads name at top and avatar at bottom.
            if (showAvatar && isIncoming && (messageStyle == MessageBubbleStyle.INDIVIDUAL || messageStyle == MessageBubbleStyle.FIRST)) {
                Text(
                    text = senderName,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.message_composable_sender_name_padding_start),
                        bottom = dimensionResource(R.dimen.message_composable_sender_name_padding_bottom)
                    ),
                    fontSize = dimensionResource(R.dimen.text_message_sender_name_text_size).value.sp
                )
            }
            // Only the corners on the sender's side change: incoming messages alter the start
            // corners, outgoing ones the end corners, and the opposite side always keeps the full
            // radius. For example, an outgoing MIDDLE message gets topEnd 0 and bottomEnd 0 with
            // both start corners rounded, while INDIVIDUAL keeps all four rounded.
            val topStartRadius = if (isIncoming) {
                if (messageStyle == MessageBubbleStyle.MIDDLE || messageStyle == MessageBubbleStyle.LAST) ZERO_RADIUS else dimensionResource(
                    R.dimen.text_message_bubble_radius
                )
            } else dimensionResource(R.dimen.text_message_bubble_radius)
            // Mirror of the rule above for outgoing messages: the top end corner is squared when a
            // message sits above this one in the group.
            val topEndRadius = if (!isIncoming) {
                if (messageStyle == MessageBubbleStyle.MIDDLE || messageStyle == MessageBubbleStyle.LAST) ZERO_RADIUS else dimensionResource(
                    R.dimen.text_message_bubble_radius
                )
            } else dimensionResource(R.dimen.text_message_bubble_radius)

            // The bottom corner is squared when another message follows in the group (FIRST or
            // MIDDLE), so an incoming FIRST has only its bottom-start corner at zero.
            val bottomStartRadius = if (isIncoming) {
                if (messageStyle == MessageBubbleStyle.FIRST || messageStyle == MessageBubbleStyle.MIDDLE) ZERO_RADIUS else dimensionResource(
                    R.dimen.text_message_bubble_radius
                )
            } else dimensionResource(R.dimen.text_message_bubble_radius)

            val bottomEndRadius = if (!isIncoming) {
                if (messageStyle == MessageBubbleStyle.FIRST || messageStyle == MessageBubbleStyle.MIDDLE) ZERO_RADIUS else dimensionResource(
                    R.dimen.text_message_bubble_radius
                )
            } else dimensionResource(R.dimen.text_message_bubble_radius)

            // Declared with var because the bubble branch appends to it; the clip comes first, so
            // the background added later is cut to the rounded shape.
            var bubbleModifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = topStartRadius,
                        topEnd = topEndRadius,
                        bottomEnd = bottomEndRadius,
                        bottomStart = bottomStartRadius
                    )
                )

            // Centres the error icon and spinner vertically against the bubble beside them.
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (hasBubble) {
                    // Incoming and outgoing bubbles take different colours from the shared
                    // template resources.
                    val composableBackground = if (isIncoming) {
                        colorResource(TemplateUiR.color.neutral_100)
                    } else {
                        colorResource(TemplateUiR.color.grey_100_10)
                    }

                    // Order matters here: widthIn caps the bubble before the background is drawn,
                    // and the RectangleShape background relies on the earlier clip for its
                    // rounding. Padding comes after the background, so the colour fills the padded
                    // area and the content sits inset inside it.
                    bubbleModifier = bubbleModifier
                        .widthIn(max = dimensionResource(R.dimen.text_message_width))
                        .background(composableBackground, RectangleShape)
                        .padding(
                            horizontal = dimensionResource(R.dimen.message_composable_bubble_inner_padding_horizontal),
                            vertical = dimensionResource(R.dimen.message_composable_bubble_inner_padding_vertical)
                        )
                        .testTag(stringResource(R.string.test_tag_message_bubble))
                        .pointerInput(onLongClick) {
                            detectTapGestures(
                                onLongPress = { onLongClick() }
                            )
                        }
                }
                Box(modifier = bubbleModifier) {
                    content()
                }
                if (!isIncoming && failedMessageId > -1) {
                    val errorIconModifier = Modifier
                        .size(dimensionResource(R.dimen.conversation_message_error_icon_size))
                        .padding(start = dimensionResource(R.dimen.conversation_message_error_icon_padding_start))
                        .clickable { onErrorIconClick() }
                    // Tapping the red error icon calls onErrorIconClick, and its content
                    // description comes from a string resource.
                    Icon(
                        imageVector = Icons.Outlined.Error,
                        contentDescription = stringResource(R.string.conversation_error_message_submission_failed),
                        modifier = errorIconModifier,
                        tint = colorResource(TemplateUiR.color.red_100)
                    )
                }
                // Not tied to the failure state, so a message can show the spinner and the error
                // icon together; it takes the same size and start padding as the icon.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.conversation_message_error_icon_size))
                            .padding(start = dimensionResource(R.dimen.conversation_message_error_icon_padding_start))
                            .testTag(stringResource(id = R.string.test_tag_placeholder_progress_indicator))
                    )
                }
            }
            // The failure label sits under the bubble row, not beside it, and uses the same
            // condition as the icon.
            if (!isIncoming && failedMessageId > -1) {
                Text(
                    text = stringResource(R.string.conversation_error_message_label),
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.conversation_message_error_label_padding_end)),
                    color = colorResource(TemplateUiR.color.grey_200),
                    fontSize = dimensionResource(R.dimen.conversation_empty_state_msg_font_size).value.sp
                )
            }
        }
    }
}

/**
 * Fills the parameters the previews don't vary: initials come from the sample sender name, and
 * both callbacks do nothing. failedMessageId defaults to no failure.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun GetBaseMessageComposablePreview(
    isIncoming: Boolean,
    hasBubble: Boolean,
    messageStyle: MessageBubbleStyle,
    showAvatar: Boolean,
    isLoading: Boolean = false,
    failedMessageId: Int = DEFAULT_FAILED_MESSAGE_ID,
    previewContent: @Composable () -> Unit,
) {
    val senderName = "Jordan Blake"
    val initials = senderName.extractInitials()
    val avatarColor = colorResource(R.color.purple_200)
    BaseMessageComposable(
        isIncoming,
        senderName,
        initials,
        avatarColor,
        hasBubble,
        messageStyle,
        showAvatar,
        failedMessageId = failedMessageId,
        isLoading = isLoading,
        onLongClick = {},
        onErrorIconClick = {}
    ) {
        previewContent()
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun MessageBubbleComposableImagePreview() {
    // Incoming with no bubble and empty text, so only the avatar and the sender name are visible.
    GetBaseMessageComposablePreview(
        isIncoming = true,
        hasBubble = false,
        messageStyle = MessageBubbleStyle.INDIVIDUAL,
        showAvatar = true,
        isLoading = false,
        failedMessageId = DEFAULT_FAILED_MESSAGE_ID,
    ) {
        Text(text = "")
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun MessageBubbleComposable() {
    // Shows an outgoing FIRST, MIDDLE, LAST group, then a loading message, then two messages
    // without bubbles, to compare corner shapes and indicators in one frame.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        GetBaseMessageComposablePreview(
            isIncoming = false,
            hasBubble = true,
            messageStyle = MessageBubbleStyle.FIRST,
            showAvatar = true,
            isLoading = false,
            failedMessageId = DEFAULT_FAILED_MESSAGE_ID,
        ) {
            Text(text = "Brushing your horse’s teeth improves their oral health but also allows for a quick and thorough inspection of their head to check for any cuts and bruises.")
        }
        GetBaseMessageComposablePreview(
            isIncoming = false,
            hasBubble = true,
            messageStyle = MessageBubbleStyle.MIDDLE,
            showAvatar = true,
            isLoading = false,
            failedMessageId = DEFAULT_FAILED_MESSAGE_ID,
        ) {
            Text(text = "Also, are you sure that you want to provide this horse’s heart rate?")
        }
        // failedMessageId 0 is the lowest value that passes the > -1 check, so this message shows
        // the error icon and label.
        GetBaseMessageComposablePreview(
            isIncoming = false,
            hasBubble = true,
            messageStyle = MessageBubbleStyle.LAST,
            showAvatar = true,
            isLoading = false,
            failedMessageId = 0,
        ) {
            Text(text = "That looks like a high value and could indicate the horse is stressed.")
        }
        // isLoading true adds the spinner beside an INDIVIDUAL bubble with all four corners
        // rounded.
        GetBaseMessageComposablePreview(
            isIncoming = false,
            hasBubble = true,
            messageStyle = MessageBubbleStyle.INDIVIDUAL,
            showAvatar = true,
            isLoading = true,
            failedMessageId = DEFAULT_FAILED_MESSAGE_ID,
        ) {
            Text(text = "Hey i have 2 messages from my horse")
        }
        // Without a bubble the text keeps only the corner clip: no background, no width cap and no
        // long press.
        GetBaseMessageComposablePreview(
            isIncoming = false,
            hasBubble = false,
            messageStyle = MessageBubbleStyle.FIRST,
            showAvatar = true,
            isLoading = false,
            failedMessageId = DEFAULT_FAILED_MESSAGE_ID,
        ) {
            Text(text = "That’s great to hear! In eventers with more than one phase it can be quite easy for your horse to become fatigued.")
        }
        GetBaseMessageComposablePreview(
            isIncoming = false,
            hasBubble = false,
            messageStyle = MessageBubbleStyle.MIDDLE,
            showAvatar = true,
            isLoading = false,
            failedMessageId = DEFAULT_FAILED_MESSAGE_ID,
        ) {
            Text(text = "Key signs of fatigue are heavy breathing, sweating, lethargy, loss of appetite, and slower, heavier, or shorter strides.")
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun MessageBubbleComposableMultiImageOutgoingPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // An incoming LAST message shows the avatar but not the sender name, which only FIRST or
        // INDIVIDUAL messages get.
        GetBaseMessageComposablePreview(
            isIncoming = true,
            hasBubble = false,
            messageStyle = MessageBubbleStyle.LAST,
            showAvatar = true,
            isLoading = false,
            failedMessageId = DEFAULT_FAILED_MESSAGE_ID,
        ) {
            Text(text = "")
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun MessageBubbleComposableLongWithoutAvatarPreview() {
    // showAvatar false puts the spacer in place of the avatar and hides the name, even for an
    // INDIVIDUAL message.
    GetBaseMessageComposablePreview(
        isIncoming = true,
        hasBubble = true,
        messageStyle = MessageBubbleStyle.INDIVIDUAL,
        showAvatar = false,
        isLoading = false,
        failedMessageId = DEFAULT_FAILED_MESSAGE_ID,
    ) {
        Text(text = "Brushing your horse’s teeth improves their oral health but also allows for a quick and thorough inspection of their head to check for any cuts and bruises.")
    }
}
