/*
 * Fetches one message of a conversation by index on the injected dispatcher and maps it to a
 * KMLChatMessage, or returns null when the store has none. If the message has media, only its
 * first attachment is resolved. The store gives a temporary content URL, and the text after the
 * last "Expires=" up to the next "&" is read as seconds and turned into a Date. The mapped
 * attachment is then set on the chat message. TwilioException and retrofit HttpException both
 * reach callers as IOException.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.client.hasMedia
import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.models.Image
import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.models.KMLChatUser
import com.talsatec.chat.models.KMLMediaAttachment
import com.talsatec.chat.utils.rethrowAsIOException
import com.talsatec.chat.utils.toKMLChatMessage
import com.talsatec.chat.utils.toKMLMediaAttachment
import com.twilio.conversations.Message
import com.twilio.util.TwilioException
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetMessageByIndexUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
) {

    suspend operator fun invoke(
        conversationSid: String,
        index: Long,
    ): KMLChatMessage? = withContext(dispatcher) {
        try {
            val message = conversationStore.getMessageByIndex(
                conversationSid,
                index,
            ) ?: return@withContext null

            val user = message.author

            // The author string serves as both the name and the identity of the sender.
            val chatMessage = message.toKMLChatMessage(
                KMLChatUser(
                    name = user,
                    identity = user,
                ),
            )

            if (!message.hasMedia()) {
                return@withContext chatMessage
            } else {

                val attachment = getMediaAttachment(message)

                attachment?.let {
                    // The comparison is case-sensitive, so only exactly "IMAGE" or "video" get an
                    // Image placeholder; a null attachment leaves image unset and
                    // kmlMediaAttachment null.
                    if (it.fileType == "IMAGE" || it.fileType == "video") {
                        chatMessage.image = Image()
                    }
                }

                chatMessage.kmlMediaAttachment = attachment
            }

            chatMessage
        } catch (error: TwilioException) {
            throw error.rethrowAsIOException("Couldn't get message by index")
        } catch (error: HttpException) {
            Timber.e(error, "Couldn't get message by index")

            throw IOException(error)
        }

    }

    private fun getExpiryDateTime(expiryTime: String): Date {
        // The expiry time is given in seconds; Date expects milliseconds
        val expiryDate = try {
            // For "Expires=60&sig=x" the parsed text is "60", which gives Date(60000), sixty
            // seconds after the epoch.
            Date(expiryTime.toLong() * EXPIRY_DATE_BUFFER)
        } catch (error: NumberFormatException) {
            Timber.e(error, "Couldn't parse expiry time")

            // A URL without "Expires=" leaves the whole URL as the text, so parsing fails and the
            // current time is used instead.
            Date()
        }

        return expiryDate
    }

    private suspend fun getMediaAttachment(message: Message): KMLMediaAttachment? {
        return message.attachedMedia.firstOrNull()?.let { media ->
            conversationStore.getTemporaryContentUrl(media = media).let { url ->
                val expiredTime = url.substringAfterLast(EXPIRES)
                    .substringBefore(AMPERSAND)

                val expiryDateTime = getExpiryDateTime(expiryTime = expiredTime)

                media.toKMLMediaAttachment(
                    messageIndex = message.messageIndex,
                    contentUrl = url,
                    expiryDateTime = expiryDateTime,
                    conversationSid = message.conversationSid,
                )
            }
        }
    }

}

private const val EXPIRY_DATE_BUFFER = 1000

private const val EXPIRES = "Expires="

private const val AMPERSAND = "&"
