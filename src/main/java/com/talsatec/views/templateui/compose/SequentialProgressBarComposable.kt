/*
 * Draws a horizontal progress bar with one label per section, filled up to the section named as
 * current. The fill fraction is animated toward its target, and each label is tinted by whether
 * its position is at or before the current section.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.views.templateui.R

/**
 * Subtracted from every fraction but the last, so a section short of the end never reads as full;
 * with 4 sections and the second current, the target is 2/4 - 0.12 = 0.38.
 */
private const val PROGRESS_OFFSET = 0.12

@Composable
internal fun SequentialProgressBarComposable(sectionNames: List<String>, currentSection: String) {
    // This is -1 when currentSection is absent, which leaves every label in the grey_100 tint.
    val index = sectionNames.indexOf(currentSection)

    val progress = animateFloatAsState(
        targetValue = if (sectionNames.last() == currentSection) {
            1.00f
        } else {
            ((index + 1).toDouble() / sectionNames.size - PROGRESS_OFFSET).toFloat()
        },
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
    )

    ProgressBarComposable(progress = progress.value) {
        Row(verticalAlignment = Alignment.Top) {
            sectionNames.forEachIndexed { i, name ->
                ProgressBarTextComposable(
                    modifier = Modifier.weight(1.0f),
                    text = name,
                    color = colorResource(if (i <= index) R.color.grey_300 else R.color.grey_100),
                    testTag = stringResource(R.string.test_tag_sequential_progress_bar),
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewSequentialProgressBarComposable() {
    SequentialProgressBarComposable(
        listOf("Vital signs", "Physical exam", "Follow up and status", "Signature"),
        "Physical exam",
    )
}
