/*
 * Draws a circular badge with initials centred on a coloured background. The caller can override
 * the size, the background colour and the font size; the text colour and the semi-bold weight stay
 * fixed.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.talsatec.views.templateui.R

/**
 * Preview with two initials and every optional value left at its resource default.
 */
@Preview
@Composable
private fun AvatarInitialsComposablePreview() {
  AvatarInitialsComposable(initials = "SE")
}

// Null values fall back to the avatar dimension and colour resources.
@Composable
fun AvatarInitialsComposable(
  initials: String,
  size: Dp? = null,
  color: Color? = null,
  fontSize: TextUnit? = null
) {
  // size sets both width and height, so CircleShape yields a full circle whose diameter equals
  // that size.
  Box(
    modifier = Modifier
      .size(size ?: dimensionResource(R.dimen.avatar_size))
      .background(
        color = color ?: colorResource(R.color.neutral_300),
        shape = CircleShape
      ),
    contentAlignment = Alignment.Center
  ) {
    // A font size taken from the fallback reuses the dimension's number as sp, so 14dp becomes
    // 14.sp. The color parameter only sets the background and never changes this text's colour.
    Text(
      text = initials,
      modifier = Modifier.testTag(stringResource(R.string.test_tag_avatar_initials)),
      color = colorResource(R.color.grey_300),
      fontSize = fontSize ?: dimensionResource(R.dimen.avatar_font_size).value.sp,
      fontWeight = FontWeight.SemiBold
    )
  }
}
