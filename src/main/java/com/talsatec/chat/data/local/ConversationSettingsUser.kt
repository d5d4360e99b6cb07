/*
 * Describes one member row in conversation settings: display and identity names, admin status,
 * whether admin promotion or removal is allowed, and its trailing action.
 */
package com.talsatec.chat.data.local

data class ConversationSettingsUser(
    val friendlyName: String,
    val identity: String,
    val isAdmin: Boolean,
    val canMakeAsAdmin: Boolean = false,
    val canRemove: Boolean = false,
    val rightAction: SquadMemberListConfiguration.RightAction =
        SquadMemberListConfiguration.RightAction.ChevronIcon(false)
) {

}
