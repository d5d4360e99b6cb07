/*
 * Wraps the platform NumberPicker widget for Compose, inside a Surface that carries a test tag.
 * The factory builds the picker once with the theme, listener, bounds and wrap mode. The update
 * block runs on recomposition and pushes only the current value, so later changes to the bounds or
 * the wrap flag do not reach an existing picker. User scrolls flow back out through
 * onValueChanged.
 */
package com.talsatec.views.templateui.compose

import android.widget.NumberPicker
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.talsatec.views.templateui.R

@Composable
fun NumberPickerWheelComposable(
    value: Int?,
    minValue: Int?,
    maxValue: Int?,
    wrapSelectorWheel: Boolean,
    onValueChanged: (Int) -> Unit,
) {
    Surface(
        modifier = Modifier.testTag(stringResource(id = R.string.test_tag_number_picker_wheel)),
        content = {
            AndroidView(
                factory = { context ->
                    val themedContext = ContextThemeWrapper(context, com.talsatec.views.common.R.style.NumberPickerColor)

                    NumberPicker(themedContext).apply {
                        // Only the new value is forwarded; the picker and its old value are
                        // dropped.
                        this.setOnValueChangedListener { _, _, newValue -> onValueChanged(newValue) }
                        // A null bound is skipped, which leaves the picker's own default for that
                        // bound.
                        minValue?.run { this@apply.minValue = minValue }
                        maxValue?.run { this@apply.maxValue = maxValue }
                        // Set after the bounds, since setting a bound recomputes the wrap mode
                        // from the range on older platform versions.
                        this.wrapSelectorWheel = wrapSelectorWheel
                    }
                },
                update = { view ->
                    value?.also { view.value = it }
                }
            )
        }
    )
}

/**
 * Starts at the minimum of 4 with wrapping off, so the wheel stops at both ends of 4..10.
 */
@Preview
@Composable
private fun PreviewNumberPickerWheelComposable() {
    NumberPickerWheelComposable(
        value = 4,
        minValue = 4,
        maxValue = 10,
        wrapSelectorWheel = false,
        onValueChanged = { }
    )
}
