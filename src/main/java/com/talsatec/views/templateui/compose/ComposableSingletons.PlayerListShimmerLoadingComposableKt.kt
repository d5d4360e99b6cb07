/*
 * Builds a loading placeholder for a list item, and a lambda that shows the whole loading
 * composable. The item is a white padded row with a circular shimmer, a weighted column of two
 * shimmer bars and a trailing shimmer square, then a divider. Sizes, colours and the test tag all
 * come from resources.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.CircleShape
import com.talsatec.views.templateui.R

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsPlayerListShimmerLoadingComposableKt {
  /**
   * The LazyItemScope receiver lets this be used as lazy list item content; the test tag lets UI
   * tests find each row.
   */
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    Row(
      modifier =
        Modifier
          .testTag(
            stringResource(
              id = R.string.test_tag_player_list_shimmer_loading_item,
            ),
          ).background(color = colorResource(id = R.color.white))
          .padding(all = dimensionResource(id = R.dimen.athlete_item_padding)),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Circular placeholder: clip comes before size, so the shimmer is clipped to a circle of the
      // item size.
      ShimmerLoadingComposable(
        modifier =
          Modifier
            .clip(shape = CircleShape)
            .size(size = dimensionResource(id = R.dimen.athlete_item_size)),
      )
      // weight(1f) makes this column take all width left after the circle and the trailing square,
      // so the two bars stretch between them.
      Column(
        modifier =
          Modifier
            .weight(weight = 1f)
            .padding(
              start = dimensionResource(id = R.dimen.athlete_item_start_padding),
              end = dimensionResource(id = R.dimen.athlete_item_padding),
            ),
        verticalArrangement =
          Arrangement.spacedBy(
            space = dimensionResource(id = R.dimen.athlete_shimmer_loading_text_spacing),
          ),
        horizontalAlignment = Alignment.Start,
      ) {
        // size comes after fillMaxWidth and must stay within the width it fixed, so the bar spans
        // the column and only takes its height from the icon size.
        ShimmerLoadingComposable(
          modifier =
            Modifier
              .fillMaxWidth()
              .size(
                size = dimensionResource(id = R.dimen.shimmer_placeholder_icon_size),
              ),
        )
        ShimmerLoadingComposable(
          modifier =
            Modifier
              .fillMaxWidth()
              .size(
                size = dimensionResource(id = R.dimen.shimmer_placeholder_icon_size),
              ),
        )
      }
      // Trailing square placeholder, not clipped, at the icon size on both sides.
      ShimmerLoadingComposable(
        modifier =
          Modifier.size(
            size = dimensionResource(id = R.dimen.shimmer_placeholder_icon_size),
          ),
      )
    }
    Divider(
      modifier =
        Modifier
          .background(color = colorResource(id = R.color.white))
          .padding(
            horizontal = dimensionResource(id = R.dimen.athlete_item_padding),
          ),
      color = colorResource(id = R.color.neutral_300),
    )
  }

  internal val `lambda-2` = @Composable { PlayerListShimmerLoadingComposable() }
}
