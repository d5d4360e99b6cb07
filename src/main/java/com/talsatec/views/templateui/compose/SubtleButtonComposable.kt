package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsatec.views.templateui.R

/**
 * Subtle style: transparent fills with grey_400 and grey_100 accents, all fixed. Only the border
 * colour, font weight, padding and test tag can be overridden. Defaults call colorResource and
 * stringResource, which is allowed because this function is itself composable, so they resolve
 * against the current resources at each composition. The Color arguments to CommonButton are
 * positional, so it must keep its parameter order. Swapping two of them still compiles but
 * silently exchanges colours. A null testTag is passed on as an empty tag.
 */
@Composable
fun SubtleButtonComposable(
    text: String,
    buttonContentType: ButtonContentType,
    modifier: Modifier? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    selected: Boolean = false,
    borderColor: Color = colorResource(id = R.color.grey_400),
    weight: FontWeight = FontWeight.SemiBold,
    values: PaddingValues = ButtonDefaults.ContentPadding,
    testTag: String? = stringResource(id = R.string.subtle_button_test_tag)
) =
    CommonButton(
        text,
        buttonContentType,
        Color.Transparent,
        borderColor,
        Color.Transparent,
        colorResource(id = R.color.grey_400),
        Color.Transparent,
        colorResource(id = R.color.grey_400),
        enabled,
        onClick ,
        testTag.orEmpty(),
        1.dp,
        colorResource(id = R.color.grey_100),
        Color.Transparent,
        colorResource(id = R.color.grey_100),
        selected,
        modifier,
        fontWeight = weight,
        contentPadding = values
    )

@Composable
@Preview
private fun SubtleSecondaryButtonTextOnlyComposable() {
    // Previews pass only the required arguments so each content type renders with the default
    // subtle colours, padding and test tag.
    SubtleButtonComposable(
        text = "Example button",
        buttonContentType = ButtonContentType.TEXT_ONLY,
        onClick = { }
    )
}

@Composable
@Preview
private fun SubtleButtonDownArrowComposable() {
    SubtleButtonComposable(
        text = "Example arrow down button",
        buttonContentType = ButtonContentType.DOWN_ARROW,
        onClick = { }
    )
}

@Composable
@Preview
private fun SubtleSecondaryButtonLeftArrowComposable() {
    SecondaryButtonComposable(
        text = "Example arrow left button",
        buttonContentType = ButtonContentType.LEFT_ARROW,
        onClick = {}
    )
}

@Composable
@Preview
private fun SubtleSecondaryButtonAddIconOnlyComponent() {
    SubtleButtonComposable(
        text = "Example icon only button",
        buttonContentType = ButtonContentType.ADD_ICON_ONLY,
        onClick = {}
    )
}

@Composable
@Preview
private fun SubtleSecondaryButtonAddIconWithTextComponent() {
    SubtleButtonComposable(
        text = "Add",
        buttonContentType = ButtonContentType.ADD_ICON,
        onClick = {}
    )
}

@Composable
@Preview
private fun SubtleSecondaryLeftDownArrowComponent() {
    SubtleButtonComposable(
        text = "Example left/down arrow button",
        buttonContentType = ButtonContentType.LEFT_DOWN_ARROW,
        onClick = {}
    )
}
