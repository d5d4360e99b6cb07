/*
 * Merges failed and fetched messages into one date-ordered list and inserts a timestamp separator
 * wherever the helper returns a label for a message. The messages are first sorted oldest first,
 * and each one may be preceded by its separator. The whole list is then reversed, so the newest
 * message comes first and each separator follows its message.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.models.message.MessageTimestampHelper
import com.talsatec.chat.models.message.Timestamp

import java.time.Instant
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CombineMessagesAndAddTimestampUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val messageTimestampHelper: MessageTimestampHelper,
) {

    /**
     * Sorting compares messageDate as a string, so the order is chronological only if every date
     * uses the same ISO-8601 form; Instant.parse throws on any date it cannot parse.
     */
    suspend operator fun invoke(
        failedMessages: List<BaseMessage<*>> = emptyList(),
        twilioMessages: List<BaseMessage<*>>,
        isNewMessage: Boolean = false,
    ) = withContext(dispatcher) {
        (failedMessages + twilioMessages)
            .sortedBy { it.messageDate }
            .flatMap { message ->
                buildList {
                    // A null result means no separator is needed before this message.
                    val date = messageTimestampHelper.getTimestamp(
                        Date.from(Instant.parse(message.messageDate)),
                        isNewMessage
                    )

                    date?.let {
                        // The placeholder fields (empty sid and sender, index -1) mark this
                        // entry as a synthetic separator rather than a sent message.
                        add(
                            Timestamp(
                                sid = "",
                                messageIndex = -1,
                                senderId = "",
                                messageDate = message.messageDate,
                                isOutgoingMessage = false,
                                messageData = Timestamp.MessageData(it)
                            )
                        )
                    }
                    // Because the list is reversed later, [T1, m1, T2, m2] becomes [m2, T2, m1,
                    // T1], so each separator ends up below its message.
                    add(message)
                }
            }
            .reversed()
    }
}
