// Stand-in for the Twilio Conversations SDK ktx extensions: suspend forms of the callback calls and the message builder.
package com.twilio.conversations.extensions

import com.twilio.conversations.Attributes
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Media
import com.twilio.conversations.MediaUploadListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.conversations.StatusListener
import com.twilio.conversations.User
import com.twilio.util.ErrorInfo
import com.twilio.util.TwilioException
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun <T> await(call: (CallbackListener<T>) -> Unit): T = suspendCancellableCoroutine { c ->
    call(object : CallbackListener<T>, ConversationsClient.Direct {
        override fun onSuccess(result: T) = c.resume(result)
        override fun onError(errorInfo: ErrorInfo) = c.resumeWithException(TwilioException(errorInfo))
    })
}

private suspend fun awaitStatus(call: (StatusListener) -> Unit): Unit = suspendCancellableCoroutine { c ->
    call(object : StatusListener, ConversationsClient.Direct {
        override fun onSuccess() = c.resume(Unit)
        override fun onError(errorInfo: ErrorInfo) = c.resumeWithException(TwilioException(errorInfo))
    })
}

suspend fun ConversationsClient.getConversation(sidOrUniqueName: String): Conversation = await { getConversation(sidOrUniqueName, it) }

suspend fun Conversation.waitForSynchronization(): Conversation {
    while (!synchronizationStatus.isAtLeast(Conversation.SynchronizationStatus.ALL)) delay(100)
    return this
}

suspend fun Conversation.joinAndSync() {
    awaitStatus { join(it) }
    waitForSynchronization()
}

suspend fun Conversation.leave() = awaitStatus { leave(it) }

suspend fun Conversation.destroy() = awaitStatus { destroy(it) }

suspend fun Conversation.getLastMessages(count: Int): List<Message> = await { getLastMessages(count, it) }

suspend fun Conversation.getMessagesBefore(index: Long, count: Int): List<Message> = await { getMessagesBefore(index, count, it) }

suspend fun Conversation.getMessageByIndex(index: Long): Message = await { getMessageByIndex(index, it) }

suspend fun Conversation.setLastReadMessageIndex(index: Long): Long = await { setLastReadMessageIndex(index, it) }

suspend fun Conversation.setAllMessagesRead(): Long = await { setAllMessagesRead(it) }

suspend fun Conversation.getUnreadMessagesCount(): Long? = await { getUnreadMessagesCount(it) }

suspend fun Conversation.addParticipantByIdentity(identity: String, attributes: Attributes) =
    awaitStatus { addParticipantByIdentity(identity, attributes, it) }

suspend fun Conversation.removeParticipantByIdentity(identity: String) = awaitStatus { removeParticipantByIdentity(identity, it) }

suspend fun Participant.getAndSubscribeUser(): User = await { getAndSubscribeUser(it) }

suspend fun Media.getTemporaryContentUrl(): String = await { getTemporaryContentUrl(it) }

suspend fun Conversation.UnsentMessage.send(): Message = await { send(it) }

inline fun Conversation.prepareMessage(block: MessageBuilder.() -> Unit): Conversation.UnsentMessage =
    MessageBuilder(prepareMessage()).apply(block).build()

class MessageBuilder(private val builder: Conversation.MessageBuilder) {
    var body: String? = null

    fun addMedia(inputStream: InputStream, mediaType: String, mediaFileName: String?, mediaUploadListener: MediaUploadListener) {
        builder.addMedia(inputStream, mediaType, mediaFileName, mediaUploadListener)
    }

    fun build(): Conversation.UnsentMessage = builder.setBody(body).build()
}
