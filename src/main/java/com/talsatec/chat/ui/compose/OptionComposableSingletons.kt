/*
 * Holds four fixed renderings of OptionComposable with the label Jane Sample and an ignored
 * onClick. They step through RightActionType.CheckBox settings: shown and checked, shown and
 * unchecked, hidden, and hidden with a leading Icons.Outlined.PeopleAlt vector.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PeopleAlt
import androidx.compose.runtime.Composable

object ComposableSingletonsOptionComposableKt {
  internal val lambda_1: @Composable () -> Unit = {
    OptionComposable(
      text = "Jane Sample",
      rightActionType = RightActionType.CheckBox(
        isShowCheckbox = true,
        isChecked = true,
      ),
      onClick = {},
    )
  }

  internal val lambda_2: @Composable () -> Unit = {
    OptionComposable(
      text = "Jane Sample",
      rightActionType = RightActionType.CheckBox(
        isShowCheckbox = true,
        isChecked = false,
      ),
      onClick = {},
    )
  }

  /**
   * The checkbox is hidden, yet isChecked is still given explicitly as false, as in lambda_4.
   */
  internal val lambda_3: @Composable () -> Unit = {
    OptionComposable(
      text = "Jane Sample",
      rightActionType = RightActionType.CheckBox(
        isShowCheckbox = false,
        isChecked = false,
      ),
      onClick = {},
    )
  }

  /**
   * This is the only lambda that passes vector; the other three leave it at its default.
   */
  internal val lambda_4: @Composable () -> Unit = {
    val icon = Icons.Outlined.PeopleAlt
    OptionComposable(
      vector = icon,
      text = "Jane Sample",
      rightActionType = RightActionType.CheckBox(
        isShowCheckbox = false,
        isChecked = false,
      ),
      onClick = {},
    )
  }
}
