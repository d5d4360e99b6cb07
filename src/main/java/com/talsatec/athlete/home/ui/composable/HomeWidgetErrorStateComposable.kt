/*
 * Shows a centered error message for a home widget with a reload control beneath it, and passes
 * the caller's reload callback straight through to ReloadComposable. The caller sets the gap
 * between the message and the control through bottomPadding.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.athlete.home.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * Preview only, and excluded from coverage; it uses a 10dp gap and a reload action that does
 * nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun HomeWidgetErrorStateComposablePreview() {
    HomeWidgetErrorStateComposable(
        10.dp,
        onReloadClick = {}
    )
}

@Composable
fun HomeWidgetErrorStateComposable(
    bottomPadding: Dp,
    onReloadClick: () -> Unit
) {
    // Full width with centered children, so the message and the reload control share the middle
    // axis, while the height follows the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The font size reads a dimension resource and reuses its number as sp, so a 14dp resource
        // becomes 14.sp and scales with the user's font setting instead of screen density.
        Text(
            text = stringResource(id = com.talsatec.athlete.common.R.string.home_widget_error_msg),
            modifier = Modifier
                .testTag(stringResource(id = R.string.test_tag_widget_error_msg))
                .padding(bottom = bottomPadding),
            color = colorResource(id = com.talsatec.views.common.R.color.grey_300),
            fontSize = dimensionResource(id = R.dimen.widget_video_sync_failed_msg_font_size).value.sp,
            textAlign = TextAlign.Center
        )
        ReloadComposable(
            onReloadClick = onReloadClick
        )
    }
}
