/*
 * Draws a full-width white bottom bar: a thin divider above one padded row that holds an optional
 * subtle first action button at the start and a primary second action button pushed to the end.
 * The caller supplies all labels, enabled flags and visibility through parameters and gets clicks
 * back through the two callbacks, so the bar keeps no state of its own. The three previews after
 * it render the all-enabled, all-disabled and first-action-hidden cases.
 */
package com.talsatec.views.tso.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.PrimaryButtonComponent
import com.talsatec.views.templateui.compose.SubtleButtonComposable
import com.talsatec.views.tso.R

/**
 * Only firstActionText may be null; a null label is shown as empty text through orEmpty below.
 */
@Composable
fun BottomBarComposable(
    firstActionText: String? = "",
    firstActionEnabled: Boolean = true,
    showFirstAction: Boolean = true,
    secondActionText: String = "",
    secondActionEnabled: Boolean = true,
    onFirstActionClick: () -> Unit = {},
    onSecondActionClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_bottom_bar))
            .fillMaxWidth()
            .background(color = colorResource(id = com.talsatec.views.templateui.R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300),
        )
        Row(
            modifier = Modifier.padding(dimensionResource(R.dimen.filter_button_box_padding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When showFirstAction is false the first button is not composed at all, so
            // firstActionText, firstActionEnabled and onFirstActionClick have no effect.
            if (showFirstAction) {
                val firstActionModifier = Modifier.testTag(stringResource(R.string.test_tag_bottom_bar_first_action))
                SubtleButtonComposable(
                    text = firstActionText.orEmpty(),
                    ButtonContentType.TEXT_ONLY,
                    modifier = firstActionModifier,
                    onClick = onFirstActionClick,
                    enabled = firstActionEnabled
                )
            }
            // The weighted spacer takes all the width left in the row, which keeps the second
            // button at the end whether or not the first button is present.
            Spacer(modifier = Modifier.weight(1f))
            val secondActionModifier = Modifier.testTag(stringResource(R.string.test_tag_bottom_bar_second_action))
            PrimaryButtonComponent(
                text = secondActionText,
                ButtonContentType.TEXT_ONLY,
                onClick = onSecondActionClick,
                enabled = secondActionEnabled,
                modifier = secondActionModifier
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewBottomBarComposableEnabled() {
    // Sample with both buttons enabled.
    BottomBarComposable(
        firstActionText = "Cancel",
        firstActionEnabled = true,
        secondActionText = "Add",
        secondActionEnabled = true,
        onFirstActionClick = {},
        onSecondActionClick = {}
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewBottomBarComposableDisabled() {
    // Same labels, both buttons disabled.
    BottomBarComposable(
        firstActionText = "Cancel",
        firstActionEnabled = false,
        secondActionText = "Add",
        secondActionEnabled = false,
        onFirstActionClick = {},
        onSecondActionClick = {}
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewBottomBarComposableFirstActionUnavailable() {
    // Only the second button appears, at the end of the row; the first-action callback here is
    // never reached.
    BottomBarComposable(
        showFirstAction = false,
        secondActionText = "Add",
        secondActionEnabled = true,
        onFirstActionClick = {},
        onSecondActionClick = {}
    )
}
