/*
 * Builds the primary button as a fixed colour scheme over CommonButton. Callers give the text,
 * content type and click handler, plus optional enabled state, modifier and text size. This
 * function supplies resource colours and white content for the normal, disabled, pressed and
 * focused states, along with a test tag from resources. The previews at the end render one button
 * for each of several ButtonContentType values.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.talsatec.views.templateui.R

/**
 * The default textSize takes the numeric value of a dp dimension resource and reuses it as sp, so
 * a 16dp resource becomes 16.sp and follows the user's font scale. A null modifier is passed to
 * CommonButton unchanged.
 */
@Composable
fun PrimaryButtonComponent(
    text: String,
    buttonContentType: ButtonContentType,
    onClick: () -> Unit,
    enabled: Boolean = true,
    fullWidth: Boolean = true,
    modifier: Modifier? = null,
    textSize: TextUnit = dimensionResource(R.dimen.common_button_text_size).value.sp,
) = CommonButton(
        text = text,
        buttonContentType = buttonContentType,
        containerColor = colorResource(R.color.grey_200),
        contentColor = Color.White,
        disabledContainerColor = colorResource(R.color.grey_300),
        disabledContentColor = Color.White,
        pressedContainerColor = colorResource(R.color.grey_400),
        pressedContentColor = Color.White,
        enabled = enabled,
        onClick = onClick,
        testTag = stringResource(R.string.primary_button_test_tag),
        focusedContainerColor = colorResource(R.color.blue_50),
        focusedContentColor = Color.White,
        modifier = modifier,
        fontSize = textSize,
    )

/**
 * The previews below change only text and buttonContentType and leave every other parameter at its
 * default.
 */
@Composable
@Preview
private fun PreviewPrimaryButtonTextOnlyComponent() {
    PrimaryButtonComponent(
        text = "Example button",
        buttonContentType = ButtonContentType.TEXT_ONLY,
        onClick = {},
    )
}

@Composable
@Preview
private fun PreviewPrimaryButtonDownArrowComponent() {
    PrimaryButtonComponent(
        text = "Example arrow down button",
        buttonContentType = ButtonContentType.DOWN_ARROW,
        onClick = {},
    )
}

@Composable
@Preview
private fun PreviewPrimaryButtonLeftArrowComponent() {
    PrimaryButtonComponent(
        text = "Example arrow left button",
        buttonContentType = ButtonContentType.LEFT_ARROW,
        onClick = {},
    )
}

@Composable
@Preview
private fun PreviewPrimaryButtonIconOnlyComponent() {
    PrimaryButtonComponent(
        text = "Example icon only button",
        buttonContentType = ButtonContentType.ADD_ICON_ONLY,
        onClick = {},
    )
}

@Composable
@Preview
private fun PreviewPrimaryLeftDownArrowComponent() {
    PrimaryButtonComponent(
        text = "Example left/down arrow button",
        buttonContentType = ButtonContentType.LEFT_DOWN_ARROW,
        onClick = {},
    )
}
