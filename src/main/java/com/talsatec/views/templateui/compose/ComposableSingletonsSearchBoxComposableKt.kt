/*
 * Supplies two composable lambdas that each draw the default Material search icon, with its
 * content description taken from the common module's string resources.
 */
package com.talsatec.views.templateui.compose

import android.annotation.SuppressLint
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.R

/**
 * The two lambdas have the same body, so either one renders the same icon. Each is created once
 * and shared by every caller.
 */
@SuppressLint("ComposableNaming")
object ComposableSingletonsSearchBoxComposableKt {
  /**
   * Search icon.
   */
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = stringResource(R.string.search_icon_cd),
    )
  }

  /**
   * Search icon.
   */
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = stringResource(R.string.search_icon_cd),
    )
  }
}
