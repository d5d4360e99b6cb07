/*
 * Holds the whole conversation-settings screen state in one immutable value, so each change is
 * made by copying it with new field values.
 */
package com.talsatec.chat.data.local

import com.talsatec.chat.data.network.model.ExitChannelOptions
import com.talsatec.chat.models.UserType
import com.talsatec.chat.state.LoadState
import com.talsatec.views.common.model.Message

/**
 * With every argument left at its default, the strings are empty, the member map is empty, all
 * flags are false and exit options are Unavailable.
 */
data class ConversationSettingComposableData(
    val userId: String = "",
    val channelName: String = "",
    val squadMembers: Map<UserType, List<ConversationSettingsUser>> = mapOf(),
    val notificationsEnabled: Boolean = false,
    val canDeleteChannel: Boolean = false,
    val isAddMembersAllowed: Boolean = false,
    val exitChannelOptions: ExitChannelOptions = ExitChannelOptions.Unavailable,
    val loadState: LoadState = LoadState.Data(false),
    val snackBarMessage: Message = Message()
) {

}
