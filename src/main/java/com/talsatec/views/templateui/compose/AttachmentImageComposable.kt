/*
 * Draws a fixed-height, rounded, grey image slot whose contents follow the given
 * AttachmentImageState: a centered spinner while loading, the loaded bitmap filling the box when
 * complete, or an icon over a "tap to add photo" prompt when empty. The whole box is clickable and
 * passes every tap to onClick, whatever the state. Two previews render the loading and empty
 * states inside KitmanTheme.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.talsatec.views.common.R as common_R
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.state.AttachmentImageState

/**
 * onClick defaults to a no-op, so callers that only display the image can leave it out.
 */
@Composable
internal fun AttachmentImageComposable(
  state: AttachmentImageState,
  onClick: () -> Unit = {}
) {
    // Modifier order matters here: clip comes before background so the grey fill follows the
    // rounded corners, and before clickable so the press ripple is clipped too. The test tag comes
    // from a string resource, so UI tests must look it up from the same resource.
    Box(
        modifier = Modifier
          .testTag(stringResource(R.string.test_tag_attachment_image))
          .fillMaxWidth()
          .height(dimensionResource(R.dimen.box_image_height))
          .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.image_box_radius)))
          .background(colorResource(R.color.neutral_200))
          .clickable { onClick() }
    ) {
        when (state) {
            is AttachmentImageState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            is AttachmentImageState.Complete -> {
                // The bitmap is passed to Coil as the model, and matchParentSize sizes the image
                // to the box without changing the box's own size.
                AsyncImage(
                    model = state.bitmap,
                    contentDescription = stringResource(common_R.string.label_photo_taken),
                    modifier = Modifier.matchParentSize()
                )
            }
          is AttachmentImageState.Empty -> {
            // matchParentSize stretches the column over the fixed-height box, so the centered
            // arrangement puts the icon and text in its middle.
            Column(
              modifier = Modifier.matchParentSize(),
              verticalArrangement = Arrangement.Center,
              horizontalAlignment = Alignment.CenterHorizontally
            ) {
              // The icon has no content description, so accessibility services read only the text
              // below it.
              Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_download),
                contentDescription = null,
                tint = colorResource(R.color.grey_300),
              )

              // The font size is stored as a dimension resource and its number is reused as sp.
              // For example, a 12dp dimen gives 12sp text, which still scales with the user's font
              // setting.
              Text(
                text = stringResource(common_R.string.label_tap_to_add_photo),
                color = colorResource(R.color.grey_300),
                fontSize = dimensionResource(R.dimen.attachment_image_description_font_size).value.sp
              )
            }
          }
        }
    }
}

/**
 * This preview is excluded from coverage reports and wraps the composable in KitmanTheme so that
 * theme values resolve.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewAttachmentImageComposableLoading() {
    KitmanTheme {
        AttachmentImageComposable(
            state = AttachmentImageState.Loading,
            onClick = {}
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewAttachmentImageComposableEmpty() {
    KitmanTheme {
        AttachmentImageComposable(
            state = AttachmentImageState.Empty,
            onClick = {}
        )
    }
}
