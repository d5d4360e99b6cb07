/*
 * The two kinds of message attachment: media or file.
 */
package com.talsatec.chat.models

enum class MessageAttachmentType {
    MEDIA, FILE
}
