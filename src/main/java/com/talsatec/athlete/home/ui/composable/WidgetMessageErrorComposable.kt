/*
 * Shows a home-screen widget error card, a rounded box in a neutral colour that centers
 * HomeWidgetErrorStateComposable. The caller's reload callback is forwarded to that inner
 * composable unchanged.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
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

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun WidgetMessageErrorComposablePreview() {
    // An empty trailing lambda is passed as onReloadClick, so the preview renders the card with no
    // reload behaviour.
    WidgetMessageErrorComposable{}
}

@Composable
fun WidgetMessageErrorComposable(
    onReloadClick: () -> Unit,
) {
    // Modifier order matters here. The first two paddings sit outside the background and form
    // horizontal and bottom margins around the card. The last padding comes after the background,
    // so it spaces the content inside the rounded shape. Moving the background after that last
    // padding would shrink the coloured area down to the content.
    Box(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.screen_padding_horizontal)
            )
            .padding(bottom = dimensionResource(R.dimen.home_component_padding_bottom))
            .background(
                color = colorResource(id = com.talsatec.views.common.R.color.neutral_200),
                shape = RoundedCornerShape(dimensionResource(R.dimen.widget_component_radius))
            )
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.widget_msg_error_composable_padding))
            .testTag(stringResource(R.string.test_tag_widget_msg_error_box)),
        contentAlignment = Alignment.Center,
    ) {
        // The reload callback is passed straight through, and this box adds no handling of its
        // own. It only sets the bottom padding of the error message from a dimension resource.
        HomeWidgetErrorStateComposable(
            bottomPadding = dimensionResource(R.dimen.home_widget_error_msg_btm_padding),
            onReloadClick = onReloadClick
        )
    }
}
