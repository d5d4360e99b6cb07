/*
 * Draws a horizontal divider that starts after a set indent, using a neutral color, with its
 * height and indent taken from resources and a test tag for UI tests.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.chat.R
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
@Composable
fun GetDivider() {
    // Background comes after padding, so the color fills only the area past the start indent. The
    // height comes from the channel list divider dimension.
    Divider(
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.divider_padding_start))
            .height(dimensionResource(R.dimen.channel_list_divider_height))
            .fillMaxWidth()
            .background(color = colorResource(com.talsatec.views.templateui.R.color.neutral_300))
            .testTag(stringResource(R.string.divider_test_tag))
    )
}
