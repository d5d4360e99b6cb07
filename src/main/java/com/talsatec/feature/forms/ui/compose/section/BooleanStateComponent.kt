/*
 * Renders a boolean form field in one of three layouts chosen by state.displayInfo.style, and
 * reports changes through SectionData.onValueChange with false as the third argument. The checkbox
 * styles draw a label row and a checkbox, and remembered state feeds the checkbox's measured size
 * back into the label. The button style maps a two-item choice selector onto true and false. The
 * notes style passes the value straight to AddNotesComposable. The two previews render the notes
 * style with the values false and true.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.BooleanState
import com.talsatec.views.templateui.compose.AddNotesComposable
import com.talsatec.views.templateui.compose.CompactChoiceSelectorComposable
import com.talsatec.views.templateui.compose.ComponentLabelSizeable
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import com.talsatec.views.templateui.compose.SimpleCheckboxComposable
import com.talsatec.views.templateui.model.Choice

@Composable
fun BooleanStateComponent(
    sectionData: SectionData,
    state: BooleanState,
    showTitle: Boolean = true,
    readOnly: Boolean = false,
    onClick: () -> Unit = {},
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {}
) {
    if (isDeletable) DeleteButtonComposable(onDeleteClicked)
    when (state.displayInfo.style) {
        BooleanState.DisplayInfo.Style.CHECKBOX_DEFAULT,
        BooleanState.DisplayInfo.Style.CHECKBOX_UNCHECKED_IS_UNANSWERED -> {
            // Holds the checkbox's last measured size, starting at IntSize.Zero. onSizeChanged
            // writes it and ComponentLabelSizeable reads it, so the label recomposes after each
            // layout of the checkbox.
            val sizeState = remember {
                mutableStateOf(IntSize.Zero)
            }
            // The title is empty here because the visible text is passed to the checkbox label
            // below.
            ComponentLabelSizeable(
                title = "",
                showTitle = showTitle,
                readOnly = readOnly,
                isOptional = state.isOptional,
                onClick = onClick,
                sizeState = sizeState.value
            )
            val text = if (showTitle) state.title ?: "" else ""
            // A null value is shown as unchecked. In CHECKBOX_UNCHECKED_IS_UNANSWERED, unchecking
            // sends null instead of false, which returns the field to unanswered. In
            // CHECKBOX_DEFAULT, unchecking sends false.
            SimpleCheckboxComposable(
                label = text,
                isChecked = state.value ?: false ,
                isRequired = state.validation == BaseState.Validation.INVALID,
                verticalAlignment = Alignment.CenterVertically,
                onCheckBoxStateChange = {
                    val newValue: Boolean? = if (!it && state.displayInfo.style ==
                        BooleanState.DisplayInfo.Style.CHECKBOX_UNCHECKED_IS_UNANSWERED
                    ) null else it
                    sectionData.onValueChange(state.tag, newValue, false)
                },
                onSizeChanged = { sizeState.value = it }
            )
        }

        BooleanState.DisplayInfo.Style.BUTTONS -> {
            val defaultText = ""
            CompactChoiceSelectorComposable(
                title = if (showTitle) state.title ?: defaultText else defaultText,
                items = listOf(
                    Choice(
                        state.displayInfo.firstChoiceText,
                        "true"
                    ),
                    Choice(
                        state.displayInfo.secondChoiceText,
                        "false"
                    ),
                ),
                selectedIndex = state.value?.let {
                    // true selects index 0, the first choice, and false selects index 1. A null
                    // value leaves selectedIndex null, so neither choice is selected.
                    if (it) 0
                    else 1
                },
                labelEnabled = showTitle,
                enabled = !readOnly,
                showRequiredWarning = state.validation == BaseState.Validation.INVALID,
                onLabelClick = onClick,
            ) {
                // The choice values are the strings "true" and "false" set above. Any other string
                // maps to null, and the let on the next line then sends no change.
                val bool = when (it) {
                    "true" -> true
                    "false" -> false
                    else -> null
                }
                bool?.let { sectionData.onValueChange(state.tag, bool, false) }
            }
        }

        BooleanState.DisplayInfo.Style.ADD_NOTES -> {
            // This style ignores showTitle, readOnly, onClick and validation. A null value is
            // shown as false, and each toggle is sent as it arrives.
            AddNotesComposable(
                state.title ?: "", state.value ?: false
            ) {
                sectionData.onValueChange(state.tag, it, false)
            }
        }
    }
}

@Composable
@Preview
private fun PreviewAddNotesComposable() {
    // Previews the ADD_NOTES style with an explicit title and the value false. The choice texts
    // are empty because only the button style reads them.
    BooleanStateComponent(
        sectionData = SectionData.test(),
        state = BooleanState(
            id = 1,
            tag = "tag",
            displayInfo = BooleanState.DisplayInfo(
                style = BooleanState.DisplayInfo.Style.ADD_NOTES,
                firstChoiceText = "",
                secondChoiceText = "",
            ),
            isCounted = true,
            value = false,
            title = "+ Add Notes"
        )
    )
}

@Composable
@Preview
private fun PreviewAddNotesComposableDeletable() {
    // Same as the preview above, but with the value true and no title argument, so title keeps the
    // BooleanState default.
    BooleanStateComponent(
        sectionData = SectionData.test(),
        state = BooleanState(
            id = 1,
            tag = "tag",
            displayInfo = BooleanState.DisplayInfo(
                style = BooleanState.DisplayInfo.Style.ADD_NOTES,
                firstChoiceText = "",
                secondChoiceText = "",
            ),
            isCounted = true,
            value = true,
        )
    )
}
