/*
 * Draws a circular, clickable avatar that shows a remote image when a URL is given, otherwise the
 * initials, otherwise a bundled default picture. Two previews render it with no URL, one with
 * initials and one without.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Shows the initials branch, since only the URL is null.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun HomeUserAvatarComposableNullUrlPreview() {
    UserAvatarComposable(
        imageUrl = null,
        initials = "JD"
    ) {}
}

/**
 * With both values null, this shows the default drawable.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun HomeUserAvatarComposableNullInitialsPreview() {
    UserAvatarComposable(
        imageUrl = null,
        initials = null
    ) {}
}

@Composable
fun UserAvatarComposable(
    imageUrl: String?,
    initials: String?,
    onClick: () -> Unit
) {
    // The clip comes before clickable, so the touch area and the click indication stay inside the
    // circle. The padding sits outside both.
    Box(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.home_header_avatar_padding_horizontal))
            .clip(shape = CircleShape)
            .clickable(onClick = onClick)
            .testTag(stringResource(id = R.string.test_tag_athlete_avatar_component)),
        contentAlignment = Alignment.TopStart
    ) {
        // Branch order sets precedence: a URL wins even when initials are also present. Only null
        // is tested, so an empty URL or empty initials still takes its branch.
        when {
            imageUrl != null -> AvatarImageComposable(
                avatarData = imageUrl,
                size = dimensionResource(R.dimen.home_header_avatar_size),
            )
            // The font size is stored as a dimension and its number is reused as sp, so a 16dp
            // resource becomes 16.sp.
            initials != null -> AvatarInitialsComposable(
                initials = initials,
                size = dimensionResource(R.dimen.home_header_avatar_size),
                color = colorResource(id = R.color.purple_200),
                fontSize = dimensionResource(id = R.dimen.home_header_avatar_initials_font_size).value.sp,
            )
            else -> Image(
                painter = painterResource(R.drawable.profile_default_avatar),
                contentDescription = stringResource(com.talsatec.views.common.R.string.avatar_icon_cd),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.home_header_avatar_size))
                    .testTag(stringResource(id = R.string.test_tag_avatar_default))
            )
        }
    }
}
