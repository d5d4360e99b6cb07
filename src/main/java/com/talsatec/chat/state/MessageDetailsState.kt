/*
 * The message details screen is loading, failed, or complete with the message bubble, its info
 * items and a cached URL.
 */
package com.talsatec.chat.state

import com.talsatec.chat.models.KMLMessageInfoItem
import com.talsatec.chat.models.message.MessageBubbleWrapper

sealed class MessageDetailsState {

    object Loading : MessageDetailsState()

    object Error : MessageDetailsState()

    data class Complete(
        val messageBubbleWrapper: MessageBubbleWrapper,
        val kmlMessageInfoItems: List<KMLMessageInfoItem>,
        val cachedUrl: String,
    ) : MessageDetailsState()
}
