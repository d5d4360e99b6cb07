/*
 * Returns the failed message as a separator only when it is earlier than previousMessage and later
 * than nextMessage, a null neighbour counting as a match. Example: previous 10:05, this 10:03,
 * next 10:01 returns it; next 10:04 returns null. Dates are parsed as ISO-8601 instants, and a
 * malformed string throws.
 */
package com.talsatec.chat.viewmodel

import com.talsatec.chat.models.message.BaseMessage
import java.time.Instant
import java.util.Date

class FailedMessageInsertionFilter(
    private val thisMessage: BaseMessage<*>
) {

    operator fun invoke(
        previousMessage: BaseMessage<*>?,
        nextMessage: BaseMessage<*>?
    ): BaseMessage<*>? {
        val thisMessageDate = Date.from(Instant.parse(thisMessage.messageDate))
        val previousMessageDate =
            previousMessage?.messageDate?.let { Date.from(Instant.parse(it)) }
        val nextMessageDate = nextMessage?.messageDate?.let { Date.from(Instant.parse(it)) }

        val isLessThanNext = previousMessageDate == null || thisMessageDate.before(previousMessageDate)
        val isGreaterThanPrevious = nextMessageDate == null || thisMessageDate.after(nextMessageDate)

        return if (isLessThanNext && isGreaterThanPrevious) {
            thisMessage
        } else null
    }
}
