package com.talsatec.chat.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PeopleAlt
import androidx.compose.runtime.Composable

/**
 * All variants share one title and a no-op click. They differ only in checkbox visibility, checked
 * state and icon.
 */
object `ComposableSingletons$OptionComposableKt` {
  internal val lambda_1: @Composable () -> Unit = {
    OptionComposable(
      title = "Jane Sample",
      selected = RightActionType.CheckBox(
        show = true,
        isChecked = true,
      ),
      optionClicked = {},
    )
  }

  internal val lambda_2: @Composable () -> Unit = {
    OptionComposable(
      title = "Jane Sample",
      selected = RightActionType.CheckBox(
        show = true,
        isChecked = false,
      ),
      optionClicked = {},
    )
  }

  internal val lambda_3: @Composable () -> Unit = {
    OptionComposable(
      title = "Jane Sample",
      selected = RightActionType.CheckBox(
        show = false,
        isChecked = false,
      ),
      optionClicked = {},
    )
  }

  /**
   * Only this variant passes an icon, and its checkbox is hidden.
   */
  internal val lambda_4: @Composable () -> Unit = {
    val icon = Icons.Outlined.PeopleAlt
    OptionComposable(
      icon = icon,
      title = "Jane Sample",
      selected = RightActionType.CheckBox(
        show = false,
        isChecked = false,
      ),
      optionClicked = {},
    )
  }
}
