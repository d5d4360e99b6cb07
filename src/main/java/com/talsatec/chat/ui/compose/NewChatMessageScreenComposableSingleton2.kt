package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.state.ChatNewMessageState
import com.talsatec.chat.state.LoadState

/**
 * Renders the new-message screen in its loading state, with direct message selected and both
 * message types offered; every callback is a no-op.
 */
internal object NewChatMessageScreenComposableSingleton2 {
  /**
   * A static field lets callers read content without a getter.
   */
  @JvmField
  val content: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      ChatNewMessageState(
        headerState = SAMPLE_HEADER_STATE,
        selectedMessageType = MessageType.DIRECT_MESSAGE,
        messageTypeList = listOf(MessageType.DIRECT_MESSAGE, MessageType.CREATE_CHANNEL),
        loadState = LoadState.Data(isLoading = true)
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
