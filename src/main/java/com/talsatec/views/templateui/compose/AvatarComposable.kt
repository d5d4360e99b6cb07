/*
 * Shows a user avatar that Coil loads asynchronously, cropped to a square of the given size with
 * rounded corners. avatarData goes straight into the request, so any model type Coil accepts can
 * be passed in. A default avatar drawable replaces the image when loading fails.
 */
package com.talsatec.views.templateui.compose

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
import androidx.compose.ui.unit.Dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.talsatec.views.templateui.R

@Composable
fun AvatarImageComposable(
    avatarData: Any,
    size: Dp = dimensionResource(R.dimen.avatar_image_size),
) {
    val context = LocalContext.current
    // The request fades the loaded image in, and it shows the default avatar on error.
    val request =
        ImageRequest.Builder(context)
            .data(avatarData)
            .crossfade(true)
            .error(R.drawable.profile_default_avatar)
            .build()

    // Crop fills the whole square before clip rounds its corners.
    AsyncImage(
        model = request,
        contentDescription = stringResource(id = com.talsatec.views.common.R.string.avatar_icon_cd),
        modifier =
            Modifier
                .size(size)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.avatar_image_corner_rounding)))
                .testTag(stringResource(R.string.avatar_icon_test_tag)),
        contentScale = ContentScale.Crop,
    )

}
