/*
 * Shows a profile avatar in a padded box aligned to the top start, with a test tag for UI tests.
 * The avatar value goes unchanged to AvatarImageComposable, with its size taken from a dimension
 * resource.
 */
package com.talsatec.feature.profile.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.profile.R
import com.talsatec.views.templateui.compose.AvatarImageComposable

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun ProfileAvatarComposablePreview() {
    // The preview passes a drawable resource ID instead of a URL, which the Any-typed parameter
    // accepts.
    ProfileAvatarComposable(com.talsatec.views.templateui.R.drawable.profile_default_avatar)
}

@Composable
fun ProfileAvatarComposable(url: Any) {
    // The test tag comes from a string resource, so tests must read the same resource to find this
    // box.
    Box(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.profile_screen_content_padding))
            .testTag(stringResource(id = R.string.test_tag_avatar)),
        contentAlignment = Alignment.TopStart
    ) {
        AvatarImageComposable(
            avatarData = url,
            size = dimensionResource(id = R.dimen.profile_avatar_size)
        )
    }
}
