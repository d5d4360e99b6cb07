/*
 * Shows a shimmering loading skeleton for a widget message: a title-sized placeholder above a
 * message-sized block. One shimmer modifier on the outer column animates both placeholders
 * together, and all sizes come from dimension resources.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.talsatec.athlete.home.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.valentinilk.shimmer.shimmer

/**
 * Preview that renders the skeleton with no arguments; the annotation keeps it out of the coverage
 * report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun WidgetMessageStateLoadingComposablePreview() {
    WidgetMessageLoadingStateComposable()
}

@Composable
fun WidgetMessageLoadingStateComposable() {
    // Shimmer is chained after the bottom padding, so it applies to the whole column, children
    // included.
    Column(
        modifier = Modifier
            .padding(
                bottom = dimensionResource(id = R.dimen.home_component_padding_bottom),
            )
            .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The horizontal screen padding is set on each child Box, not on the column, so the column
        // itself only adds bottom padding.
        Box(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.screen_padding_horizontal),
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            PlaceholderText(
                width = dimensionResource(id = R.dimen.home_component_title_place_holder_width),
            )
        }
        // The gap between the two placeholders uses a dimension named for the latest-activities
        // title.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.latest_activities_title_padding_bottom)))
        Box(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.screen_padding_horizontal),
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only the height is passed here, so the block's width is up to PlaceholderBlock.
            PlaceholderBlock(
                height = dimensionResource(id = R.dimen.placeholder_msg_height),
            )
        }
    }
}
