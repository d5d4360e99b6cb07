/*
 * Supplies composable lambdas for the search results list. Two lambdas take a LazyItemScope
 * receiver and draw the results label and the empty-state view. Three build fake data through
 * ComposePreviewUtils and render NewChatMessageScreenSearchResultComposable. Those three nest two
 * List builders to make two squad groups of two users each, and they differ only in the checked
 * flag and in whether multi-selection is allowed. User clicks are discarded.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.talsatec.chat.utils.ComposePreviewUtils

object ComposableSingletonsNewChatMessageScreenSearchResultComposableKt {
  /**
   * Needs a LazyItemScope receiver, so it can run only as lazy list item content.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    SearchResultsLabelComposable()
  }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    SearchResultEmptyStateComposable()
  }

  /**
   * Every user is checked and multi-selection is on. List indices start at 0, so the groups are
   * named Squad 0 and Squad 1. Each group holds Test user 0 and Test user 1, which gives four user
   * rows in total.
   */
  internal val lambda_3: @Composable () -> Unit = {
    val squadsCount = 2
    val usersCount = 2

    val squadGroupItems = List(squadsCount) { squadCount ->
      val userItems = List(usersCount) { userCount ->
        ComposePreviewUtils.createUserItem(
          fullName = "Test user $userCount",
          isChecked = true,
        )
      }

      // This is the last expression of the outer List builder, so each squad index yields one
      // group that wraps that squad's two users.
      ComposePreviewUtils.createSquadUserGroupItem(
        name = "Squad $squadCount",
        userItems = userItems,
      )
    }

    NewChatMessageScreenSearchResultComposable(
      squadUserGroupItems = squadGroupItems,
      isAllowMultiSelection = true,
      onClickUser = { _, _ -> },
    )
  }

  /**
   * Same 2×2 data as lambda_3, but with the users unchecked.
   */
  internal val lambda_4: @Composable () -> Unit = {
    val squadsCount = 2
    val usersCount = 2

    val squadGroupItems = List(squadsCount) { squadCount ->
      val userItems = List(usersCount) { userCount ->
        ComposePreviewUtils.createUserItem(
          fullName = "Test user $userCount",
          isChecked = false,
        )
      }

      ComposePreviewUtils.createSquadUserGroupItem(
        name = "Squad $squadCount",
        userItems = userItems,
      )
    }

    NewChatMessageScreenSearchResultComposable(
      squadUserGroupItems = squadGroupItems,
      isAllowMultiSelection = true,
      onClickUser = { _, _ -> },
    )
  }

  /**
   * isChecked keeps its default. Only this variant passes isAllowMultiSelection = false.
   */
  internal val lambda_5: @Composable () -> Unit = {
    val squadsCount = 2
    val usersCount = 2

    val squadGroupItems = List(squadsCount) { squadCount ->
      val userItems = List(usersCount) { userCount ->
        ComposePreviewUtils.createUserItem(
          fullName = "Test user $userCount",
        )
      }

      ComposePreviewUtils.createSquadUserGroupItem(
        name = "Squad $squadCount",
        userItems = userItems,
      )
    }

    NewChatMessageScreenSearchResultComposable(
      squadUserGroupItems = squadGroupItems,
      isAllowMultiSelection = false,
      onClickUser = { _, _ -> },
    )
  }
}
