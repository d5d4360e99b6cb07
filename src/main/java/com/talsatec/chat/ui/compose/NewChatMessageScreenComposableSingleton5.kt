package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.data.local.CreateDirectMessage
import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.state.ChatNewMessageState

/**
 * Renders the direct-message view while the direct message is being created, for checking the
 * progress overlay; callbacks are no-ops.
 */
internal object NewChatMessageScreenComposableSingleton5 {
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
        createDirectMessage = CreateDirectMessage(isLoading = true)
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
