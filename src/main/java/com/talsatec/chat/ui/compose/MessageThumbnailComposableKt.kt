package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.data.local.MessageBubbleStyle
import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.models.message.MessageBubbleWrapper
import com.talsatec.chat.models.message.TextMessage
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.R

@Composable
fun MessageThumbnailComposable(
    messageBubbleWrapper: MessageBubbleWrapper,
    firstAttachmentUrl: String?,
) {
    // The thumbnail is display-only: channel value is hidden, height is not wrapped, and every
    // click, interaction, retry and long-click callback is a no-op.
    ConversationItemComposable(
        messageBubbleWrapper = messageBubbleWrapper,
        showChannelValue = false,
        allowWrapHeight = false,
        mediaUrlProvider = { firstAttachmentUrl ?: "" },
        onAvatarClick = {},
        onMessageClick = {},
        onMessageInteraction = { _, _ -> },
        onMessageRetry = {},
        onMessageLongClick = {},
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewMessageThumbnailComposable() {
    // Preview sample with a single text message in the INDIVIDUAL bubble style; it is excluded
    // from the Jacoco coverage report.
    MessageThumbnailComposable(
        messageBubbleWrapper =
            MessageBubbleWrapper(
                TextMessage(
                    channelSid = "CHANNEL_SID",
                    index = 0L,
                    messageSid = "6||24766",
                    updatedAt = "Wed Sep 27 14:43:27 GMT+01:00 2023",
                    pending = false,
                    data =
                        TextMessage.MessageData(
                            author = "Sample Author",
                            iconTint = R.color.athlete_red,
                            text = "Bus will be at the hotel from gate at 9am sharp for 10 min lads!",
                        ),
                ),
                style = MessageBubbleStyle.INDIVIDUAL,
            ),
        firstAttachmentUrl = "https://media.us1.twilio.com/ME26488242637341b81bb664081aa0d3cb?Expires=1710242551",
    )
}
