/*
 * Draws a flat, white top app bar for messaging screens. It has a centred title, an optional
 * subtitle below it, an optional back arrow on the left and an optional text button on the right.
 * Callers pick which buttons appear through flags, and taps reach them through callbacks, each
 * wrapped in a small handler object. Items are placed inside a ConstraintLayout using this
 * package's shared constraint objects, while the right button gets an inline constraint. The
 * preview functions render the header in several flag combinations with fixed sample text.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talsatec.chat.state.RightButtonState
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R

/**
 * Used for both the elevation and the content padding, so the bar casts no shadow and its content
 * reaches the bar's edges.
 */
private const val NO_DP = 0

/**
 * rightBtnType only chooses the label, read through its labelResId. enableRightBtn matters only
 * when displayRightBtn is true. onLeftBtnClick must be given even when the left button is hidden.
 */
@Composable
fun MessagingHeaderComponent(
    title: String,
    subtitle: String? = null,
    displayLeftBtn: Boolean,
    rightBtnType: RightButtonState.RightButton = RightButtonState.RightButton.NEXT,
    displayRightBtn: Boolean = false,
    enableRightBtn: Boolean = false,
    onLeftBtnClick: () -> Unit,
    onRightBtnClick: () -> Unit = {},
) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = colorResource(R.color.white),
        elevation = NO_DP.dp,
        contentPadding = PaddingValues(NO_DP.dp),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.white)),
        ) {
            // All three references are created on every composition, even when a button is hidden;
            // a reference with no composable attached is simply left unused.
            val (leftBtnRef, titleRef, rightBtnRef) = createRefs()
            if (displayLeftBtn) {
                IconButton(
                    onClick = LeftButtonClickHandler(onLeftBtnClick),
                    modifier = Modifier.constrainAs(leftBtnRef, TopBottomConstraint),
                ) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            }
            // The column is centred in the whole layout, not between the buttons, so a long title
            // can overlap them.
            Column(
                modifier = Modifier.constrainAs(titleRef, FullSizeConstraint),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Text(text = title)
                // With a null subtitle only the title line is shown, which gives the one-line
                // variant used by several previews.
                subtitle?.let { Text(text = it) }
            }
            if (displayRightBtn) {
                TextButton(
                    onClick = RightButtonClickHandler(onRightBtnClick),
                    enabled = enableRightBtn,
                    modifier = Modifier.constrainAs(rightBtnRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                ) {
                    Text(text = stringResource(rightBtnType.labelResId))
                }
            }
        }
    }
}

/**
 * Renders the one-line header with the back arrow and no right button.
 */
@Composable
private fun ChannelCreationHeaderComponentOneLineTitleWithBackBtnPreview() {
    KitmanTheme {
        MessagingHeaderComponent(
            title = SAMPLE_TITLE,
            displayLeftBtn = true,
            onLeftBtnClick = {},
        )
    }
}

/**
 * The same one-line header without the back arrow, leaving only the centred title.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
internal fun ChannelCreationHeaderComponentOneLineTitleWithoutBackBtnPreview() {
    KitmanTheme {
        MessagingHeaderComponent(
            title = SAMPLE_TITLE,
            displayLeftBtn = false,
            onLeftBtnClick = {},
        )
    }
}

/**
 * Shows the back arrow beside a one-line title, with no right button.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
internal fun DirectMsgCreationHeaderComponentOneLineTitleWithCloseButtonPreview() {
    KitmanTheme {
        MessagingHeaderComponent(
            title = SAMPLE_TITLE,
            displayLeftBtn = true,
            onLeftBtnClick = {},
        )
    }
}

/**
 * Adds the enabled right button, labelled from SAMPLE_RIGHT_BUTTON, next to a one-line title.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
internal fun ChannelCreationHeaderComponentComponentOneLineTitleWithButtonsPreview() {
    KitmanTheme {
        MessagingHeaderComponent(
            title = SAMPLE_TITLE,
            displayLeftBtn = true,
            rightBtnType = SAMPLE_RIGHT_BUTTON,
            displayRightBtn = true,
            enableRightBtn = true,
            onLeftBtnClick = {},
        )
    }
}

/**
 * Two-line title with the subtitle, plus the back arrow and the enabled right button.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
internal fun DirectMsgCreationHeaderComponentTwoLineTitleWithButtonsPreview() {
    KitmanTheme {
        MessagingHeaderComponent(
            title = SAMPLE_TITLE,
            subtitle = SAMPLE_SUBTITLE,
            displayLeftBtn = true,
            rightBtnType = SAMPLE_RIGHT_BUTTON,
            displayRightBtn = true,
            enableRightBtn = true,
            onLeftBtnClick = {},
        )
    }
}

/**
 * Matches the previous preview except that enableRightBtn is false, so the right button is shown
 * but disabled.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
internal fun DirectMsgCreationHeaderComponentTwoLineTitleWithDisabledButtonsPreview() {
    KitmanTheme {
        MessagingHeaderComponent(
            title = SAMPLE_TITLE,
            subtitle = SAMPLE_SUBTITLE,
            displayLeftBtn = true,
            rightBtnType = SAMPLE_RIGHT_BUTTON,
            displayRightBtn = true,
            enableRightBtn = false,
            onLeftBtnClick = {},
        )
    }
}

/**
 * Supplies the right-button label for the previews; it is the same value as the parameter's
 * default, NEXT.
 */
internal val SAMPLE_RIGHT_BUTTON = RightButtonState.RightButton.NEXT

/**
 * Fixed preview text; the subtitle appears only in the two-line previews.
 */
private const val SAMPLE_TITLE = "Add participant"
private const val SAMPLE_SUBTITLE = "0 selected"
