/*
 * Turns chat SDK Message objects into the app's BaseMessage subtypes for display. mapMessageTypes
 * does the work: for each message it resolves direction, sender name and colour, then picks a
 * text, image, video, audio or file type from the first attached media, and returns the batch
 * sorted by message index, highest first. from and mapNewMessageType both feed it a one-element
 * list; mapNewMessageType also places a Timestamp header before a message when
 * MessageTimestampHelper supplies one.
 */
package com.talsatec.chat.models.message

import com.talsatec.chat.R
import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.utils.SenderDataManager
import com.talsatec.views.common.resources.StringResourcesUtil
import com.twilio.conversations.Message
import com.twilio.conversations.extensions.getAndSubscribeUser
import java.time.Instant
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * Media content types are matched against these as case-insensitive substrings, so "image/png" or
 * "video/mp4" match.
 */
private const val CONTENT_TYPE_IMAGE = "image"

private const val CONTENT_TYPE_VIDEO = "video"

private const val CONTENT_TYPE_AUDIO = "audio"

class MessageTypeMapper @Inject constructor(
    private val stringResourcesUtil: StringResourcesUtil,
    private val conversationStore: IConversationStore,
    private val senderDataManager: SenderDataManager,
    private val messageTimestampHelper: MessageTimestampHelper
) {
    /**
     * Maps one incoming message and returns it with an optional date header ahead of it, giving
     * either [message] or [Timestamp, message]; this list is not re-sorted after the header is
     * inserted.
     */
    suspend fun mapNewMessageType(message: Message, userId: String?): List<BaseMessage<*>> {
        val messages = mutableListOf<BaseMessage<*>>()
        val mappedMessages = mapMessageTypes(listOf(message), userId)
        mappedMessages.forEach { baseMessage ->
            val messageDate = Date.from(Instant.parse(baseMessage.messageDate))
            // A null result means no header; only a non-null label adds a Timestamp.
            messageTimestampHelper.getTimestamp(messageDate, true)?.let {
                // The header is not a real SDK message, so it carries an empty sid and sender,
                // index -1 and the date of the message it precedes.
                messages.add(
                    Timestamp(
                        sid = "",
                        messageIndex = -1L,
                        senderId = "",
                        messageDate = baseMessage.messageDate,
                        isOutgoingMessage = false,
                        messageData = Timestamp.MessageData(it)
                    )
                )
            }
            messages.add(baseMessage)
        }
        return messages
    }

    /**
     * Every branch of mapMessageTypes adds exactly one entry per input, so first() on a
     * one-message list cannot hit an empty list.
     */
    suspend fun from(message: Message, userId: String?): BaseMessage<*> =
        mapMessageTypes(listOf(message), userId).first()

    suspend fun mapMessageTypes(messages: List<Message>, userId: String?): List<BaseMessage<*>> {
        val mappedMessages = mutableListOf<BaseMessage<*>>()

        // Wall-clock start of the batch; the elapsed milliseconds are only logged at the end.
        val start = System.currentTimeMillis()

        messages.forEach { message ->
            val sid = message.sid
            val messageIndex = message.messageIndex
            val senderId = message.author
            val messageDate = message.dateCreated

            // A null userId never equals the non-null author, so such messages are always treated
            // as incoming.
            val outgoingMessage = isOutgoingMessage(userId, senderId)

            // Falls back to the deleted-member string both when the message has no participant and
            // when the participant's user has no friendly name.
            val senderName = message.participant?.let {
                it.getAndSubscribeUser()?.friendlyName
                    ?: stringResourcesUtil.getString(R.string.deleted_member)
            } ?: stringResourcesUtil.getString(R.string.deleted_member)
            // Colour value looked up by sender id, stored alongside the name in every message type
            // below.
            val senderNameColour = senderDataManager.getSenderData(senderId)

            when {
                // Messages with no attached media become plain text messages carrying the body.
                message.attachedMedia.isEmpty() -> {
                    mappedMessages.add(
                        TextMessage(
                            sid = sid,
                            messageIndex = messageIndex,
                            isOutgoingMessage = outgoingMessage,
                            senderId = senderId,
                            messageDate = messageDate,
                            messageData = TextMessage.MessageData(
                                senderName = senderName,
                                senderNameColour = senderNameColour,
                                body = message.body
                            )
                        )
                    )
                }
                else -> {
                    // Only the first attachment decides the type and is kept; any further
                    // attachments are left out of the mapped message.
                    val firstMedia = message.attachedMedia.first()
                    when {
                        // Checks run image, video, audio in that order, so a content type
                        // containing several of these words takes the first match; anything else
                        // falls through to a file message.
                        firstMedia.contentType.contains(CONTENT_TYPE_IMAGE, ignoreCase = true) -> {
                            mappedMessages.add(
                                ImageMessage(
                                    sid = sid,
                                    messageIndex = messageIndex,
                                    senderId = senderId,
                                    messageDate = messageDate,
                                    isOutgoingMessage = outgoingMessage,
                                    messageData = ImageMessage.MessageData(
                                        senderName = senderName,
                                        senderNameColour = senderNameColour,
                                        media = firstMedia
                                    )
                                )
                            )
                        }
                        firstMedia.contentType.contains(CONTENT_TYPE_VIDEO, ignoreCase = true) -> {
                            mappedMessages.add(
                                VideoMessage(
                                    sid = sid,
                                    messageIndex = messageIndex,
                                    senderId = senderId,
                                    messageDate = messageDate,
                                    isOutgoingMessage = outgoingMessage,
                                    messageData = VideoMessage.MessageData(
                                        senderName = senderName,
                                        senderNameColour = senderNameColour,
                                        media = firstMedia
                                    )
                                )
                            )
                        }

                        firstMedia.contentType.contains(CONTENT_TYPE_AUDIO, ignoreCase = true) -> {

                            // Uses the attachment's filename as the displayed body, or the
                            // localised listen-to-audio string when the filename is null.
                            val fileName =
                                firstMedia.filename ?: stringResourcesUtil.getString(
                                    R.string.kitman_chat_conversation_listen_to_audio
                                )

                            mappedMessages.add(
                                AudioMessage(
                                    sid = sid,
                                    messageIndex = messageIndex,
                                    senderId = senderId,
                                    messageDate = messageDate,
                                    isOutgoingMessage = outgoingMessage,
                                    messageData = AudioMessage.MessageData(
                                        body = fileName,
                                        senderName = senderName,
                                        senderNameColour = senderNameColour,
                                        media = firstMedia
                                    )
                                )
                            )
                        }
                        else -> {
                            val fileName = firstMedia.filename ?: stringResourcesUtil.getString(
                                R.string.kitman_chat_conversation_download_document
                            )
                            // Only file messages fetch a temporary content URL from the store;
                            // image, video and audio keep the media object itself.
                            val fileUrl = conversationStore.getTemporaryContentUrl(firstMedia)

                            mappedMessages.add(
                                FileMessage(
                                    sid = sid,
                                    messageIndex = messageIndex,
                                    senderId = senderId,
                                    messageDate = messageDate,
                                    isOutgoingMessage = outgoingMessage,
                                    messageData = FileMessage.MessageData(
                                        body = fileName,
                                        senderName = senderName,
                                        senderNameColour = senderNameColour,
                                        url = fileUrl,
                                        contentType = firstMedia.contentType
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
        val end = System.currentTimeMillis()
        val elapsed = end - start
        Timber.tag("MessageTypeMapper").d("Mapping took $elapsed millis")

        // Sorts ascending by index, with a Timestamp ahead of other entries of equal index since
        // false sorts before true, then reverses the whole list; indices 1, 3, 2 come out as 3, 2,
        // 1, and an equal-index Timestamp ends up after its message.
        return mappedMessages.sortedWith(
            compareBy(
                { it.messageIndex },
                { it !is Timestamp }
            )
        ).reversed()
    }

    private fun isOutgoingMessage(userId: String?, sender: String) =
        userId == sender
}
