package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.data.local.CreateDirectMessage
import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.state.ChatNewMessageState

/**
 * Renders the direct-message view with containsMute set on the direct message, for checking how
 * the screen shows a muted recipient; callbacks are no-ops.
 */
internal object NewChatMessageScreenComposableSingleton5 {
  /**
   * A static field lets callers read content without a getter.
   */
  @JvmField
  val content: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      ChatNewMessageState(
        header = SAMPLE_HEADER_STATE,
        selectedMessageType = MessageType.DIRECT_MESSAGE,
        availableMessageTypes = listOf(MessageType.DIRECT_MESSAGE, MessageType.CREATE_CHANNEL),
        createDirectMessage = CreateDirectMessage(containsMute = true)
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
