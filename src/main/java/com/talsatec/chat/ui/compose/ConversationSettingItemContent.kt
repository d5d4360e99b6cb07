/*
 * Draws one row of a lazy list of conversation participants. Calling the instance with a row index
 * looks up that participant and renders it with SquadMemberComposable. The row's click handler
 * receives the participant together with the selectedParticipant state, which every row built by
 * this instance shares.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.talsatec.chat.R
import com.talsatec.chat.data.local.ConversationSettingsUser
import com.talsatec.chat.data.local.SquadMemberListConfiguration

internal class ConversationSettingItemContent(
    private val items: List<ConversationSettingsUser>,
    private val selectedParticipant: MutableState<ConversationSettingsUser?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie inside items, because List.get throws IndexOutOfBoundsException for
        // anything outside 0 until items.size.
        val participant = items[index]
        // The row is clickable only when participant.canRemove is true, so rows for participants
        // that cannot be removed ignore taps.
        val modifier = Modifier
            .testTag(stringResource(R.string.test_tag_athlete_member))
            .clickable(
                enabled = participant.canRemove,
                onClick = SelectParticipantActionAlt(
                    user = participant,
                    selectedParticipant = selectedParticipant,
                ),
            )
        // The name and the right-hand action come straight from the participant, so this row adds
        // no formatting of its own.
        SquadMemberComposable(
            modifier = modifier,
            config = SquadMemberListConfiguration(
                name = participant.friendlyName,
                rightAction = participant.rightAction
            )
        )
    }
}
