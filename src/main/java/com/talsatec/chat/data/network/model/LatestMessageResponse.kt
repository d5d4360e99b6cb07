/*
 * Pairs a message's text with its WidgetMessageType for display.
 */
package com.talsatec.chat.data.network.model

import com.talsatec.chat.models.WidgetMessageType

data class LatestMessageResponse(
    val lastMessage: String,
    val messageType: WidgetMessageType
)
