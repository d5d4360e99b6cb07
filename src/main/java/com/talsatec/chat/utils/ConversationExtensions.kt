/*
 * Polls Conversations every 100 ms until their synchronization status reaches at least ALL, giving
 * up after a timeout that defaults to 30 seconds.
 */
package com.talsatec.chat.utils

import com.twilio.conversations.Conversation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

private const val DELAY = 100L
private const val TIMEOUT = 30 * 1000L

fun Conversation.conversationSynchronised() = synchronizationStatus.isAtLeast(Conversation.SynchronizationStatus.ALL)

/**
 * Returns false instead of throwing on timeout, because withTimeoutOrNull yields null then.
 */
suspend fun Conversation.waitForConversationSynchronisation(timeout: Long = TIMEOUT): Boolean {
    val result = withTimeoutOrNull(timeout) {
        while (!conversationSynchronised()) {
            delay(DELAY)
        }
        true
    }

    if (result != null) {
        return true
    }
    return false
}

fun Conversation.getSynchronisedConversation(): Conversation? {
    if (conversationSynchronised()) {
        return this
    }

    return null
}

/**
 * On timeout the whole list is replaced by an empty one, while an empty input list returns at
 * once.
 */
suspend fun List<Conversation>.waitForSynchronisedConversationList(timeout: Long = TIMEOUT): List<Conversation> {
    return withTimeoutOrNull(timeout) {
        while (any { !it.conversationSynchronised() }) {
            delay(DELAY)
        }
        this@waitForSynchronisedConversationList
    } ?: emptyList()
}
