/*
 * Builds two sample data sets for UserPositionGroupListComposable, each nested as 2 groups of 2
 * positions of 2 users, which makes 8 users. The first set passes true for every flag and checks
 * every user. The second leaves those flags at their defaults and passes false as the second
 * argument.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.data.local.GroupType
import com.talsatec.chat.utils.ComposePreviewUtils

object ComposableSingletonsUserPositionGroupListComposableKt {
  /**
   * Indices start at 0, so the names run "Position group 0" to 1, "Position 0" to 1, and "David
   * Jones 0" to 1.
   */
  internal val lambda_1: @Composable () -> Unit = {
    UserPositionGroupListComposable(
      List(2) { groupIndex ->
        ComposePreviewUtils.createUserPositionGroupItem("Position group $groupIndex", true,
          List(2) { positionIndex ->
            ComposePreviewUtils.createUserPositionItem("Position $positionIndex", true,
              List(2) { userIndex ->
                ComposePreviewUtils.createUserItem(fullName = "David Jones $userIndex", isChecked = true)
              })
          })
      }, true, GroupType.Squad, true, { }, { })
  }

  /**
   * The final block is a trailing lambda that binds to the last parameter, after the named
   * onClickUser.
   */
  internal val lambda_2: @Composable () -> Unit = {
    UserPositionGroupListComposable(
      List(2) { groupIndex ->
        ComposePreviewUtils.createUserPositionGroupItem("Position group $groupIndex",
          userPositionItems = List(2) { positionIndex ->
            ComposePreviewUtils.createUserPositionItem("Position $positionIndex",
              userItems = List(2) { userIndex ->
                ComposePreviewUtils.createUserItem(fullName = "David Jones $userIndex")
              })
          })
      }, false, GroupType.Squad, onClickUser = { }) { }
  }
}
