package com.talsatec.chat.models

import java.io.Serializable

/**
 * Holds the details of the participants of a channel
 */
data class KMLConversationParticipant (
    val identity: String,
    val friendlyName: String,
    var lastReadMessageIndex: Long,
    var readMessage: Boolean = false,
    val isOwnParticipant: Boolean = false,
    val userType: String = ""
) : Serializable
