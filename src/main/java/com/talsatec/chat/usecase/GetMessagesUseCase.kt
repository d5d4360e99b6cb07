/*
 * Loads one page of a conversation's messages and turns it into a display list, newest first, with
 * date header entries inserted among the messages. The conversation store supplies the raw page,
 * the type mapper turns it into typed messages, and the timestamp helper decides where a header
 * goes. Loading the latest page also primes the helper with the newest message date and records
 * that message's index as last read. Twilio and HTTP failures reach the caller as IOException.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IConversationStore
import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.models.message.MessageTimestampHelper
import com.talsatec.chat.models.message.MessageTypeMapper
import com.talsatec.chat.models.message.Timestamp
import com.talsatec.chat.utils.rethrowAsIOException
import com.twilio.util.TwilioException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.time.Instant
import java.util.Date
import javax.inject.Inject

/**
 * Number of messages requested per page, both for the latest page and for pages after an index.
 */
const val PAGE_SIZE = 20

class GetMessagesUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val conversationStore: IConversationStore,
    private val messageTypeMapper: MessageTypeMapper,
    private val messageTimestampHelper: MessageTimestampHelper,
    private val setLastReadMessageIndexUseCase: SetLastReadMessageIndexUseCase
) {

    suspend operator fun invoke(conversationSid: String, userId: String, index: Long?) =
        withContext(dispatcher) {
            try {
                // Without an index (or with no result) the latest page is loaded and marked as read
                val messages = index?.let {
                    // If this returns null, the elvis falls through to the latest page, and that
                    // fallback is then treated as the latest page in every way, including being
                    // marked read.
                    conversationStore.getNextMessages(conversationSid, PAGE_SIZE, it)
                } ?: conversationStore.getLastMessages(conversationSid, PAGE_SIZE)
                    .also {
                        // The `.also` binds only to getLastMessages, so index-based pages never
                        // move the read marker; an empty page skips both steps.
                        if (it.lastOrNull() != null) {
                            // Seeds the helper with the date of the list's last element before any
                            // headers are computed for this page.
                            messageTimestampHelper.setPreviousMessageDates(
                                newMessageDate = it.lastOrNull()!!.dateCreatedAsDate
                            )

                            setLastReadMessageIndexUseCase(
                                conversationSid, it.lastOrNull()!!.messageIndex
                            )
                        }
                    }

                // Sorting is on the messageDate string, so it matches chronological order only
                // when every date string has the same format.
                messageTypeMapper.mapMessageTypes(messages, userId).sortedBy { message ->
                    message.messageDate
                }.let { messages ->
                    mutableListOf<BaseMessage<*>>().apply {
                        // Each message is checked in ascending order, so the helper can compare it
                        // with the dates it has already seen. A date that Instant.parse rejects
                        // throws an exception that neither catch below handles.
                        messages.forEach { message ->
                            val messageHeaderTimestamp = messageTimestampHelper.getTimestamp(
                                Date.from(Instant.parse(message.messageDate)),
                                false
                            )
                            // A header is added just before its message. After the reversal, [T1,
                            // m1, m2] becomes [m2, m1, T1], so the header follows its group.
                            if (messageHeaderTimestamp != null) {
                                add(
                                    Timestamp(
                                        "",
                                        -1,
                                        "",
                                        message.messageDate,
                                        false,
                                        Timestamp.MessageData(messageHeaderTimestamp)
                                    )
                                )
                            }
                            add(message)
                        }
                    }.reversed()
                }
            } catch (error: TwilioException) {
                // Twilio errors go through the shared conversion; HTTP errors below are logged and
                // wrapped directly.
                throw error.rethrowAsIOException("Couldn't get messages")
            } catch (error: HttpException) {
                Timber.e(error, "Couldn't get messages")
                throw IOException(error)
            }
        }

}
