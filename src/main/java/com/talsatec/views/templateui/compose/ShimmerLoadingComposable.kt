/*
 * Renders a rounded placeholder block with a shimmer animation while content loads. The outer Box
 * applies the caller's modifier, then a test tag, a clip to a corner radius from dimension
 * resources, the background colour and the shimmer effect. The inner Box paints the highlight
 * colour over its whole area.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport
import com.valentinilk.shimmer.shimmer

@Composable
fun ShimmerLoadingComposable(
    modifier: Modifier = Modifier,
    backgroundColor: Color = colorResource(id = R.color.neutral_200),
    highlightColor: Color = colorResource(id = R.color.grey_100),
) {
    Box(
        modifier = modifier
            .testTag(stringResource(R.string.test_tag_shimmer_loading))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.shimmer_placeholder_radius)))
            .background(backgroundColor)
            .shimmer(),
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize fills the outer Box after it is measured, so the size comes from the
        // caller's modifier.
        Box(
            modifier = Modifier
                .background(highlightColor)
                .matchParentSize(),
        )
    }
}

@Composable
@Preview(showBackground = true)
@ExcludeFromJacocoGeneratedReport
private fun PreviewShimmerComposable() {
    KitmanTheme {
        ShimmerLoadingComposable()
    }
}
