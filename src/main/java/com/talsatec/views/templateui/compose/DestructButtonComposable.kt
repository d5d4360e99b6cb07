package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsatec.views.templateui.R

@Composable
fun DestructButtonComposable(
    text: String,
    destructButtonType: DestructButtonType,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // ICON and DEFAULT share a transparent, red-content style, and PRIMARY falls to the filled red
    // style in the else branch.
    when (destructButtonType) {
        DestructButtonType.ICON, DestructButtonType.DEFAULT -> {
            // Only ICON shows the destruct icon; DEFAULT renders the same colours as text only.
            val buttonContentType =
                if (destructButtonType == DestructButtonType.ICON) ButtonContentType.DESTRUCT else ButtonContentType.TEXT_ONLY
            CommonButton(
                buttonText = text,
                buttonContentType = buttonContentType,
                primaryStateBackgroundColor = Color.Transparent,
                primaryStateContentColor = colorResource(R.color.red_100),
                pressedStateBackgroundColor = Color.Transparent,
                pressedStateContentColor = colorResource(R.color.red_200),
                focusedStateBackgroundColor = Color.Transparent,
                focusedStateContentColor = colorResource(R.color.red_300),
                enabled = enabled,
                onClick = onClick,
                testTag = stringResource(id = R.string.destruct_button_test_tag),
                pressedStateBorderColor = colorResource(R.color.red_200),
            )
        }

        else -> {
            // The filled style keeps content white in every state and adds a 1dp faint red border
            // when pressed.
            CommonButton(
                buttonText = text,
                buttonContentType = ButtonContentType.TEXT_ONLY,
                primaryStateBackgroundColor = colorResource(R.color.red_100),
                primaryStateContentColor = Color.White,
                pressedStateBackgroundColor = colorResource(R.color.red_200),
                pressedStateContentColor = Color.White,
                focusedStateBackgroundColor = colorResource(R.color.red_300),
                focusedStateContentColor = Color.White,
                enabled = enabled,
                onClick = onClick,
                testTag = stringResource(id = R.string.destruct_button_test_tag),
                pressedStateBorderWith = 1.dp,
                pressedStateBorderColor = colorResource(R.color.red_100_20)
            )
        }
    }
}

@Composable
private fun PreviewDestructButtonDefaultComposable() {
    // Previews cover each DestructButtonType so every branch of DestructButtonComposable can be
    // seen.
    val destructButtonType = DestructButtonType.DEFAULT

    DestructButtonComposable(
        "Default",
        destructButtonType,
        {}
    )
}

@Composable
private fun PreviewDestructButtonPrimaryComposable() {
    val destructButtonType = DestructButtonType.PRIMARY

    DestructButtonComposable(
        "Primary",
        destructButtonType,
        {}
    )
}

@Composable
private fun PreviewDestructButtonIconComposable() {
    val destructButtonType = DestructButtonType.ICON

    DestructButtonComposable(
        "With Icon",
        destructButtonType,
        {}
    )
}
