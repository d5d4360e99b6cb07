/*
 * Draws a shimmering placeholder for the latest-activities area while its data loads, with a
 * message placeholder stacked over a video placeholder and both aligned to the start edge.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.athlete.home.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.valentinilk.shimmer.shimmer

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun LatestActivitiesLoadingComposablePreview() {
    LatestActivitiesLoadingComposable()
}

@Composable
fun LatestActivitiesLoadingComposable() {
    // Putting the shimmer modifier on the column makes both child placeholders shimmer together as
    // one block.
    Column(
        modifier = Modifier.shimmer(),
        horizontalAlignment = Alignment.Start
    ) {
        WidgetMessageLoadingStateComposable()
        // The gap comes from the home_component_padding_bottom dimension, so changing that
        // resource moves the video placeholder up or down.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.home_component_padding_bottom)))
        WidgetVideoLoadingStateComposable()
    }
}
