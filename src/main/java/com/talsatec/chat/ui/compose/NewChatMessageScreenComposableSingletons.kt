package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each lambda draws the screen with fixed arguments and no-op callbacks, so selection changes are
 * ignored.
 */
object `ComposableSingletons$NewChatMessageScreenComposableKt` {
  /**
   * Loading state of a new individual chat.
   */
  internal val lambda_1: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      modifier = Modifier,
      type = NewMessageType.NewIndividualChat,
      emptyListStateViewComposable = {},
      isLoading = true,
      onSelectionChanged = { _, _ -> },
    )
  }
  internal val lambda_2: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      modifier = Modifier,
      type = NewMessageType.NewIndividualChat,
      emptyListStateViewComposable = {},
      isLoading = true,
      onSelectionChanged = { _, _ -> },
    )
  }
  internal val lambda_3: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      modifier = Modifier,
      type = NewMessageType.NewIndividualChat,
      emptyListStateViewComposable = {},
      isLoading = false,
      onSelectionChanged = { _, _ -> },
    )
  }

  /**
   * Only this variant uses AddMembers, with id "0". It turns pagination off and reports no further
   * pages.
   */
  internal val lambda_4: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      modifier = Modifier,
      type = NewMessageType.AddMembers("0"),
      emptyListStateViewComposable = {},
      isLoading = false,
      onSelectionChanged = { _, _ -> },
      isPaginationEnabled = false,
      hasMorePages = false,
    )
  }
  internal val lambda_5: @Composable () -> Unit = {
    NewChatMessageScreenComposable(
      modifier = Modifier,
      type = NewMessageType.NewIndividualChat,
      emptyListStateViewComposable = {},
      isLoading = false,
      onSelectionChanged = { _, _ -> },
    )
  }
}
