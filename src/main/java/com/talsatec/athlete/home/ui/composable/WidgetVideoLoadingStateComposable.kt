/*
 * Draws the video widget's loading placeholder as a row of two skeleton items. Each item is shaped
 * like a video card, with a thumbnail-sized block and two text bars. A shimmer animation is
 * applied once to the whole row. All sizes and gaps come from the widget's thumbnail and spacer
 * dimension resources. Test tags mark both the row and each item for UI tests.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.athlete.home.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.valentinilk.shimmer.shimmer

@Composable
fun WidgetVideoLoadingStateComposable() {
    // Shimmer comes after the padding in the modifier chain, so it covers only the content inside
    // the start padding. Both children animate together. No end padding is set.
    Row(
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.widget_video_component_padding_horizontal))
            .shimmer()
            .testTag(stringResource(id = R.string.home_video_loading_component_test_tag)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.widget_video_component_space_between_width)),
        verticalAlignment = Alignment.Top
    ) {
        // The item count is fixed at two, and the horizontalArrangement dimension sets the gap
        // between them.
        WidgetVideoItemLoadingComposable()
        WidgetVideoItemLoadingComposable()
    }
}

/**
 * Jacoco skips elements whose annotation name contains Generated, so this annotation keeps the
 * preview out of the coverage figures.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun WidgetVideoLoadingStateComposablePreview() {
    WidgetVideoLoadingStateComposable()
}

/**
 * One skeleton card is a fixed-width white column. Its height comes only from the stacked
 * placeholders and spacers.
 */
@Composable
fun WidgetVideoItemLoadingComposable() {
    Column(
        modifier = Modifier
            .width(dimensionResource(R.dimen.widget_video_thumbnail_width))
            .wrapContentHeight()
            .background(colorResource(id = R.color.white))
            .testTag(stringResource(id = R.string.home_video_loading_item_test_tag)),
        horizontalAlignment = Alignment.Start
    ) {
        // The thumbnail-height block is drawn first, followed by the title bar and the
        // upload-details bar, with a spacer between each.
        PlaceholderBlock(height = dimensionResource(R.dimen.widget_video_thumbnail_height))
        Spacer(Modifier.height(dimensionResource(R.dimen.widget_video_image_bottom_spacer)))
        PlaceholderText(width = dimensionResource(R.dimen.widget_video_thumbnail_title_width))
        Spacer(Modifier.height(dimensionResource(R.dimen.widget_video_title_bottom_spacer)))
        // This second bar has its own width resource, so its length is set apart from the title
        // bar's.
        PlaceholderText(width = dimensionResource(R.dimen.widget_video_upload_details_place_holder_width))
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun WidgetVideoItemLoadingComposablePreview() {
    WidgetVideoItemLoadingComposable()
}
