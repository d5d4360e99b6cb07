/*
 * Draws flat placeholder shapes that stand in for content while it loads: a rounded block, a
 * text-height bar and a circle. Each one holds no state. A whiteBackground flag switches the fill
 * from neutral_200 to white, so the shapes stay visible on grey surfaces. The block and the bar
 * carry test tags read from string resources so UI tests can find them, while the circle has no
 * tag.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.talsatec.athlete.home.R
import com.talsatec.views.common.R as CommonR

/**
 * The height is always fixed. The width either comes from the caller or, when null, fills the
 * parent. The corner radius comes from a dimension resource, so callers can change the rounding
 * without passing Dp values.
 */
@Composable
fun PlaceholderBlock(
    height: Dp,
    width: Dp? = null,
    whiteBackground: Boolean = false,
    @DimenRes radiusRes: Int = R.dimen.widget_component_radius,
    @DimenRes verticalBottomPadding: Int? = null
) {
    Box(
        modifier = (verticalBottomPadding?.let { Modifier.padding(bottom = dimensionResource(it)) } ?: Modifier)
            .then(if (width != null) {
            Modifier.width(width)
        } else {
            Modifier.fillMaxWidth()
        })
            .height(height)
            .background(
                color = colorResource(id = if (whiteBackground) R.color.white else CommonR.color.neutral_200),
                shape = RoundedCornerShape(
                    dimensionResource(id = radiusRes)
                )
            )
            .testTag(stringResource(R.string.home_block_place_holder_test_tag))
    )
}

/**
 * Width is required, but the height and radius come from the video title loading dimensions, so
 * every text bar has the same shape.
 */
@Composable
fun PlaceholderText(
    width: Dp,
    whiteBackground: Boolean = false,
) {
    Box(
        modifier = Modifier
            .width(width)
            .height(dimensionResource(id = R.dimen.widget_video_thumbnail_loading_title_height))
            .background(
                color = colorResource(id = if (whiteBackground) R.color.white else CommonR.color.neutral_200),
                shape = RoundedCornerShape(
                    dimensionResource(id = R.dimen.widget_video_loading_title_box_radius)
                )
            )
            .testTag(stringResource(R.string.home_text_place_holder_test_tag))
    )
}

@Composable
fun PlaceholderCircle(
    whiteBackground: Boolean,
    size: Dp,
) {
    // The wrapping Column only centres and wraps the circle. It adds no spacing of its own.
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(
                    colorResource(id = if (whiteBackground) R.color.white else CommonR.color.neutral_200)
                )
        )
    }
}
