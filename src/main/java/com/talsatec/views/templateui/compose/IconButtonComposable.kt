/*
 * Renders a rounded icon button on the Material IconButton, with a fixed size, a neutral
 * background and a grey-tinted icon. The button and the icon each carry their own test tag from
 * string resources, so UI tests can find either one.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * The caller's modifier comes first in the chain, so anything it adds wraps outside the fixed
 * size, clip and background set here.
 */
@Composable
public fun IconButtonComposable(
  modifier: Modifier = Modifier,
  imageVector: ImageVector,
  contentDescription: String,
  onClick: () -> Unit,
) {
  // Clip comes before background so the neutral fill is cut to the rounded corners; swapping them
  // would paint a square fill.
  IconButton(
    modifier =
      modifier
        .testTag(stringResource(R.string.test_tag_icon_button))
        .clip(RoundedCornerShape(dimensionResource(R.dimen.icon_button_radius)))
        .size(dimensionResource(R.dimen.icon_button_size))
        .background(colorResource(R.color.neutral_200)),
    onClick = { onClick() },
  ) {
    // The tint replaces the inherited content color, so the icon stays grey whatever theme
    // surrounds it.
    Icon(
      modifier = Modifier.testTag(stringResource(R.string.test_tag_icon)),
      imageVector = imageVector,
      contentDescription = contentDescription,
      tint = colorResource(R.color.grey_200),
    )
  }
}

/**
 * Renders the button with the outlined Edit icon and a no-op click; the annotation keeps it out of
 * the Jacoco coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewIconButtonComposable() =
  IconButtonComposable(
    imageVector = Icons.Outlined.Edit,
    contentDescription = "Content description",
    onClick = {},
  )
