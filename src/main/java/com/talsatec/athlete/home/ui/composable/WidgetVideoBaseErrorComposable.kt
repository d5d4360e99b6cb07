/*
 * Draws the error placeholder for a video widget as a row of two thumbnail skeletons, with
 * caller-supplied error content centered in the first thumbnail's image box and the second left
 * empty. Each thumbnail is a fixed-width white column holding a gray rounded image box and then
 * two placeholder bars separated by spacers. Test tags read from string resources let UI tests
 * locate the row, each thumbnail and each image box. Two previews render the row and a single
 * thumbnail using WidgetVideoMediaNotAvailableComposable.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport

import com.talsatec.athlete.home.R
import com.talsatec.views.common.R as CommonR

/**
 * Runs errorContent in one place only, inside the first thumbnail, so it appears once per row.
 */
@Composable
fun WidgetVideoBaseErrorComposable(
    errorContent: @Composable () -> Unit
) {
    // Only start padding is applied, so the row has no end inset. Alignment.Top keeps the
    // thumbnails' tops level even if their wrapped heights differ.
    Row(
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.widget_video_component_padding_horizontal))
            .testTag(stringResource(R.string.home_video_base_error_component_test_tag)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.widget_video_component_space_between_width)),
        verticalAlignment = Alignment.Top
    ) {
        // The wrapping lambda hands errorContent over as a non-null slot, unlike the second call,
        // which keeps the null default.
        WidgetVideoErrorThumbnailComposable { errorContent() }
        // Second thumbnail is shown without any error content
        WidgetVideoErrorThumbnailComposable()
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun WidgetVideoErrorComposablePreview() {
    WidgetVideoBaseErrorComposable {
        WidgetVideoMediaNotAvailableComposable(
            false,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.widget_video_image_bottom_spacer))
        )
    }
}

/**
 * errorContent defaults to null, and with null the image box stays an empty gray rectangle.
 */
@Composable
fun WidgetVideoErrorThumbnailComposable(
    errorContent: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .width(dimensionResource(R.dimen.widget_video_thumbnail_width))
            .wrapContentHeight()
            .background(colorResource(R.color.white))
            .testTag(stringResource(R.string.home_video_error_thumbnail_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The box's height comes from a dimension resource and its width fills the column. The
        // content lambda runs errorContent only when it is non-null.
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(CommonR.color.neutral_200),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.widget_component_radius))
                )
                .height(dimensionResource(R.dimen.widget_video_thumbnail_height))
                .fillMaxWidth()
                .testTag(stringResource(R.string.home_video_error_image_box_test_tag)),
            contentAlignment = Alignment.Center,
            content = { errorContent?.invoke() }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.widget_video_image_bottom_spacer)))
        // The first bar's width comes from the title-width dimension.
        PlaceholderText(dimensionResource(R.dimen.widget_video_thumbnail_title_width))
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.widget_video_title_bottom_spacer)))
        // The second bar's width comes from the upload-details placeholder dimension.
        PlaceholderText(dimensionResource(R.dimen.widget_video_upload_details_place_holder_width))
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun WidgetVideoItemErrorComposablePreview() {
    // Previews a single thumbnail without the row's start padding or second sibling.
    WidgetVideoErrorThumbnailComposable {
        WidgetVideoMediaNotAvailableComposable(false)
    }
}
