/*
 * Turns Twilio conversation media into KMLMediaAttachment models tagged as image, video, audio or
 * generic file, and checks whether an attachment's content URL has passed its expiry time.
 */
package com.talsatec.chat.utils

import com.talsatec.chat.models.KMLMediaAttachment
import com.twilio.conversations.Media
import java.util.Date

internal fun Media.toKMLMediaAttachment(
    messageIndex: Long,
    contentUrl: String,
    expiryDateTime: Date,
    conversationSid: String
): KMLMediaAttachment {
    // Branches are tried in order, and each matches the content type case-insensitively anywhere
    // in the string, so "image/png" becomes "IMAGE" and an unmatched type falls through to "file".
    return when {
        contentType.contains("IMAGE", true) -> KMLMediaAttachment(
            messageIndex = messageIndex,
            fileType = "IMAGE",
            contentUrl = contentUrl,
            expiryDateTime = expiryDateTime,
            channelSid = conversationSid
        )
        contentType.contains("video", true) -> KMLMediaAttachment(
            messageIndex = messageIndex,
            fileType = "video",
            contentUrl = contentUrl,
            expiryDateTime = expiryDateTime,
            channelSid = conversationSid
        )
        // Only the audio and file branches set displayText from the filename, and a null filename
        // becomes an empty string.
        contentType.contains("audio", true) -> KMLMediaAttachment(
            messageIndex = messageIndex,
            fileType = "audio",
            displayText = filename.orEmpty(),
            contentUrl = contentUrl,
            expiryDateTime = expiryDateTime,
            channelSid = conversationSid
        )
        else -> KMLMediaAttachment(
            messageIndex = messageIndex,
            fileType = "file",
            displayText = filename.orEmpty(),
            contentUrl = contentUrl,
            expiryDateTime = expiryDateTime,
            channelSid = conversationSid,
            fileIcon = KMLAttachmentUtils.getAttachmentIcon(contentType)
        )
    }
}

/**
 * The check is a strict "after", so a URL whose expiry equals the current instant still counts as
 * valid.
 */
internal fun KMLMediaAttachment.contentUrlExpired(): Boolean = (Date()).after(expiryDateTime)
