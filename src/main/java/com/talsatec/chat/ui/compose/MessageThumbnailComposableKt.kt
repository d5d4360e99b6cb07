/*
 * Shows one message as a read-only thumbnail by reusing the conversation item composable with
 * every interaction callback stubbed out; a private preview renders it with a sample incoming text
 * message.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.data.local.MessageBubbleStyle
import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.models.message.MessageBubbleWrapper
import com.talsatec.chat.models.message.TextMessage
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.R

/**
 * The caller supplies the wrapped message and the first attachment's URL, if any; nothing is
 * reported back.
 */
@Composable
fun MessageThumbnailComposable(
    messageBubbleWrapper: MessageBubbleWrapper,
    firstAttachmentUrl: String?,
) {
    // The bubble is not forced to look outgoing and details are hidden; media restores to
    // firstAttachmentUrl, or an empty string when null.
    ConversationItemComposable(
        messageWrapper = messageBubbleWrapper,
        forceOutgoing = false,
        showDetails = false,
        onRestoreMediaUrl = { firstAttachmentUrl ?: "" },
        onMediaUrlUpdated = {},
        onClickMedia = {},
        onClickFile = { _, _ -> },
        onClickMessageInfo = {},
        onErrorIconClick = {},
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewMessageThumbnailComposable() {
    // Uses an incoming, individual-style text message and a fixed attachment URL so the preview
    // renders without live data.
    MessageThumbnailComposable(
        messageBubbleWrapper =
            MessageBubbleWrapper(
                TextMessage(
                    sid = "CHANNEL_SID",
                    messageIndex = 0L,
                    senderId = "6||24766",
                    messageDate = "Wed Sep 27 14:43:27 GMT+01:00 2023",
                    isOutgoingMessage = false,
                    messageData =
                        TextMessage.MessageData(
                            senderName = "Sample Author",
                            senderNameColour = R.color.athlete_red,
                            body = "Bus will be at the hotel from gate at 9am sharp for 10 min lads!",
                        ),
                ),
                messageBubbleStyle = MessageBubbleStyle.INDIVIDUAL,
            ),
        firstAttachmentUrl = "https://media.us1.twilio.com/ME26488242637341b81bb664081aa0d3cb?Expires=1710242551",
    )
}
