/*
 * Bundles a new chat's sender id, sid, name and direct-message flag as a Parcelable, so it can be
 * written into an Android Bundle.
 */
package com.talsatec.chat.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewChatArgs(
    val senderId: String,
    val sid: String,
    val name: String,
    val isDirectMessage: Boolean
): Parcelable
