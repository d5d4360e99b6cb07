/*
 * Draws a navigation bar made of a 1dp divider above a white row, with a back button on the left,
 * an optional centred label and a next button on the right. Callers own all state: the bar only
 * forwards the two click lambdas and shows the enabled flags and texts it is given. The previews
 * show it with and without a label, with next disabled, in menu mode and with custom next text.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.R

@Preview("Bottom bar")
@Composable
private fun PreviewBottomBar() {
    BottomBar(true, true, {}, {}, label = "Name of next section")
}

@Preview("Bottom bar states", device = Devices.PIXEL_TABLET)
@Composable
private fun PreviewBottomBarStates() {
    Column {
        BottomBar(true, true, {}, {})
        BottomBar(false, true, {}, {}, label = "Name of next section")
        BottomBar(true, true, {}, {}, isMenu = true)
        BottomBar(true, true, {}, {}, nextText = "Submit")
    }
}

/**
 * nextText's default is read with stringResource during composition, so it follows the current
 * locale; a null label leaves out the middle text.
 */
@Composable
fun BottomBar(
    nextEnabled: Boolean,
    backEnabled: Boolean,
    onNextBtnPressed: () -> Unit,
    onBackBtnPressed: () -> Unit,
    label: String? = null,
    isMenu: Boolean = false,
    nextText: String = stringResource(R.string.next)
) {
    Column {
        Divider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = colorResource(com.talsatec.views.templateui.R.color.neutral_300)
        )
        // Height and padding come from dimension resources, and centring on the vertical axis
        // lines up both buttons and the label.
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding((dimensionResource(com.talsatec.views.templateui.R.dimen.bottom_bar_row_padding)))
                .height(dimensionResource(com.talsatec.views.templateui.R.dimen.bottom_bar_row_height))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isMenu changes only the back button's text, while its arrow, callback and enabled
            // flag stay the same.
            val backText = if (isMenu) {
                stringResource(R.string.menu)
            } else {
                stringResource(R.string.back)
            }
            SubtleButtonComposable(
                text = backText,
                buttonContentType = ButtonContentType.LEFT_ARROW,
                onClick = onBackBtnPressed,
                enabled = backEnabled,
                borderColor = colorResource(com.talsatec.views.templateui.R.color.grey_200)
            )

            // With weight(1f) the label fills all width left between the two buttons and centres
            // its text there; with no label, SpaceBetween alone pushes the buttons to opposite
            // edges.
            label?.let {
                // The dimension's raw number is reused as sp, so a 14dp resource gives 14sp text
                // that scales with the user's font size.
                Text(
                    text = it,
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f),
                    color = colorResource(com.talsatec.views.templateui.R.color.grey_300),
                    fontSize = dimensionResource(com.talsatec.views.templateui.R.dimen.bottom_bar_label_text_size).value.sp,
                    textAlign = TextAlign.Center
                )
            }

            // The right arrow mirrors the back button's left arrow.
            PrimaryButtonComponent(
                text = nextText,
                buttonContentType = ButtonContentType.RIGHT_ARROW,
                onClick = onNextBtnPressed,
                enabled = nextEnabled
            )
        }
    }
}
