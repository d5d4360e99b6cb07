/*
 * Carries one chat channel's summary for a widget: its name, avatar, unconsumed message count, and
 * the latest message's time and type.
 */
package com.talsatec.athlete.home.ui.model

import com.talsatec.chat.models.WidgetMessageType

class WidgetMessageData(
    val avatarUrl: String? = null,
    val channelName: String,
    val unconsumedMsgSize: Long,
    val latestMsgDateTime: String,
    val latestMsgType: WidgetMessageType
)
