/*
 * Renders the squad member at one index of items as a lazy-list row, and throws if the index lies
 * outside items. The row is clickable only when the user canMakeAsAdmin. A click stores that user
 * into selectedParticipant through a SelectParticipantAction. Each row is tagged with
 * user.identity for UI tests and shows friendlyName together with the user's rightAction.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.talsatec.chat.data.local.ConversationSettingsUser
import com.talsatec.chat.data.local.SquadMemberListConfiguration

class SquadItemContent(
    private val items: List<ConversationSettingsUser>,
    private val selectedParticipant: MutableState<ConversationSettingsUser?>,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val user = items[index]
        SquadMemberComposable(
            modifier = Modifier
                .clickable(
                    enabled = user.canMakeAsAdmin,
                    onClick = SelectParticipantAction(user = user, selectedParticipant = selectedParticipant),
                )
                .testTag(user.identity),
            config = SquadMemberListConfiguration(
                name = user.friendlyName,
                rightAction = user.rightAction,
            ),
        )
    }
}
