/*
 * Shows a channel's avatar by loading an image from the given URL with Coil. A bundled default
 * avatar is shown while the image loads and again if loading fails. Size, end padding and corner
 * radius come from dimension resources, and a test tag lets UI tests find the image.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.talsatec.chat.R
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
@Composable
fun ChannelAvatar(url: String) {
    val context = LocalContext.current
    // The placeholder and the error image use the same drawable, so a slow load and a failed load
    // look the same. Crossfade fades from that placeholder to the loaded image.
    val request = ImageRequest.Builder(context)
        .data(url)
        .placeholder(R.drawable.default_channel_avatar)
        .error(R.drawable.default_channel_avatar)
        .crossfade(true)
        .build()

    // Padding comes before size, so the end gap sits outside the sized box. Clip comes after size,
    // so only the image itself gets rounded corners. FillHeight scales the image to the box
    // height.
    AsyncImage(
        model = request,
        contentDescription = stringResource(R.string.channel_avatar),
        modifier = Modifier
            .padding(end = dimensionResource(R.dimen.channel_avatar_padding_end))
            .size(dimensionResource(R.dimen.channel_avatar_size))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.channel_avatar_radius)))
            .testTag(stringResource(R.string.channel_avatar_test_tag)),
        contentScale = ContentScale.FillHeight
    )
}
