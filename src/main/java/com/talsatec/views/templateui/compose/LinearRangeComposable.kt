/*
 * Shows a horizontally scrolling row of choice buttons, one for each value from start to end
 * stepped by step, and reports taps through onSelectedIndex. The caller owns the selection: a tap
 * only passes the value up, and the highlight moves only when a new selectedIndex comes back in.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R

@Composable
fun LinearRangeComposable(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    start: Int,
    end: Int,
    step: Int,
    onSelectedIndex: (Int) -> Unit
) {
    LazyRow(
        modifier = modifier
            .testTag(stringResource(R.string.test_tag_linear_range))
            .fillMaxWidth(),
    ) {
        // The range includes both ends, so start 1, end 10, step 3 gives 1, 4, 7, 10. A start
        // above end gives an empty row, and a step of zero or less throws.
        for (current in start..end step step) {
            item {
                // selectedIndex is compared with the value itself, not its position in the row,
                // and a tap reports that same value.
                ChoiceButton(
                    modifier = Modifier.sizeIn(
                        minWidth = dimensionResource(R.dimen.min_linear_range_choice_size),
                        minHeight = dimensionResource(R.dimen.min_linear_range_choice_size),
                    ),
                    label = current.toString(),
                    selected = selectedIndex == current,
                    onItemSelected = { onSelectedIndex(current) },
                )
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun PreviewLinearRangeComposable() {
    LinearRangeComposable(
        selectedIndex = 1,
        start = 1,
        end = 10,
        step = 1,
        onSelectedIndex = {}
    )
}
