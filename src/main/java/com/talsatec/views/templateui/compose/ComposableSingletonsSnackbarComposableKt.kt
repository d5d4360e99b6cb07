/*
 * Holds one composable lambda that draws the outlined close icon, with a content description from
 * the common string resources.
 */
package com.talsatec.views.templateui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.R

/**
 * fillMaxSize makes the icon grow to whatever bounds its enclosing slot gives it, so the caller's
 * container sets its size.
 */
@SuppressLint("ComposableNaming")
object ComposableSingletonsSnackbarComposableKt {
  /**
   * Close icon filling its container.
   */
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Close,
        contentDescription = stringResource(R.string.close_icon),
        modifier = Modifier.fillMaxSize(),
    )
  }
}
