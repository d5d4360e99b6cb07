/*
 * Builds the header state for the channel-creation screen on the injected dispatcher. A direct
 * message gets only a title, which is either the squad name or a generic string. Creating a
 * channel also gets a subtitle with the selected-user count, plus left and right button states.
 * The selection is read from SelectedUserIdMapController when invoke runs, so the header reflects
 * whatever was selected before the call.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.R
import com.talsatec.chat.data.local.ChannelAction
import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.state.ChannelCreationHeaderState
import com.talsatec.chat.state.LeftButtonState
import com.talsatec.chat.state.RightButtonState
import com.talsatec.chat.utils.SelectedUserIdMapController
import com.talsatec.views.common.resources.StringResourcesUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetChannelCreationHeaderUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val stringResourcesUtil: StringResourcesUtil
) {
    suspend operator fun invoke(
        messageType: MessageType,
        channelHeaderType: ChannelHeaderType
    ): ChannelCreationHeaderState = withContext(dispatcher) {
        when (messageType) {
            MessageType.DIRECT_MESSAGE -> {
                // SingleSquad shows its own squad name; AllSquads falls back to the new-chat
                // string resource.
                val toolbarText = when (channelHeaderType) {
                    is ChannelHeaderType.SingleSquad -> channelHeaderType.squadName
                    is ChannelHeaderType.AllSquads -> stringResourcesUtil.getString(R.string.new_chat)
                }
                ChannelCreationHeaderState(toolbarText)
            }

            MessageType.CREATE_CHANNEL -> {
                // Read once and used for both the subtitle count and the right-button flag, so the
                // two always agree within one header.
                val allSelectedUserIds = SelectedUserIdMapController.getAllSelectedUserIds()
                val toolbarText = stringResourcesUtil.getString(R.string.add_participants)
                val selectedUsersText =
                    String.format(
                        stringResourcesUtil.getString(R.string.kitman_chat_participants_selected),
                        allSelectedUserIds.size
                    )

                val leftButtonState = LeftButtonState(true)
                // Adding participants to an existing channel shows ADD; creating a new channel
                // shows NEXT.
                val rightButton = when (channelHeaderType.channelAction) {
                    ChannelAction.ADD_PARTICIPANTS -> RightButtonState.RightButton.ADD
                    ChannelAction.CREATE_CHANNEL -> RightButtonState.RightButton.NEXT
                }
                // The last argument is true only when at least one user is selected: 0 selected
                // gives false, 3 gives true.
                val rightButtonState = RightButtonState(
                    rightButton,
                    true,
                    allSelectedUserIds.size >= 1
                )

                ChannelCreationHeaderState(
                    toolbarText,
                    subtitle = selectedUsersText,
                    leftButtonState = leftButtonState,
                    rightButtonState = rightButtonState

                )
            }
        }
    }
}
