/*
 * Provides one composable lambda that renders RedFlagListComposable with three fixed symptom
 * strings and 1 as its last argument.
 */
package com.talsatec.views.templateui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.talsatec.views.templateui.R

/**
 * Padding comes from the red flag dialog's horizontal spacing dimension and is applied on all four
 * sides.
 */
@SuppressLint("ComposableNaming")
object ComposableSingletonsRedFlagListComposableKt {
  /**
   * Red flag list with three sample entries.
   */
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    RedFlagListComposable(
        Modifier.padding(
            dimensionResource(R.dimen.red_flag_dialog_horizontal_spacing)
        ), listOf("Neck pain", "Loss of consciousness", "Double vision"), 1
    )
  }
}
