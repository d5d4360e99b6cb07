/*
 * Provides one composable lambda that draws a shimmer placeholder sized like a text label.
 */
package com.talsatec.views.templateui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.talsatec.views.templateui.R

/**
 * Modifier order matters here. Padding comes first, so the label height and full width apply
 * inside it. For example, with padding p and label height h, the placeholder takes h + 2p
 * vertically but shimmers only over h.
 */
@SuppressLint("ComposableNaming")
object ComposableSingletonsShimmerLoadingComposableKt {
  /**
   * Shimmer placeholder the height of a label.
   */
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    ShimmerLoadingComposable(
        Modifier
            .padding(dimensionResource(R.dimen.athlete_item_padding))
            .height(dimensionResource(R.dimen.shimmer_placeholder_label_height))
            .fillMaxWidth()
    )
  }
}
