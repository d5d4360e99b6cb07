/*
 * Decides which management actions the current user may take on a participant. Direct messages
 * allow neither removal nor promotion. In a channel, an admin may remove anyone except themselves,
 * and may make a participant admin only when it is not themselves and its userType equals STAFF,
 * ignoring case.
 */
package com.talsatec.chat.extensions

import com.talsatec.chat.data.local.ConversationType
import com.talsatec.chat.models.KMLConversationParticipant

internal fun KMLConversationParticipant.canRemove(
    conversationType: ConversationType,
    isOwnUserAdmin: Boolean
): Boolean {
    return when (conversationType) {
        ConversationType.DIRECT_MESSAGE -> false
        ConversationType.CHANNEL -> if (this.isOwnParticipant) false else isOwnUserAdmin
    }
}

internal fun KMLConversationParticipant.canMakeAsAdmin(
    conversationType: ConversationType,
    isOwnUserAdmin: Boolean
): Boolean {
    return when (conversationType) {
        ConversationType.DIRECT_MESSAGE -> false
        ConversationType.CHANNEL -> !this.isOwnParticipant && isOwnUserAdmin && this.userType.equals("STAFF", true)
    }
}
