/*
 * Renders a secondary-styled button by passing the caller's text, content type, enabled flag,
 * click handler and modifier to CommonButton along with a fixed set of resource colors and a 1dp
 * border. The colors and test tag are read from resources at composition time, so they follow the
 * active resource configuration. The private previews render the same button once for each content
 * type and once disabled, so every visual variant can be checked across the device configurations
 * that AllDevicesPreview supplies.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.utils.DevicePreviews as AllDevicesPreview

/**
 * Callers choose only the content and behaviour; all colors, the border and the test tag are fixed
 * here, so every secondary button looks the same and is found by the same tag.
 */
@Composable
fun SecondaryButtonComposable(
    modifier: Modifier? = Modifier,
    text: String,
    buttonContentType: ButtonContentType,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = true,
) {
    // The focused container color matches the resting one, so keyboard or D-pad focus shows only
    // as a change in content color (blue_50 to grey_300), while pressing changes both the
    // container and the content color.
    CommonButton(
        text = text,
        buttonContentType = buttonContentType,
        enabled = enabled,
        onClick = onClick,
        testTag = stringResource(R.string.secondary_button_test_tag),
        modifier = modifier,
        containerColor = colorResource(R.color.neutral_200),
        pressedContainerColor = colorResource(R.color.grey_200),
        focusedContainerColor = colorResource(R.color.neutral_200),
        focusedContentColor = colorResource(R.color.grey_300),
        contentColor = colorResource(R.color.blue_50),
        pressedContentColor = colorResource(R.color.grey_400),
        borderColor = colorResource(R.color.grey_100),
        borderWidth = 1.dp,
    )
}

/**
 * No enabled argument is given, so this preview shows the default enabled state.
 */
@Suppress("UnusedPrivateMember", "MagicNumber")
@AllDevicesPreview
@Composable
private fun PreviewSecondaryButtonTextOnlyComposable() {
    val sampleText = "Example button"
    SecondaryButtonComposable(
        text = sampleText,
        buttonContentType = ButtonContentType.TEXT_ONLY,
        onClick = {},
    )
}

@Suppress("UnusedPrivateMember", "MagicNumber")
@AllDevicesPreview
@Composable
private fun PreviewSecondaryButtonDownArrowComposable() {
    val sampleText = "Example arrow down button"
    SecondaryButtonComposable(
        text = sampleText,
        buttonContentType = ButtonContentType.DOWN_ARROW,
        onClick = {},
    )
}

@Suppress("UnusedPrivateMember", "MagicNumber")
@AllDevicesPreview
@Composable
private fun PreviewSecondaryButtonLeftArrowComposable() {
    val sampleText = "Example arrow left button"
    SecondaryButtonComposable(
        text = sampleText,
        buttonContentType = ButtonContentType.LEFT_ARROW,
        onClick = {},
    )
}

@Suppress("UnusedPrivateMember", "MagicNumber")
@AllDevicesPreview
@Composable
private fun PreviewSecondaryButtonIconOnlyComposable() {
    val sampleText = "Example icon only button"
    SecondaryButtonComposable(
        text = sampleText,
        buttonContentType = ButtonContentType.ADD_ICON_ONLY,
        onClick = {},
    )
}

@Suppress("UnusedPrivateMember", "MagicNumber")
@AllDevicesPreview
@Composable
private fun PreviewSecondaryLeftDownArrowComposable() {
    val sampleText = "Example left/down arrow button"
    SecondaryButtonComposable(
        text = sampleText,
        buttonContentType = ButtonContentType.LEFT_DOWN_ARROW,
        onClick = {},
    )
}

/**
 * Uses the same content type as the left/down arrow preview but with enabled set to false, so the
 * two previews show the same button in its enabled and disabled states.
 */
@Suppress("UnusedPrivateMember", "MagicNumber")
@AllDevicesPreview
@Composable
private fun PreviewSecondaryButtonDisabledComposable() {
    val sampleText = "Example left/down arrow button"
    SecondaryButtonComposable(
        text = sampleText,
        buttonContentType = ButtonContentType.LEFT_DOWN_ARROW,
        enabled = false,
        onClick = {},
    )
}
