package com.talsatec.chat.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.talsatec.chat.utils.ComposePreviewUtils

/**
 * lambda_1 and lambda_2 are list item content, so they run inside a LazyItemScope.
 */
object `ComposableSingletons$NewChatMessageScreenSearchResultComposableKt` {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    SearchResultsLabelComposable()
  }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    SearchResultEmptyStateComposable()
  }

  /**
   * Builds 2 squads of 2 users, 4 user rows in total. Indices start at 0, so "Squad 0" holds "Test
   * user 0" and "Test user 1".
   */
  internal val lambda_3: @Composable () -> Unit = {
    val squadsCount = 2
    val usersCount = 2

    val squadGroupItems = List(squadsCount) { squadCount ->
      val userItems = List(usersCount) { userCount ->
        ComposePreviewUtils.createUserItem(
          name = "Test user $userCount",
          showEmailField = true,
        )
      }

      ComposePreviewUtils.createSquadUserGroupItem(
        name = "Squad $squadCount",
        users = userItems,
      )
    }

    NewChatMessageScreenSearchResultComposable(
      items = squadGroupItems,
      emphasizeCheckbox = true,
      isSelectable = { _, _ -> },
    )
  }

  /**
   * Same 2×2 data as lambda_3, but with the email field hidden.
   */
  internal val lambda_4: @Composable () -> Unit = {
    val squadsCount = 2
    val usersCount = 2

    val squadGroupItems = List(squadsCount) { squadCount ->
      val userItems = List(usersCount) { userCount ->
        ComposePreviewUtils.createUserItem(
          name = "Test user $userCount",
          showEmailField = false,
        )
      }

      ComposePreviewUtils.createSquadUserGroupItem(
        name = "Squad $squadCount",
        users = userItems,
      )
    }

    NewChatMessageScreenSearchResultComposable(
      items = squadGroupItems,
      emphasizeCheckbox = true,
      isSelectable = { _, _ -> },
    )
  }

  /**
   * showEmailField keeps its default. Only this variant passes emphasizeCheckbox = false.
   */
  internal val lambda_5: @Composable () -> Unit = {
    val squadsCount = 2
    val usersCount = 2

    val squadGroupItems = List(squadsCount) { squadCount ->
      val userItems = List(usersCount) { userCount ->
        ComposePreviewUtils.createUserItem(
          name = "Test user $userCount",
        )
      }

      ComposePreviewUtils.createSquadUserGroupItem(
        name = "Squad $squadCount",
        users = userItems,
      )
    }

    NewChatMessageScreenSearchResultComposable(
      items = squadGroupItems,
      emphasizeCheckbox = false,
      isSelectable = { _, _ -> },
    )
  }
}
