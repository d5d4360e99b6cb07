/*
 * Draws a placeholder loading screen for the athlete list. A full-size column on a light grey
 * background stacks three parts: a padded header, a divider, and the player-list placeholder. The
 * header holds a half-width label bar and a square icon placeholder, which is pushed to the right
 * edge. Sizes, colours and the header's test tag all come from resources, so tests can find the
 * header by that tag.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Fraction passed to fillMaxWidth, which takes 0..1. At 0.5, a header 400dp wide inside its
 * padding gives a 200dp label bar.
 */
private const val FIFTY_PERCENT = 0.5f

@Composable
fun AthleteShimmerLoadingComposable() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.grey_98)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .testTag(stringResource(R.string.test_tag_athlete_shimmer_loading_header))
                .padding(dimensionResource(R.dimen.athlete_item_padding))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerLoadingComposable(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.shimmer_placeholder_label_height))
                    .fillMaxWidth(FIFTY_PERCENT)
            )
            // align(Alignment.End) overrides the column's Start alignment for this item only, so
            // the icon sits at the right while the label stays left.
            ShimmerLoadingComposable(
                modifier = Modifier
                    .align(Alignment.End)
                    .size(dimensionResource(R.dimen.shimmer_placeholder_icon_size))
            )
        }

        // The divider separates the header from the list placeholder below it.
        Divider(
            color = colorResource(R.color.neutral_300)
        )

        PlayerListShimmerLoadingComposable()
    }
}

/**
 * This function runs only in the IDE preview; the annotation marks it for exclusion from the
 * coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun PreviewAthleteShimmerLoadingComposable() {
    KitmanTheme {
        AthleteShimmerLoadingComposable()
    }
}
