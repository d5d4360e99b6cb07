/*
 * Draws a full-width grey band holding a rounded linear progress indicator, with caller-supplied
 * content stacked beneath it, plus a centered text helper for filling that content slot.
 * ProgressBarComposable takes a completion fraction and a content lambda. The indicator is emitted
 * first and the lambda last inside one centered Column, so whatever the lambda draws appears under
 * the bar. ProgressBarTextComposable adds a test tag and top padding to the caller's modifier,
 * spacing a label away from the bar.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.templateui.R

/**
 * The progress value reaches the indicator unchanged, with no clamping, so callers must supply the
 * fraction; for example, 0.5f fills half the track.
 */
@Composable
fun ProgressBarComposable(
    progress: Float,
    content: @Composable () -> Unit,
) =
    Column(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_progress_bar))
            .background(
                colorResource(R.color.grey)
            )
            .fillMaxWidth()
            .padding(
                PaddingValues(
                    horizontal = dimensionResource(R.dimen.section_progress_bar_column_padding_horizontal),
                    vertical = dimensionResource(R.dimen.section_progress_bar_column_padding)
                )
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The clip is applied after the height is set, which rounds the ends of the full-width
        // bar. The color argument paints the filled part and backgroundColor paints the remaining
        // track.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .testTag(stringResource(R.string.progress_bar_component_test_tag))
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.progress_bar_height))
                .clip(CircleShape),
            color = colorResource(R.color.grey_200),
            backgroundColor = colorResource(R.color.neutral_400)
        )

        // Emitted last in the Column, so the content is centered below the indicator.
        content()
    }

/**
 * The caller's modifier comes first in the chain, with the test tag and top padding appended to
 * it. The default color is read from resources during composition.
 */
@Composable
fun ProgressBarTextComposable(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.grey_300),
    testTag: String,
) =
    Text(
        modifier = modifier
            .testTag(testTag)
            .padding(
                top = dimensionResource(R.dimen.question_progress_bar_text_padding)
            ),
        text = text,
        color = color,
        textAlign = TextAlign.Center
    )

@Preview
@Composable
private fun PreviewProgressBarComposable() {
    // Previews half progress with empty content, so only the bar shows.
    ProgressBarComposable(0.5f) {}
}
