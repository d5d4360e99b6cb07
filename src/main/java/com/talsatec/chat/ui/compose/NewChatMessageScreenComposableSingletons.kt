/*
 * Keeps five prebuilt composable lambdas that render NewChatMessageScreenComposable from one
 * ChatNewMessageState, pairing a MessageType with a LoadState.Data loading flag. The lambdas take
 * no input and share no state. Calling one draws that fixed combination, and nine empty callbacks
 * fill the screen's remaining parameters; the second of these takes two arguments.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.data.local.MessageType
import com.talsatec.chat.state.ChatNewMessageState
import com.talsatec.chat.state.LoadState

/**
 * Each lambda draws the screen with fixed arguments and no-op callbacks, so clicks are ignored.
 */
object ComposableSingletonsNewChatMessageScreenComposableKt {
  /**
   * Direct message with isLoading = true; lambda_2 builds the same state argument for argument.
   */
  internal val lambda_1: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      ChatNewMessageState(
        selectedMessageType = MessageType.DIRECT_MESSAGE,
        loadState = LoadState.Data(isLoading = true),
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
  /**
   * Passes exactly the arguments of lambda_1, so the two lambdas are interchangeable.
   */
  internal val lambda_2: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      ChatNewMessageState(
        selectedMessageType = MessageType.DIRECT_MESSAGE,
        loadState = LoadState.Data(isLoading = true),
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
  /**
   * Direct message with loading turned off, the counterpart of lambda_1; lambda_5 repeats it.
   */
  internal val lambda_3: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      ChatNewMessageState(
        selectedMessageType = MessageType.DIRECT_MESSAGE,
        loadState = LoadState.Data(isLoading = false),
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

  /**
   * Only this variant selects channel creation.
   */
  internal val lambda_4: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      ChatNewMessageState(
        selectedMessageType = MessageType.CREATE_CHANNEL,
        loadState = LoadState.Data(isLoading = false),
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
  /**
   * Same arguments as lambda_3: a direct message with isLoading = false.
   */
  internal val lambda_5: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      ChatNewMessageState(
        selectedMessageType = MessageType.DIRECT_MESSAGE,
        loadState = LoadState.Data(isLoading = false),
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
