/*
 * Renders a fixed-width dialog body asking the user whether to resume or start again. It shows a
 * bold title, a body sentence that embeds the caller's time text, and two right-aligned buttons.
 * The composable holds no state: each button only forwards its click to the matching callback, so
 * closing the dialog or navigating is up to the caller.
 */
package com.talsatec.feature.forms.ui.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.forms.R
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.PrimaryButtonComponent
import com.talsatec.views.templateui.compose.SubtleButtonComposable

@Preview
@Composable
private fun PreviewReentryDialogComponent() {
    // Positional arguments map to timeText, onStartAgainPressed and onResumePressed in that order,
    // with no-op lambdas for both buttons.
    ReentryDialogComponent("earlier today", {}, {})
}

@Composable
fun ReentryDialogComponent(
    timeText: String, onStartAgainPressed: () -> Unit,
    onResumePressed: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.dialog_width))
            .padding(dimensionResource(id = com.talsatec.views.templateui.R.dimen.content_padding)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = com.talsatec.views.common.R.dimen.padding_default)),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = com.talsatec.feature.common.R.string.reentry_dialog_title),
            fontSize = dimensionResource(id = R.dimen.dialog_title_text_size).value.sp,
            fontWeight = FontWeight.Bold
        )

        // timeText is passed as a format argument, so it only appears if the string resource
        // contains a placeholder for it.
        Text(
            text = stringResource(
                id = com.talsatec.feature.common.R.string.reentry_dialog_body, timeText
            )
        )

        // align(Alignment.End) moves this row to the right edge, overriding the column's Start
        // alignment for the buttons alone.
        Row(
            modifier = Modifier
                .align(Alignment.End),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = com.talsatec.views.common.R.dimen.padding_small)),
            verticalAlignment = Alignment.Top
        ) {
            // The subtle button is declared first, so start again sits left of resume, the primary
            // action.
            SubtleButtonComposable(
                text = stringResource(id = com.talsatec.feature.common.R.string.start_again),
                buttonContentType = ButtonContentType.TEXT_ONLY,
                onClick = { onStartAgainPressed() },
            )

            PrimaryButtonComponent(
                text = stringResource(id = com.talsatec.feature.common.R.string.resume),
                buttonContentType = ButtonContentType.TEXT_ONLY,
                onClick = { onResumePressed() },
            )
        }
    }
}
