/*
 * Sends file attachments to a Twilio conversation and turns received media or GIF-link messages
 * into KMLChatMessage attachments. sendMediaMessage fetches the conversation, then on a shared IO
 * coroutine scope attaches the stream, reports upload start, progress and completion, sends, and
 * reports success or the TwilioException message. KMLChatClient calls handleMediaType or
 * handleGifTextLink once per fetched message. Each fills in the attachment of the given chat
 * message and appends it to a shared list, and KMLChatClient polls that list until its size
 * matches the number of messages.
 */
package com.talsatec.chat.client

import com.talsatec.chat.models.ChatMessageSendCallBackListener
import com.talsatec.chat.models.Image
import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.models.KMLMediaAttachment
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.utils.KMLAttachmentUtils
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.MediaUploadListenerBuilder
import com.twilio.conversations.Message
import com.twilio.conversations.extensions.MessageBuilder
import com.twilio.conversations.extensions.send
import com.twilio.util.ErrorInfo
import com.twilio.util.TwilioException
import java.io.InputStream
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@ExcludeFromJacocoGeneratedReport
object KMLChatClientMedia {

    /**
     * Every send runs on this IO scope, so the send extension can be called off the caller's
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun sendMediaMessage(
        legacyChatCLient: ConversationsClient,
        inputStream: InputStream,
        mimeType: String?,
        fileName: String,
        fileSize: Long,
        channelId: String,
        messageSendCallBackListener: ChatMessageSendCallBackListener
    ) {
        legacyChatCLient.getConversation(channelId, object : CallbackListener<Conversation> {

            override fun onError(errorInfo: ErrorInfo?) {
                messageSendCallBackListener.onError(errorInfo?.message)
            }

            override fun onSuccess(channel: Conversation?) {

                channel?.let {
                    // Building and sending happen inside the coroutine, so the listener's
                    // callbacks arrive on an IO thread.
                    scope.launch {
                        try {
                            val messageBuilder =
                                MessageBuilder(channel.prepareMessage())

                            // A null mimeType is passed to Twilio as an empty string.
                            messageBuilder.addMedia(
                                inputStream, mimeType ?: "", fileName,
                                MediaUploadListenerBuilder().apply {

                                    onStarted {
                                        messageSendCallBackListener.onMediaUploadStarted()
                                    }

                                    onProgress {
                                        // The bytes uploaded so far are turned into a whole
                                        // percentage that is truncated, not rounded: 250 of 1000
                                        // bytes gives 25, and 999 of 1000 gives 99.
                                        val progress =
                                            ((it.toDouble() / fileSize.toDouble()) * 100).toInt()
                                        messageSendCallBackListener.onMediaUploadProgress(progress)
                                    }

                                    onCompleted {
                                        // Completion always reports 100, because the truncated
                                        // progress value may never reach it.
                                        messageSendCallBackListener.onMediaUploadProgress(100)
                                    }

                                }.build()
                            )
                            // A TwilioException thrown while building or sending skips onSuccess
                            // and reaches onError. Other exception types are not caught here.
                            messageBuilder.build().send()
                            messageSendCallBackListener.onSuccess()
                        } catch (rte: TwilioException) {
                            messageSendCallBackListener.onError(rte.message)
                        }
                    }
                }
            }
        })
    }

    internal fun handleMediaType(
        message: Message,
        mediaMessages: MutableList<KMLChatMessage>,
        kmlChatMessage: KMLChatMessage
    ) {
        // When the message has no attached media, the method returns without adding anything to
        // mediaMessages. Only the first attachment is used.
        val mediaItem =
            message.attachedMedia.firstOrNull() ?: return
        val fileName = mediaItem.filename
        val fileType = mediaItem.contentType
        val messageIndex = message.messageIndex
        val sid = message.conversationSid
        // The list is appended inside the URL callback, so an entry appears only once Twilio
        // answers. A null URL still adds the message, but without an attachment.
        mediaItem.getTemporaryContentUrl { url: String? ->
            url?.let {
                // The expiry is read from the Expires query parameter, for example
                // "a?Expires=1000&b=2" gives "1000". Without that parameter the whole URL up to
                // the first "&" is used, which fails to parse.
                val expiryTimeString =
                    url.substringAfterLast("Expires=").substringBefore("&")
                val expiryDateTimeInMillis = getExpiryDateTime(expiryTimeString)

                // The content type is matched case-insensitively in this order: image, video,
                // audio, then anything else as a file. Image and video also set an empty Image;
                // audio and files show the file name.
                when {
                    fileType.contains("IMAGE", true) -> {
                        kmlChatMessage.image = Image()
                        kmlChatMessage.kmlMediaAttachment = KMLMediaAttachment(
                            messageIndex,
                            "IMAGE",
                            contentUrl = url,
                            expiryDateTime = expiryDateTimeInMillis,
                            channelSid = sid
                        )
                    }

                    fileType.contains("video", true) -> {
                        kmlChatMessage.image = Image()
                        kmlChatMessage.kmlMediaAttachment = KMLMediaAttachment(
                            messageIndex,
                            "video",
                            contentUrl = url,
                            expiryDateTime = expiryDateTimeInMillis,
                            channelSid = sid
                        )
                    }

                    fileType.contains("audio", true) -> {
                        kmlChatMessage.kmlMediaAttachment = KMLMediaAttachment(
                            messageIndex,
                            "audio",
                            displayText = fileName ?: "",
                            contentUrl = url,
                            expiryDateTime = expiryDateTimeInMillis,
                            channelSid = sid
                        )
                    }

                    else -> {
                        // For any other content type, the attachment icon is chosen from the
                        // content type.
                        kmlChatMessage.kmlMediaAttachment = KMLMediaAttachment(
                            messageIndex,
                            "file",
                            displayText = fileName ?: "",
                            contentUrl = url,
                            expiryDateTime = expiryDateTimeInMillis,
                            channelSid = sid,
                            fileIcon = KMLAttachmentUtils.getAttachmentIcon(fileType)
                        )
                    }
                }
            }
            mediaMessages.add(kmlChatMessage)
        }
    }

    private fun getExpiryDateTime(expiryTime: String): Date {
        return try {
            // The value is read as epoch seconds and multiplied into milliseconds, so "1000"
            // becomes 1,000,000 ms. Any parse failure yields the current time.
            Date(expiryTime.toLong() * 1000)
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

    /**
     * The message text itself becomes the IMAGE content URL, with no expiry. The !! throws if the
     * text is null. The entry is appended at once, with no callback to wait for.
     */
    internal fun handleGifTextLink(
        message: Message,
        mediaMessages: MutableList<KMLChatMessage>,
        kmlChatMessage: KMLChatMessage
    ) {
        kmlChatMessage.image = Image()
        kmlChatMessage.kmlMediaAttachment =
            KMLMediaAttachment(
                messageIndex = kmlChatMessage.messageIndex,
                fileType = "IMAGE",
                contentUrl = kmlChatMessage.text!!,
                channelSid = message.conversationSid
            )
        mediaMessages.add(kmlChatMessage)
    }
}
