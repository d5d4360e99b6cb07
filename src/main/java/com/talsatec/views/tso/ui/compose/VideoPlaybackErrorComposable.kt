/*
 * Draws a full-width error panel of fixed height, with an icon, a bold title, a centred
 * description and a tappable "reload" text stacked in the middle. The panel keeps no state of its
 * own: a tap on the reload text calls back to the caller, which must do the reload and decide when
 * to remove the panel. Its strings, colours and sizes come from resources in this module and in
 * the shared common and template UI modules.
 */
package com.talsatec.views.tso.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.tso.R

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true, device = Devices.NEXUS_5)
private fun PreviewVideoPlaybackErrorComponent() {
    // The trailing lambda binds to onReloadClick because height has a default, so the preview
    // shows the default height with a click that does nothing.
    VideoPlaybackErrorComponent {}
}

/**
 * height falls back to the error_component_height dimen. onReloadClick runs once per tap, with no
 * debounce, so repeated taps give repeated calls.
 */
@Composable
fun VideoPlaybackErrorComponent(
    height: Dp = dimensionResource(id = R.dimen.error_component_height),
    onReloadClick: () -> Unit,
) {
    // The Column takes the given height and the full width, and centres its children both ways
    // within that box.
    Column(
        modifier = Modifier
            .height(height)
            .fillMaxWidth()
            .background(colorResource(id = com.talsatec.views.templateui.R.color.neutral_200)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(
                id = com.talsatec.views.templateui.R.drawable.error_circle_rounded,
            ),
            contentDescription = stringResource(id = com.talsatec.views.common.R.string.error_icon_cd),
            modifier = Modifier.size(size = dimensionResource(id = R.dimen.error_icon_size)),
            tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
        )

        // dimensionResource gives a Dp, and .value.sp reuses its bare number as sp, so a 16dp
        // dimen becomes 16.sp and then follows the user's font scale.
        Text(
            text = stringResource(id = com.talsatec.views.common.R.string.failed_to_load),
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
            fontSize = dimensionResource(id = R.dimen.error_title_text_size)
                .value.sp,
            fontWeight = FontWeight.Bold,
        )

        Text(
            text = stringResource(id = com.talsatec.views.common.R.string.loading_error_please_refresh_page),
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
            fontSize = dimensionResource(id = R.dimen.error_description_text_size)
                .value.sp,
            textAlign = TextAlign.Center,
        )

        // padding comes before clickable, so the top gap is not part of the tap area. Only this
        // text reacts to taps, and the testTag lets UI tests find it by that resource string.
        Text(
            text = stringResource(id = com.talsatec.views.common.R.string.reload),
            modifier = Modifier
                .padding(
                    top = dimensionResource(
                        id = R.dimen.error_reload_text_top_padding,
                    ),
                )
                .clickable { onReloadClick() }
                .testTag(
                    stringResource(
                        id = R.string.test_tag_reload,
                    ),
                ),
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
            fontSize = dimensionResource(id = R.dimen.error_reload_text_size)
                .value.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    }
}
