/*
 * Maps a DestructButtonType onto one of two CommonButton styles built from red color resources.
 * ICON and DEFAULT get a transparent container with red content that changes shade when pressed or
 * focused. Any other type, which is PRIMARY in the shown enum, gets a filled red container with
 * white content and a 1 dp border. Three private functions render one type each with a no-op
 * click.
 */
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
    when (destructButtonType) {
        // ICON and DEFAULT share this branch because their styling is identical and only the
        // content type differs. For example, ICON yields ButtonContentType.DESTRUCT and DEFAULT
        // yields TEXT_ONLY.
        DestructButtonType.ICON, DestructButtonType.DEFAULT -> {
            val buttonContentType =
                if (destructButtonType == DestructButtonType.ICON) ButtonContentType.DESTRUCT else ButtonContentType.TEXT_ONLY
            // No borderWidth is passed here, so CommonButton's own default width applies to the
            // red_200 border color.
            CommonButton(
                text = text,
                buttonContentType = buttonContentType,
                containerColor = Color.Transparent,
                contentColor = colorResource(R.color.red_100),
                pressedContainerColor = Color.Transparent,
                pressedContentColor = colorResource(R.color.red_200),
                focusedContainerColor = Color.Transparent,
                focusedContentColor = colorResource(R.color.red_300),
                enabled = enabled,
                onClick = onClick,
                testTag = stringResource(id = R.string.destruct_button_test_tag),
                borderColor = colorResource(R.color.red_200),
            )
        }

        else -> {
            // Because this is an else rather than an explicit PRIMARY case, it also styles any
            // enum value not named in the first branch.
            CommonButton(
                text = text,
                buttonContentType = ButtonContentType.TEXT_ONLY,
                containerColor = colorResource(R.color.red_100),
                contentColor = Color.White,
                pressedContainerColor = colorResource(R.color.red_200),
                pressedContentColor = Color.White,
                focusedContainerColor = colorResource(R.color.red_300),
                focusedContentColor = Color.White,
                enabled = enabled,
                onClick = onClick,
                testTag = stringResource(id = R.string.destruct_button_test_tag),
                borderWidth = 1.dp,
                borderColor = colorResource(R.color.red_100_20)
            )
        }
    }
}

@Composable
private fun PreviewDestructButtonDefaultComposable() {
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
