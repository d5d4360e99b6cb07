package com.talsatec.chat.models

import java.io.Serializable
import java.util.Date

//Object that holds the attachment details of a message
class KMLMediaAttachment (
    val messageIndex: Long,
    val fileType: String,
    var displayText: String? = null,
    val contentUrl: String,
    val expiryDateTime: Date? = null,
    val channelSid: String,
    val fileIcon: Int? = null
    ) : Serializable
