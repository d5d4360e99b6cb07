/*
 * Draws one tappable row: a round avatar, the given text filling the middle, and a trailing
 * control picked by RightActionType. The row keeps no state of its own. Checked state and the
 * avatar choice come from the caller, and taps are reported only through onClick. The preview
 * functions render the checked, unchecked and hidden checkbox cases, and the remove case with an
 * icon.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.People
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.common.extension.extractInitials
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.chat.R as ChatR

/**
 * rightActionType has no default, so every caller must choose the trailing control. When no vector
 * is passed, the avatar shows initials instead.
 */
@Composable
fun OptionComposable(
    modifier: Modifier = Modifier,
    text: String,
    vector: ImageVector? = null,
    avatarColor: Color = colorResource(R.color.light_green),
    rightActionType: RightActionType,
    onClick: () -> Unit,
) {
    // The caller's modifier is appended after the background and clickable, so any padding it adds
    // sits inside the white, tappable area rather than outside it.
    Row(
        modifier = Modifier
            .testTag(stringResource(id = R.string.test_tag_option_item))
            .background(colorResource(id = R.color.white))
            .clickable {
                // A tap anywhere in the row, including on the avatar or the trailing control, ends
                // up here because none of those children handle clicks themselves.
                onClick()
            }
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping to CircleShape before the background makes the fixed-size coloured box round
        // rather than square.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = ChatR.dimen.user_member_avatar_size))
                .clip(CircleShape)
                .background(avatarColor),
            contentAlignment = Alignment.Center,
        ) {
            // Show the icon when one is given, otherwise the initials of the text
            if (vector != null) {
                Icon(
                    imageVector = vector,
                    contentDescription = null,
                    tint = colorResource(id = R.color.grey_200),
                )
            } else {
                // The Dp dimension's raw number is reused as sp, so a 16dp resource becomes 16.sp
                // and will follow the user's font scaling.
                Text(
                    text = text.extractInitials(),
                    color = colorResource(id = R.color.grey_300),
                    fontSize = dimensionResource(id = ChatR.dimen.user_member_initials_font_size).value.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // weight(1F) gives the name all width left after the avatar, which pins the trailing
        // control to the row's end. Longer names wrap up to three lines and then end in an
        // ellipsis.
        Text(
            text = text,
            modifier = Modifier
                .weight(1F)
                .padding(
                    horizontal = dimensionResource(id = ChatR.dimen.user_member_full_name_horizontal_padding),
                ),
            color = colorResource(id = R.color.grey_300),
            fontSize = dimensionResource(id = ChatR.dimen.squad_list_header_font_size).value.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = MAX_THREE_LINES,
        )
        when (rightActionType) {
            is RightActionType.CheckBox -> {
                // When isShowCheckbox is false, the row has no trailing control at all, but it
                // keeps the same text width.
                if (rightActionType.isShowCheckbox) {
                    // With onCheckedChange set to null, the checkbox is display-only. It changes
                    // only when the caller passes a new isChecked, typically from onClick.
                    Checkbox(
                        checked = rightActionType.isChecked,
                        onCheckedChange = null,
                    )
                }
            }
            is RightActionType.Remove -> {
                // This icon has no click handler of its own. Removal must be handled in the row's
                // onClick.
                Icon(
                    imageVector = Icons.Outlined.Clear,
                    contentDescription = null,
                    tint = colorResource(id = R.color.grey_200),
                )
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showSystemUi = true)
private fun PreviewOptionComposableChecked() {
    KitmanTheme {
        OptionComposable(
            text = "Jamie Doe",
            onClick = { },
            rightActionType = RightActionType.CheckBox(
                isChecked = true,
                isShowCheckbox = true,
            ),
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showSystemUi = true)
private fun PreviewOptionComposableUnchecked() {
    KitmanTheme {
        OptionComposable(
            text = "Jamie Doe",
            onClick = { },
            rightActionType = RightActionType.CheckBox(
                isChecked = false,
                isShowCheckbox = true,
            ),
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showSystemUi = true)
private fun PreviewOptionComposableWithoutCheck() {
    // Shows the CheckBox case with the box hidden, so the row ends after the text.
    KitmanTheme {
        OptionComposable(
            text = "Jamie Doe",
            onClick = { },
            rightActionType = RightActionType.CheckBox(
                isChecked = false,
                isShowCheckbox = false,
            ),
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showSystemUi = true)
private fun PreviewOptionComposableWithIcon() {
    KitmanTheme {
        // Passing a vector swaps the initials for the icon, and Remove shows the clear icon on the
        // right.
        OptionComposable(
            vector = Icons.Outlined.People,
            text = "Jamie Doe",
            onClick = { },
            rightActionType = RightActionType.Remove,
        )
    }
}

/**
 * Line cap for the name text in the row.
 */
private const val MAX_THREE_LINES = 3
