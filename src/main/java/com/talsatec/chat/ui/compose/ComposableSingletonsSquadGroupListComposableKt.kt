/*
 * Offers two preview blocks for SquadGroupListComposable: one filled with squads plus an "All
 * Staff" entry, and one with both lists empty. Both pass a click handler that does nothing.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.chat.utils.ComposePreviewUtils
import kotlin.collections.listOf

object ComposableSingletonsSquadGroupListComposableKt {
  /**
   * List(3) gives indices 0 to 2, so the names read "Squad name 1" to "Squad name 3".
   */
  internal val lambda_1: @Composable () -> Unit = {
    SquadGroupListComposable(ComposePreviewUtils.createSquadGroupListItem(
      List(3) { ComposePreviewUtils.createSquadGroupItem("Squad name ${it + 1}", 10) },
      listOf(ComposePreviewUtils.createSquadGroupItem("All Staff", 10)))) { }
  }

  internal val lambda_2: @Composable () -> Unit = {
    SquadGroupListComposable(ComposePreviewUtils.createSquadGroupListItem(
      emptyList(), emptyList())) { }
  }
}
