/*
 * Keeps composable lambdas as fields of singleton objects, so each composition reuses the same
 * lambda instance instead of building a new one. One object holds white 15 sp button-label text
 * for a RowScope. The other builds a static preview of the collection type screen. lambda_2 wraps
 * lambda_1 in a themed Surface.
 */
package com.talsatec.views.common.compose.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.R

object ComposableSingletonsEmptyStateViewKt {
  // Label of the "back to home screen" button
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.kitman_views_btn_back_to_home_screen),
      color = Color.White,
      fontSize = 15.sp,
    )
  }
}

object ComposableSingletonsComposableTitleCardKt {
  // Preview content for the collection type selection screen
  internal val lambda_1: @Composable () -> Unit = {
    Column(Modifier.padding(ComposeValues.COLUMN_PREVIEW_PADDING)) {
      // The preview lists two groups, RPE collection and forms, each with a title, a spacer and
      // its cards, all with fixed sample text.
      HomeTitleText("Select your collection type", false)
      AddTitleText("RPE Collection")
      // Default spacer arguments give the small gap between a group title and its first card.
      AddSpacer()
      AddTitleCard(R.drawable.ic_training_session, "Training Sessions", false, null)
      AddTitleCard(R.drawable.ic_games, "Games", false, null)
      AddTitleCard(R.drawable.ic_individual, "Individual Sessions", false, null)
      // The larger 25.0 spacer in the preview color separates the RPE group from the Forms group.
      AddSpacer(25.0, ComposeValues.SPACER_PREVIEW_COLOR)
      AddTitleText("Forms")
      AddSpacer()
      AddTitleCard(R.drawable.ic_form_selection, "Form Selection", false, null)
    }
  }

  /**
   * Passes lambda_1 as the Surface content, so the preview is drawn over the current theme's
   * background color.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.background, content = lambda_1)
  }
}
