/*
 * Renders NewChatMessageScreenComposable with a fixed ChatNewMessageState. In that state
 * DIRECT_MESSAGE is selected, DIRECT_MESSAGE and CREATE_CHANNEL are listed, and the squad groups
 * come from ComposePreviewUtils. Every callback is an empty lambda, and the second of them takes
 * two arguments.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.state.ChatNewMessageState
import com.talsatec.chat.utils.ComposePreviewUtils

internal object NewChatMessageScreenComposable1 {
  @Composable
  operator fun invoke() {
    // List(3) adds 1 to each index, so the names run from "Squad name 1" to "Squad name 3". Each
    // of these items, and the "All Staff" item, is created with 10 as its second argument.
    NewChatMessageScreenComposable(
      ChatNewMessageState(
        SAMPLE_HEADER_STATE,
        MessageType.DIRECT_MESSAGE,
        listOf(MessageType.DIRECT_MESSAGE,
            MessageType.CREATE_CHANNEL),
        // Three sample squads plus an "All Staff" group
        ComposePreviewUtils.createSquadGroupListItem(
          List(3) { ComposePreviewUtils.createSquadGroupItem("Squad name ${it + 1}", 10) },
          listOf(ComposePreviewUtils.createSquadGroupItem("All Staff", 10))
        )
      ),
      {  },
      { _, _ ->
       },
      {  },
      {  },
      {  },
      {  },
      {  },
      {  },
      {  }
    )
  }
}
