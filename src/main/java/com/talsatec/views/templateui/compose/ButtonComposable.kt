/*
 * Draws a Material button whose colors and border follow its own focus and press state, filled
 * with one of several text and icon layouts picked by a ButtonContentType. CommonButton owns an
 * interaction source, reads the pressed and focused state from it, chooses the container, content
 * and border values, and hands the content type to ButtonContent, which emits the matching Text,
 * Icon and Spacer sequence. Modifier.additionalButtonModifier is reached only when a caller passes
 * a null modifier, and then it sets a fixed width for the icon-only add button.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonDefaults.IconSize
import androidx.compose.material.ButtonDefaults.IconSpacing
import androidx.compose.material.ButtonDefaults.MinHeight
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowLeft
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.ButtonContentType.ADD_ICON
import com.talsatec.views.templateui.compose.ButtonContentType.ADD_ICON_ONLY
import com.talsatec.views.templateui.compose.ButtonContentType.DESTRUCT
import com.talsatec.views.templateui.compose.ButtonContentType.DESTRUCT_ICON_ONLY
import com.talsatec.views.templateui.compose.ButtonContentType.DOWN_ARROW
import com.talsatec.views.templateui.compose.ButtonContentType.LEFT_ARROW
import com.talsatec.views.templateui.compose.ButtonContentType.LEFT_DOWN_ARROW
import com.talsatec.views.templateui.compose.ButtonContentType.RELOAD
import com.talsatec.views.templateui.compose.ButtonContentType.RIGHT_ARROW
import com.talsatec.views.templateui.compose.ButtonContentType.TEXT_ONLY

/**
 * The default fontSize reads a dimension resource and reuses its numeric value as sp, so a dimen
 * of 14dp gives 14.sp text. The font scale is applied to that number, not the screen density. The
 * enabled flag only gates the Button. The disabled colors apply whenever enabled is false.
 */
@Composable
public fun CommonButton(
  text: String,
  buttonContentType: ButtonContentType,
  containerColor: Color,
  contentColor: Color,
  focusedContainerColor: Color,
  focusedContentColor: Color,
  pressedContainerColor: Color,
  pressedContentColor: Color,
  enabled: Boolean,
  onClick: () -> Unit,
  testTag: String,
  borderWidth: Dp = 0.dp,
  borderColor: Color? = null,
  disabledContainerColor: Color? = null,
  disabledContentColor: Color? = null,
  hasElevation: Boolean = true,
  modifier: Modifier? = Modifier,
  fontWeight: FontWeight = FontWeight.SemiBold,
  contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
  fontSize: TextUnit = dimensionResource(R.dimen.common_button_text_size).value.sp
) {

  // remember keeps one interaction source across recompositions. Because the same source is passed
  // to Button, its press and focus events drive the two states read here, and each change
  // recomposes this function.
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()
  val isFocused by interactionSource.collectIsFocusedAsState()

  // When focused, the border is borderColor at borderWidth, or no border at all if borderColor is
  // null. Otherwise it is a zero-width transparent stroke. With the default borderWidth of 0.dp, a
  // focused button still shows no visible border.
  val border: BorderStroke? = if (isFocused) borderColor?.let { BorderStroke(borderWidth, it) } else BorderStroke(0.dp, Color.Transparent)

  // Focus wins over press. A button that is both focused and pressed uses focusedContainerColor
  // and focusedContentColor, and the pressed colors only show while it is unfocused.
  val focusedContainer = if (isFocused) focusedContainerColor else if (isPressed) pressedContainerColor else containerColor
  val focusedContent = if (isFocused) focusedContentColor else if (isPressed) pressedContentColor else contentColor

  // A non-null modifier is used unchanged, so the width rule for ADD_ICON_ONLY applies only when
  // the caller passes null explicitly. The default Modifier skips it. The test tag is appended in
  // both cases.
  val modifierProcessed = (modifier ?: Modifier.additionalButtonModifier( buttonContentType)).testTag(testTag)

  // The third and fourth arguments of buttonColors fill the disabled background and disabled
  // content slots by position. When they are null, they fall back to onSurface at 12% alpha
  // composited over surface, and to onSurface at the disabled content alpha. A null elevation
  // removes the shadow. ADD_ICON_ONLY drops all content padding so the icon is not squeezed.
  Button(
    onClick = onClick,
    modifier = modifierProcessed,
    enabled = enabled,
    interactionSource = interactionSource,
    elevation = if (hasElevation) ButtonDefaults.elevation()
    else null,
    border = border,
    colors = ButtonDefaults.buttonColors(
      backgroundColor = focusedContainer,
      contentColor = focusedContent,
      disabledContainerColor ?: MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        .compositeOver(MaterialTheme.colors.surface),
      disabledContentColor ?: MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    ),
    contentPadding = if (buttonContentType == ADD_ICON_ONLY) PaddingValues(0.dp) else contentPadding
  ) {
    // This runs inside the Button's row content, so the items that ButtonContent emits are laid
    // out left to right in the order it emits them.
    ButtonContent( text = text, buttonContentType = buttonContentType, fontWeight = fontWeight, fontSize = fontSize)
  }
}

/**
 * Each enum value maps to one fixed sequence of children. The text parameter is not drawn in the
 * two icon-only branches. The explicit default fontSize matches the one in CommonButton, so
 * callers that omit it get the same size.
 */
@Composable
public fun ButtonContent(
  text: String,
  buttonContentType: ButtonContentType,
  fontWeight: FontWeight,
  fontSize: TextUnit = dimensionResource(R.dimen.common_button_text_size).value.sp
) {
  when (buttonContentType) {

    // Only this branch tags its Text. The tag comes from a string resource, so tests locate
    // plain-text buttons through it.
    TEXT_ONLY -> {
      Text(
        text = text,
        modifier = Modifier.testTag(stringResource(R.string.test_tag_button_content_text_only)),
        fontSize = fontSize,
        fontWeight = fontWeight
      )
    }

    LEFT_ARROW -> {
      Icon(
        imageVector = Icons.Outlined.KeyboardArrowLeft,
        contentDescription = stringResource(CommonR.string.arrow_left_icon),
        modifier = Modifier.size(IconSize)
      )
      // LEFT_ARROW and RIGHT_ARROW use a square spacer sized by the button_content_spacer_height
      // dimension. The other mixed branches use ButtonDefaults.IconSpacing.
      Spacer(Modifier.size(dimensionResource(R.dimen.button_content_spacer_height)))
      Text(
        text = text,
        fontSize = fontSize,
        fontWeight = fontWeight
      )
    }

    // The arrow goes after the text, mirroring LEFT_ARROW.
    RIGHT_ARROW -> {
      Text(
        text = text,
        fontSize = fontSize,
        fontWeight = fontWeight
      )
      Spacer(Modifier.size(dimensionResource(R.dimen.button_content_spacer_height)))
      Icon(
        imageVector = Icons.Outlined.KeyboardArrowRight,
        contentDescription = stringResource(CommonR.string.arrow_right_icon),
        modifier = Modifier.size(IconSize)
      )
    }

    DOWN_ARROW -> {
      Text(
        text = text,
        fontSize = fontSize,
        fontWeight = fontWeight
      )
      Spacer(Modifier.size(IconSpacing))
      Icon(
        imageVector = Icons.Outlined.KeyboardArrowDown,
        contentDescription = stringResource(CommonR.string.arrow_down_icon),
        modifier = Modifier.size(IconSize)
      )
    }

    // The text sits between two icons: a left arrow before it and a down arrow after it, each
    // separated by IconSpacing.
    LEFT_DOWN_ARROW -> {
      Icon(
        imageVector = Icons.Outlined.KeyboardArrowLeft,
        contentDescription = stringResource(CommonR.string.arrow_left_icon),
        modifier = Modifier.size(IconSize)
      )
      Spacer(Modifier.size(IconSpacing))
      Text(
        text = text,
        fontSize = fontSize,
        fontWeight = fontWeight
      )
      Spacer(Modifier.size(IconSpacing))
      Icon(
        imageVector = Icons.Outlined.KeyboardArrowDown,
        contentDescription = stringResource(CommonR.string.arrow_down_icon),
        modifier = Modifier.size(IconSize)
      )
    }

    ADD_ICON -> {
      Icon(
        imageVector = Icons.Outlined.Add,
        contentDescription = stringResource(CommonR.string.add_icon),
        modifier = Modifier.size(IconSize)
      )
      Spacer(Modifier.size(IconSpacing))
      Text(
        text = text,
        fontSize = fontSize,
        fontWeight = fontWeight
      )
    }

    // Only the icon is emitted. Together with the zero content padding and the width set in
    // additionalButtonModifier, this produces a compact icon button.
    ADD_ICON_ONLY -> {
      Icon(
        imageVector = Icons.Outlined.Add,
        contentDescription = stringResource(CommonR.string.add_icon),
        modifier = Modifier.size(IconSize)
      )
    }

    DESTRUCT -> {
      Icon(
        imageVector = Icons.Outlined.Delete,
        contentDescription = stringResource(CommonR.string.destruct_icon),
        modifier = Modifier.size(IconSize)
      )
      Spacer(Modifier.size(IconSpacing))
      Text(
        text = text,
        fontSize = fontSize,
        fontWeight = fontWeight
      )
    }

    // This is the delete icon with no text. Unlike ADD_ICON_ONLY, this branch keeps the normal
    // content padding and width.
    DESTRUCT_ICON_ONLY -> {
      Icon(
        imageVector = Icons.Outlined.Delete,
        contentDescription = stringResource(CommonR.string.destruct_icon),
        modifier = Modifier.size(IconSize)
      )
    }

    // The text comes first and the refresh icon follows. Its content description is read from the
    // arrow_right_icon string.
    RELOAD -> {
      Text(
        text = text,
        fontSize = fontSize,
        fontWeight = fontWeight
      )
      Spacer(Modifier.size(IconSpacing))
      Icon(
        imageVector = Icons.Outlined.Refresh,
        contentDescription = stringResource(CommonR.string.arrow_right_icon),
        modifier = Modifier.size(IconSize)
      )
    }
  }
}

/**
 * For ADD_ICON_ONLY, the width is set to ButtonDefaults.MinHeight, so the button is as wide as its
 * minimum height. Every other type returns the receiver unchanged.
 */
private fun Modifier.additionalButtonModifier( buttonContentType: ButtonContentType): Modifier =
  when (buttonContentType) {
    ADD_ICON_ONLY -> this.width(MinHeight)
    else -> this
  }
