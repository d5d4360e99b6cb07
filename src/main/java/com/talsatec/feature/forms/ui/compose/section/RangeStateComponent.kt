/*
 * Shows a range form field: an optional delete button, then a column holding a label over one of
 * three range controls picked by the state's display style. Whichever control is shown writes its
 * measured size into a remembered state that the label reads as its maximum size, so the label
 * follows the control's size once layout has run. A selection from any control goes to
 * sectionData.onValueChange with the state's tag and false. Three previews render the rating,
 * circle and linear styles.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.RangeState
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import com.talsatec.views.templateui.compose.ComponentLabelSizeable
import com.talsatec.views.templateui.compose.LinearRangeComposable
import com.talsatec.views.templateui.compose.RangeComposable
import com.talsatec.views.templateui.compose.RatingComposable

/**
 * Passed to the controls whenever state.value is null, so an unanswered field reaches them as
 * index -1 instead of null.
 */
private const val NO_SELECTED_INDEX = -1

@Composable
fun RangeStateComponent(sectionData: SectionData, state: RangeState, isEnabled: Boolean = true, isLabelClickable: Boolean = false, onClickLabel: () -> Unit = {}, showLabel: Boolean = true, isDeletable: Boolean = false, onDeleteClicked: () -> Unit = {}) {
    // Emitted before and outside the Column, so the button is placed by the caller's layout rather
    // than stacked with the label.
    if (isDeletable) DeleteButtonComposable(onDeleteClicked)

    // Measured size of the range control, passed on to size the label
    val ratingSize = remember { mutableStateOf(IntSize.Zero) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // On the first composition maxSize is IntSize.Zero. It changes only after a control
        // reports its size, which makes this label recompose. A null title is shown as an empty
        // string.
        ComponentLabelSizeable(
            title = state.title ?: "",
            showLabel = showLabel,
            isEnabled = isEnabled,
            isLabelClickable = isLabelClickable,
            isOptional = state.isOptional,
            maxSize = ratingSize.value,
            onClickLabel = onClickLabel,
        )

        // Only Linear carries its own bounds: min, max and step become start, end and step. Rating
        // and Circle take just the current value. All three branches use the same size callback
        // and the same value callback, so a change to one usually has to be made to all of them.
        when (val style = state.displayInfo.style) {
            is RangeState.DisplayInfo.Style.Rating -> RatingComposable(
                modifier = Modifier.onSizeChanged { size -> ratingSize.value = size },
                selectedIndex = state.value ?: NO_SELECTED_INDEX,
            ) { value ->
                sectionData.onValueChange.invoke(state.tag, value, false)
            }

            is RangeState.DisplayInfo.Style.Circle -> RangeComposable(
                modifier = Modifier.onSizeChanged { size -> ratingSize.value = size },
                value = state.value ?: NO_SELECTED_INDEX,
            ) { value ->
                sectionData.onValueChange.invoke(state.tag, value, false)
            }

            is RangeState.DisplayInfo.Style.Linear -> LinearRangeComposable(
                modifier = Modifier.onSizeChanged { size -> ratingSize.value = size },
                selectedIndex = state.value ?: NO_SELECTED_INDEX,
                start = style.min,
                end = style.max,
                step = style.step,
            ) { value ->
                sectionData.onValueChange.invoke(state.tag, value, false)
            }
        }
    }
}

@Preview("PreviewRangeComponentRating")
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewRangeStateComponentRating() {
    val sectionData = SectionData.test()
    val style = RangeState.DisplayInfo(RangeState.DisplayInfo.Style.Rating)
    val templateState = RangeState(id = 1, tag = "tag", title = "Rating", isOptional = true, displayInfo = style, isCounted = true)
    RangeStateComponent(sectionData = sectionData, state = templateState, isLabelClickable = true, onClickLabel = {})
}

@Preview("PreviewRangeStateComponentCircle")
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewRangeStateComponentCircle() {
    val sectionData = SectionData.test()
    val style = RangeState.DisplayInfo(RangeState.DisplayInfo.Style.Circle)
    val templateState = RangeState(id = 1, tag = "tag", title = "Circle rating", isOptional = true, displayInfo = style, isCounted = true)
    RangeStateComponent(sectionData = sectionData, state = templateState, isLabelClickable = true, onClickLabel = {})
}

@Preview("PreviewRangeStateComponentLinear")
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewRangeStateComponentLinear() {
    val sectionData = SectionData.test()
    // Uses the Linear style, the only one whose bounds come from the state, to show start, end and
    // step reaching the control.
    val style = RangeState.DisplayInfo(RangeState.DisplayInfo.Style.Linear(1, 10, 1))
    val templateState = RangeState(id = 1, tag = "tag", title = "Circle rating", isOptional = true, displayInfo = style, isCounted = true)
    RangeStateComponent(sectionData = sectionData, state = templateState, isLabelClickable = true, onClickLabel = {})
}
