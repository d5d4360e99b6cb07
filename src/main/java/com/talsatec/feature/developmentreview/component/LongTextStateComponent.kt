/*
 * Bridges a LongTextState to the shared LongTextComposable by passing in the state's text and
 * forwarding each edit to onValueChange. The caller must write the new text back into the state
 * for it to show.
 */
package com.talsatec.feature.developmentreview.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.data.local.state.LongTextState
import com.talsatec.views.templateui.compose.LongTextComposable

@Composable
fun LongTextStateComposable(state: LongTextState, onValueChange: (String) -> Unit) {
    // A state whose value is null opens as an empty field.
    LongTextComposable(state.value ?: "", onValueChange = onValueChange)
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewLongTextStateComposable() {
    val testState = LongTextState(
        value = "Input text",
        id = 1
    )
    LongTextStateComposable(state = testState) { }
}
