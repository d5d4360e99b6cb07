/*
 * Parcelable arguments that identify one message's media for full-screen display; @Parcelize
 * generates the parcel code.
 */
package com.talsatec.chat.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaFullScreenArgs(
    val conversationSid: String,
    val senderName: String,
    val messageIndex: Long,
    val mediaType: MediaType,
    val localPath: String?
): Parcelable {

}
