/*
 * Keeps one shared composable that shows the progress bar text with a fixed sample label and a
 * test tag taken from string resources.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsatec.views.templateui.R

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsProgressBarComposableKt {
  internal val `lambda-1` = @Composable {
      ProgressBarTextComposable(
        text = "1 to 2 sections",
        testTag =
          stringResource(
            id = R.string.test_tag_section_progress_bar,
          ),
      )
    }
}
