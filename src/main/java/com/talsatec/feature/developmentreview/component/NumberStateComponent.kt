/*
 * Shows a NumberState as a decimal field, with a null value shown as an empty string, and passes
 * each edited text unchanged to the caller; no conversion to a number happens here.
 */
package com.talsatec.feature.developmentreview.component

import androidx.compose.runtime.Composable
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.data.local.state.NumberState
import com.talsatec.views.templateui.compose.FieldAndUnitInputComposableDecimal

@Composable
fun NumberStateComponent(state: NumberState, onValueChange: (String) -> Unit) {
    FieldAndUnitInputComposableDecimal(
        value = state.value ?: "",
        onValueChanged = { onValueChange(it) },
    )
}

@ExcludeFromJacocoGeneratedReport
@DefaultPreviews
@Composable
private fun PreviewNumberStateComponent() {
    val state = NumberState(
        id = 1,
        value = "10.50",
    )
    NumberStateComponent(state, { })
}
