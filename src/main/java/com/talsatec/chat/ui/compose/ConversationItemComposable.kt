package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.talsatec.chat.R
import com.talsatec.chat.data.local.ConversationMedia
import com.talsatec.chat.data.local.MediaType
import com.talsatec.chat.extensions.recoverOriginalFilename
import com.talsatec.chat.models.message.AudioMessage
import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.models.message.FileMessage
import com.talsatec.chat.models.message.ImageMessage
import com.talsatec.chat.models.message.MessageBubbleWrapper
import com.talsatec.chat.models.message.TextMessage
import com.talsatec.chat.models.message.Timestamp
import com.talsatec.chat.models.message.VideoMessage
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport

/**
 * Displays a single conversation item, which can be a text message, an image message, a video message, a file message, an audio message, or a timestamp.
 *
 * This composable renders different types of conversation items, including:
 * - Text messages
 * - Image messages
 * - Video messages
 * - File messages
 * - Audio messages
 * - Timestamps
 *
 * It handles the display of each item type with appropriate formatting and interactions.
 *
 * @param messageWrapper The wrapper containing the conversation item.
 * @param onRestoreMediaUrl Callback to restore the media URL.
 * @param onMediaUrlUpdated Callback to update the media URL.
 * @param onClickMedia Callback when the media is clicked.
 * @param onClickFile Callback when the file is clicked.
 * @param onErrorIconClick Callback when the error icon is clicked.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ConversationItemComposable(
	messageWrapper: MessageBubbleWrapper,
	forceOutgoing: Boolean,
	showDetails: Boolean = true,
	onRestoreMediaUrl: () -> String,
	onMediaUrlUpdated: (String) -> Unit,
	onClickMedia: (ConversationMedia) -> Unit,
	onClickFile: (String, String) -> Unit,
	onClickMessageInfo: () -> Unit,
	onErrorIconClick: (BaseMessage<*>) -> Unit,
) {
	val anyBaseMessage = messageWrapper.anyBaseMessage
	// Any wrapped message type not matched below renders nothing.
	when (anyBaseMessage) {
		is AudioMessage -> {
			// Audio shows the attached media's filename when media exists, and an empty name if
			// that filename is null. The message body is decoded by recoverOriginalFilename only
			// when no media is attached.
			val fileName = if (anyBaseMessage.messageData.media != null)
				anyBaseMessage.messageData.media?.filename ?: ""
			else
				anyBaseMessage.messageData.body.recoverOriginalFilename()

			// Audio reuses the file bubble but opens through onClickMedia as AUDIO.
			// ConversationMedia.messageIndex takes messageIndex, not a clock value. forceOutgoing only
			// allows the long click; alignment still follows isOutgoingMessage.
			FileMessageComposable(
				senderName = anyBaseMessage.messageData.senderName,
				title = fileName ?: anyBaseMessage.messageData.body.recoverOriginalFilename(),
				isIncoming = !anyBaseMessage.isOutgoingMessage,
				icon = ChatComposableSingletons.ConversationItemComposableKt.lambda_1,
				color = colorResource(id = R.color.purple_200),
				messageStyle = messageWrapper.messageBubbleStyle,
				statusCode = anyBaseMessage.failedMessageId,
				allowLongClick = anyBaseMessage.isOutgoingMessage || forceOutgoing,
				onClick = {
					onClickMedia(
						ConversationMedia(
							senderName = anyBaseMessage.messageData.senderName,
							messageIndex = anyBaseMessage.messageIndex,
							mediaType = MediaType.AUDIO,
							localPath = anyBaseMessage.messageData.localPath
						)
					)
				},
				onLongClick = onClickMessageInfo,
				onErrorIconClick = { onErrorIconClick(anyBaseMessage) }
			)
		}

		is FileMessage -> {
			// Plain files go to onClickFile with their remote url and contentType rather than
			// through ConversationMedia. The shown name always comes from the body.
			FileMessageComposable(
				senderName = anyBaseMessage.messageData.senderName,
				title = anyBaseMessage.messageData.body.recoverOriginalFilename(),
				isIncoming = !anyBaseMessage.isOutgoingMessage,
				icon = ChatComposableSingletons.ConversationItemComposableKt.lambda_2,
				color = colorResource(id = R.color.purple_200),
				messageStyle = messageWrapper.messageBubbleStyle,
				statusCode = anyBaseMessage.failedMessageId,
				allowLongClick = anyBaseMessage.isOutgoingMessage || forceOutgoing,
				onClick = {
					onClickFile(
						anyBaseMessage.messageData.url,
						anyBaseMessage.messageData.contentType
					)
				},
				onLongClick = onClickMessageInfo,
				onErrorIconClick = { onErrorIconClick(anyBaseMessage) }
			)
		}

		is ImageMessage -> {
			// Media bubbles receive isOutgoingMessage as alignEnd, while text, file and audio
			// bubbles receive its negation as alignStart. The URL is re-read through
			// onRestoreMediaUrl on every recomposition, and changes come back through onSetMediaUrl.
			MediaMessageComposable(
				alignEnd = anyBaseMessage.isOutgoingMessage,
				mediaUrl = onRestoreMediaUrl(),
				media = anyBaseMessage.messageData.media,
				mediaLocalPath = anyBaseMessage.messageData.localPath,
				senderName = null,
				isVideo = false,
				isFullScreen = false,
				showErrorIcon = anyBaseMessage.isOutgoingMessage || forceOutgoing,
				failedMessageId = anyBaseMessage.failedMessageId,
				onClickMedia = {
					onClickMedia(
						ConversationMedia(
							senderName = anyBaseMessage.messageData.senderName,
							messageIndex = anyBaseMessage.messageIndex,
							mediaType = MediaType.IMAGE,
							localPath = anyBaseMessage.messageData.localPath
						)
					)
				},
				onClickMessageInfo = {
					onClickMessageInfo()
				},
				onErrorIconClick = {
					onErrorIconClick(anyBaseMessage)
				},
				onSetMediaUrl = onMediaUrlUpdated
			)
		}

		is TextMessage -> {
			// Text is the only branch that forwards showDetails, and it has no media or file
			// click.
			TextMessageComposable(
				text = anyBaseMessage.messageData.body, isIncomingMsg =
					!anyBaseMessage.isOutgoingMessage,

				senderName = anyBaseMessage.messageData.senderName,
				color = colorResource(id = R.color.purple_200),
				messageStyle = messageWrapper.messageBubbleStyle,
				index = anyBaseMessage.failedMessageId,
				showHeader = showDetails,
				onErrorIconClick = {
					onErrorIconClick(anyBaseMessage)
				},
				onLongClick = onClickMessageInfo
			)
		}

		is VideoMessage -> {
			// This matches the image branch except that isVideo is true and the media type is
			// VIDEO.
			MediaMessageComposable(
				alignEnd = anyBaseMessage.isOutgoingMessage,
				mediaUrl = onRestoreMediaUrl(),
				media = anyBaseMessage.messageData.media,
				mediaLocalPath = anyBaseMessage.messageData.localPath,
				senderName = null,
				isVideo = true,
				isFullScreen = false,
				showErrorIcon = anyBaseMessage.isOutgoingMessage || forceOutgoing,
				failedMessageId = anyBaseMessage.failedMessageId,
				onClickMedia = {
					onClickMedia(
						ConversationMedia(
							senderName = anyBaseMessage.messageData.senderName,
							messageIndex = anyBaseMessage.messageIndex,
							mediaType = MediaType.VIDEO,
							localPath = anyBaseMessage.messageData.localPath
						)
					)
				},
				onClickMessageInfo = {
					onClickMessageInfo()
				},
				onErrorIconClick = {
					onErrorIconClick(anyBaseMessage)
				},
				onSetMediaUrl = onMediaUrlUpdated
			)
		}

		is Timestamp -> {
			// Timestamps have no sender, error icon or click callbacks.
			TimestampComposable(timestamp = anyBaseMessage.messageData.timestamp)
		}
	}
}
