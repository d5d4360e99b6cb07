/*
 * Groups a message list into runs of consecutive messages from one sender and wraps each message
 * with a bubble style, keeping the input order. mapBubbleStyle buffers the current run in
 * consecutiveMessages and hands it to wrapConsecutiveMessages whenever the sender changes, a
 * Timestamp arrives or the list ends. Timestamps are wrapped with no style given and never join a
 * run.
 */
package com.talsatec.chat.extensions

import com.talsatec.chat.data.local.MessageBubbleStyle
import com.talsatec.chat.models.message.BaseMessage
import com.talsatec.chat.models.message.MessageBubbleWrapper
import com.talsatec.chat.models.message.Timestamp

internal fun List<BaseMessage<*>>.mapBubbleStyle(): List<MessageBubbleWrapper> {
    val wrappedMessages = mutableListOf<MessageBubbleWrapper>()
    val consecutiveMessages = mutableListOf<BaseMessage<*>>()

    this.forEach { baseMessage ->
        when (baseMessage) {
            is Timestamp -> {
                if (consecutiveMessages.isNotEmpty()) {
                    wrapConsecutiveMessages(consecutiveMessages, wrappedMessages)
                    consecutiveMessages.clear()
                }
                wrappedMessages.add(
                    MessageBubbleWrapper(anyBaseMessage = baseMessage)
                )
            }
            else -> {
                // Only the last buffered message's sender is compared, so senders A, A, B yield
                // the runs [A, A] and [B].
                if (
                    consecutiveMessages.isNotEmpty() &&
                    baseMessage.senderId != consecutiveMessages.last().senderId
                ) {
                    wrapConsecutiveMessages(consecutiveMessages, wrappedMessages)
                    consecutiveMessages.clear()
                }
                consecutiveMessages.add(baseMessage)
            }
        }
    }

    // Flushes the trailing run; without this step the final messages of the list would be dropped.
    if (consecutiveMessages.isNotEmpty()) {
        wrapConsecutiveMessages(consecutiveMessages, wrappedMessages)
    }

    return wrappedMessages
}

private fun wrapConsecutiveMessages(
    messages: List<BaseMessage<*>>,
    wrappedMessages: MutableList<MessageBubbleWrapper>
) {
    if (messages.size == 1) {
        wrappedMessages.add(
            MessageBubbleWrapper(
                anyBaseMessage = messages.first(),
                messageBubbleStyle = MessageBubbleStyle.INDIVIDUAL
            )
        )
    } else {
        // Styles follow list position: index 0 gets LAST and the final index gets FIRST, so a run
        // of three becomes LAST, MIDDLE, FIRST and a run of two becomes LAST, FIRST.
        messages.forEachIndexed { i, message ->
            wrappedMessages.add(
                when (i) {
                    0 -> MessageBubbleWrapper(
                        anyBaseMessage = message,
                        messageBubbleStyle = MessageBubbleStyle.LAST
                    )
                    messages.size - 1 -> MessageBubbleWrapper(
                        anyBaseMessage = message,
                        messageBubbleStyle = MessageBubbleStyle.FIRST
                    )
                    else -> MessageBubbleWrapper(
                        anyBaseMessage = message,
                        messageBubbleStyle = MessageBubbleStyle.MIDDLE
                    )
                }
            )
        }
    }
}
