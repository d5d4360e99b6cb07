/*
 * Renders the new-message screen filled with generated sample data rather than a loading or error
 * state. Direct message is selected and both message types are offered. All nine callbacks are
 * no-ops.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.data.local.SquadGroupListItem
import com.talsatec.chat.state.ChannelCreationHeaderState
import com.talsatec.chat.state.ChatNewMessageState
import com.talsatec.chat.utils.ComposePreviewUtils

internal object NewChatMessageScreenComposableSingleton4 {
  /**
   * The lists are built inside the composable lambda without remember, so they are rebuilt on each
   * recomposition. The search results hold three groups, Squad name 0 to 2, with two users each,
   * six users in all.
   */
  @JvmField
  val content: @Composable () -> Unit = {
    val state: ChannelCreationHeaderState = SAMPLE_HEADER_STATE
    val selectedMessageType: MessageType = MessageType.DIRECT_MESSAGE
    val availableMessageTypes: List<MessageType> = listOf(MessageType.DIRECT_MESSAGE, MessageType.CREATE_CHANNEL)
    // Squads are numbered from 1 here, unlike the user groups below
    val squadChannelsData: List<SquadGroupListItem> = ComposePreviewUtils.createSquadGroupListItem(
      List(3) { ComposePreviewUtils.createSquadGroupItem("Squad name ${it + 1}") },
      listOf(
        ComposePreviewUtils.createSquadGroupItem("All Staff")
      )
    )
    val people = List(3) { index ->
      ComposePreviewUtils.createSquadUserGroupItem(
        "Squad name $index",
        List(2) { ComposePreviewUtils.createUserItem(fullName = "Sam Example $it") }
      )
    }
    NewChatMessageScreenComposable(
      ChatNewMessageState(
        headerState = state,
        selectedMessageType = selectedMessageType,
        messageTypeList = availableMessageTypes,
        squadGroupList = squadChannelsData,
        searchResult = people
      ),
      {},
      { _, _ -> },
      {},
      {},
      {},
      {},
      {},
      {},
      {}
    )
  }
}
