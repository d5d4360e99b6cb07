/*
 * Draws a loading placeholder for an option screen while its data is not ready. A full-size column
 * on a light grey background stacks three parts: a tagged header, a divider and a list of
 * placeholder rows, each drawn with shimmer composables. Nothing here takes input or holds state,
 * so the layout is fixed.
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
 * Fraction of the header's inner width taken by the label bar; with 0.5 the bar covers half the
 * width left after padding.
 */
private const val FIFTY_PERCENT = 0.5f
/**
 * Number of placeholder rows drawn under the divider.
 */
private const val ITEM_COUNT = 3

@Composable
fun OptionShimmerLoadingComposable() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.grey_98)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding is applied before fillMaxWidth, so the header spans the parent and its children
        // get that width minus the padding on both sides.
        Column(
            modifier = Modifier
                .testTag(stringResource(id = R.string.test_tag_option_shimmer_loading_header))
                .padding(dimensionResource(id = R.dimen.choice_item_horizontal_padding))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerLoadingComposable(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.shimmer_placeholder_label_height))
                    .fillMaxWidth(FIFTY_PERCENT)
            )

            // The icon placeholder sits below the label bar in this column and is pushed to the
            // end edge with align.
            ShimmerLoadingComposable(
                modifier = Modifier
                    .align(Alignment.End)
                    .size(dimensionResource(id = R.dimen.shimmer_placeholder_icon_size))
            )
        }

        Divider(
            color = colorResource(id = R.color.neutral_300)
        )

        ChoiceListShimmerLoadingComposable(itemCount = ITEM_COUNT)
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewOptionShimmerLoadingComposable() {
    KitmanTheme {
        OptionShimmerLoadingComposable()
    }
}
