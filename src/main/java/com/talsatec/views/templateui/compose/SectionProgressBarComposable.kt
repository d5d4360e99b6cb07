/*
 * Shows how far the user is through a sequence of sections: a progress bar whose fill animates
 * toward the current section's share of the total, with a label built from the one-based section
 * number and the total.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.utils.DevicePreviews as AllDevicesPreview

@Composable
fun SectionProgressBarComposable(
    sectionIndex: Int,
    total: Int,
) {
    // sectionIndex is zero-based; for example, index 2 of 6 gives increment 3, a target of 0.5 and
    // a label built from 3 and 6.
    val increment = sectionIndex + 1
    // When sectionIndex changes, the bar animates from its previous value to the new target using
    // the standard progress indicator animation spec instead of jumping.
    val progressValue by animateFloatAsState(
        targetValue = if (increment != total) {
            increment.toFloat() / total
        } else {
            1f
        },
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
    )
    ProgressBarComposable(progress = progressValue) {
        ProgressBarTextComposable(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = com.talsatec.views.common.R.string.label_section_count,
                increment,
                total,
            ),
            testTag = stringResource(id = R.string.test_tag_section_progress_bar),
        )
    }
}

@Suppress("unused", "MagicNumber")
@Composable
@AllDevicesPreview
private fun PreviewSectionProgressBarComposable() {
    // Index 2 of 6 should render the bar half filled, with a label for section 3 of 6.
    SectionProgressBarComposable(sectionIndex = 2, total = 6)
}
