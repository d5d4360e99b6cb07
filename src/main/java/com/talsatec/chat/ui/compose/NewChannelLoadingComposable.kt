/*
 * Shows a full-screen white loading state while a channel is being created: a grey spinner, a gap
 * and a semibold caption stacked in one centred column. Sizes, colours, caption and test tag all
 * come from resources, so the layout is tuned there.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.chat.R
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme

/**
 * Used only for the IDE preview and excluded from the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun NewChannelLoadingComposePreview() {
    KitmanTheme {
        NewChannelLoadingCompose()
    }
}

@Composable
fun NewChannelLoadingCompose() {
    // The test tag is read from a string resource, so UI tests must look up that same resource to
    // find this screen.
    val newModifier = Modifier.fillMaxSize()
        .fillMaxWidth()
        .fillMaxHeight()
        .background(Color.White)
        .testTag(stringResource(R.string.test_tag_new_channel_loading))

    // Centring on both axes keeps the spinner, gap and caption together in the middle of the
    // screen.
    Column(
        modifier = newModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // dimensionResource already returns Dp, so taking .value and wrapping it again as dp keeps
        // the size unchanged, e.g. 48dp stays 48.dp.
        CircularProgressIndicator(
            modifier = Modifier.size(dimensionResource(R.dimen.new_channel_loading_progress_size).value.dp),
            color = colorResource(com.talsatec.views.templateui.R.color.grey_300)
        )
        Spacer(modifier = Modifier.size(dimensionResource(R.dimen.new_channel_loading_space).value.dp))
        // The font size reuses a dimension resource's number as sp, so a dimen of 16dp gives
        // 16.sp, which scales with the user's font setting.
        Text(
            text = stringResource(R.string.kitman_chat_creating_channel),
            color = colorResource(com.talsatec.views.templateui.R.color.grey_200),
            fontSize = dimensionResource(R.dimen.new_channel_loading_text_size).value.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
