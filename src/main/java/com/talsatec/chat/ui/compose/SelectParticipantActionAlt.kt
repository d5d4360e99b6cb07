/*
 * A click callback object. When invoked, it writes its fixed user into the shared
 * selectedParticipant state and overwrites whatever user was selected before.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.MutableState

import com.talsatec.chat.data.local.ConversationSettingsUser

internal class SelectParticipantActionAlt(
    private val user: ConversationSettingsUser,
    private val selectedParticipant: MutableState<ConversationSettingsUser?>,
) : () -> Unit {
    override fun invoke() {
        selectedParticipant.value = user
    }
}
