/*
 * Renders the new-message screen in its error load state with the shared sample header, while
 * every other state field keeps its default.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.state.ChatNewMessageState
import com.talsatec.chat.state.LoadState

internal object NewChatMessageScreenComposableSingleton3 {
  /**
   * All nine callbacks are no-ops, so the error view can be shown but not acted on.
   */
  @JvmField
  val content: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      ChatNewMessageState(
        headerState = SAMPLE_HEADER_STATE,
        loadState = LoadState.Error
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
