/*
 * Shows a RadioRangeState as a range selector bounded by the state's min and max, converting
 * between the state's Int value and the Float the selector uses.
 */
package com.talsatec.feature.developmentreview.component

import androidx.compose.runtime.Composable
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.compose.RadioRangeComposable
import com.talsatec.feature.developmentreview.data.local.state.RadioRangeState

@Composable
fun RadioRangeStateComponent(state: RadioRangeState, onValueChange: (Int) -> Unit) {
    // With no value yet the selector starts at min, so DisplayInfo(1, 10) shows 1; returned floats
    // are truncated by toInt, so 3.7 becomes 3.
    RadioRangeComposable(
        value = state.value?.toFloat() ?: state.displayInfo.min.toFloat(),
        min = state.displayInfo.min,
        max = state.displayInfo.max,
        onValueChange = { onValueChange(it.toInt()) },
    )
}

@ExcludeFromJacocoGeneratedReport
@DefaultPreviews
@Composable
private fun PreviewRadioRangeStateComponent() {
    val state = RadioRangeState(
        id = 1,
        displayInfo = RadioRangeState.DisplayInfo(1, 10),
    )
    RadioRangeStateComponent(state, { })
}
