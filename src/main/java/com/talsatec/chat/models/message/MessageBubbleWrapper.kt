/*
 * Pairs any BaseMessage with its bubble style, individual by default.
 */
package com.talsatec.chat.models.message

import com.talsatec.chat.data.local.MessageBubbleStyle

data class MessageBubbleWrapper(val anyBaseMessage: BaseMessage<*>, val messageBubbleStyle: MessageBubbleStyle = MessageBubbleStyle.INDIVIDUAL)
