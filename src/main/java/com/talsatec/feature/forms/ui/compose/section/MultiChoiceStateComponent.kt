/*
 * Renders a multi-choice form field in one of three layouts, picked from the state's display
 * style, and reports the user's picks back through the section. MultiChoiceComponent turns the
 * state's choices into ChoiceUI items, marking an item as selected when its value is in the
 * state's current value. It then hands those items to the dropdown helper, the inline grid
 * selector or the compact helper. Every path sends the new selection to sectionData.onValueChange
 * with the state's tag and false as the third argument. The two previews build a sample
 * three-choice state to exercise the dropdown and compact paths.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.MultiChoiceState
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import com.talsatec.views.templateui.compose.MultiChoiceCompactComposable
import com.talsatec.views.templateui.compose.MultiChoiceDropdownComposable
import com.talsatec.views.templateui.compose.MultiChoiceSelectorComposable
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.model.ChoiceUI

/**
 * Used only by the GRID branch, as the selector's buttonsEnabled flag.
 */
const val BUTTON_DEFAULT_ENABLED = true

/**
 * Builds a DEFAULT-style state with INVALID validation, so the sample renders through the dropdown
 * path in its invalid look.
 */
@Composable
private fun PreviewMultiChoiceDropdownComponent() {
    val multiChoiceList = listOf(
        Choice("Left", "left"),
        Choice("Middle", "middle"),
        Choice("Right", "right")
    )

    val sectionData = SectionData.test()
    MultiChoiceComponent(
        sectionData,
        MultiChoiceState(
            1L,
            "multi_choice_display_test_tag",
            MultiChoiceState.DisplayInfo(
                MultiChoiceState.DisplayInfo.Style.DEFAULT,
                multiChoiceList
            ),
            true,
            title = "Side",
            validation = BaseState.Validation.INVALID,
            validators = listOf(MultiChoiceState.Required())
        )
    )
}

/**
 * Same sample as the dropdown preview, but with COMPACT_GRID style, so it renders through
 * MultiChoiceCompactComponent.
 */
@Composable
private fun PreviewMultiChoiceCompactComponent() {
    val multiChoiceList = listOf(
        Choice("Left", "left"),
        Choice("Middle", "middle"),
        Choice("Right", "right")
    )

    val sectionData = SectionData.test()
    MultiChoiceComponent(
        sectionData,
        MultiChoiceState(
            1L,
            "multi_choice_display_test_tag",
            MultiChoiceState.DisplayInfo(
                MultiChoiceState.DisplayInfo.Style.COMPACT_GRID,
                multiChoiceList
            ),
            true,
            title = "Side",
            validation = BaseState.Validation.INVALID,
            validators = listOf(MultiChoiceState.Required())
        )
    )
}

/**
 * Returns nothing and holds no local state; the selection shown always comes from state.value, so
 * a pick only shows up once the section feeds an updated state back in.
 */
@Composable
fun MultiChoiceComponent(
    sectionData: SectionData,
    state: MultiChoiceState,
    showTitleText: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {}
) {
    val multiChoiceList = state.displayInfo.multiChoiceList

    // Selection is matched by value, not label: with value ["left", "right"], Left and Right are
    // selected and Middle is not. A null value selects nothing, and no item is ever disabled here.
    val multiChoiceItems = multiChoiceList.map { choiceItem ->
        ChoiceUI(
            choiceItem.label, choiceItem.value,
            selected = state.value?.contains(choiceItem.value) ?: false,
            disabled = false
        )
    }

    when (state.displayInfo.styleId) {
        MultiChoiceState.DisplayInfo.Style.DEFAULT -> {
            MultiChoiceDropdownComponent(
                sectionData,
                state,
                multiChoiceItems,
                showTitleText,
                isDeletable,
                onDeleteClicked
            )
        }
        // Unlike the other two styles, GRID is drawn inline, and the delete button is a separate
        // composable placed before the selector.
        MultiChoiceState.DisplayInfo.Style.GRID -> {
            if (isDeletable) DeleteButtonComposable(onDeleteClicked)
            // Here isRequired is driven by the INVALID validation state, not by the validators
            // list.
            MultiChoiceSelectorComposable(
                state.title ?: "",
                multiChoiceItems,
                labelVisible = showTitleText,
                isRequired = state.validation == BaseState.Validation.INVALID,
                buttonsEnabled = BUTTON_DEFAULT_ENABLED,
            ) { list ->
                val values = list.filter { choiceUI: ChoiceUI -> choiceUI.selected }
                    .map { choiceUI: ChoiceUI -> choiceUI.value }
                // The selector returns the whole item list, so only the selected values are sent.
                // With Left and Right ticked this sends ["left", "right"], and with nothing ticked
                // it sends an empty list rather than null.
                sectionData.onValueChange(state.tag, values, false)
            }
        }
        MultiChoiceState.DisplayInfo.Style.COMPACT_GRID -> {
            MultiChoiceCompactComponent(
                sectionData,
                state,
                multiChoiceItems,
                showTitleText,
                isDeletable,
                onDeleteClicked
            )
        }
    }
}

@Composable
fun MultiChoiceCompactComponent(
    sectionData: SectionData,
    state: MultiChoiceState,
    items: List<ChoiceUI>,
    showTitleText: Boolean,
    isDeletable: Boolean,
    onDeleteClicked: () -> Unit
) {
    // Search is always enabled, and the invalid look follows the validation state. The
    // composable's result is forwarded unchanged.
    MultiChoiceCompactComposable(
        items = items,
        title = state.title ?: "",
        enableSearchField = true,
        showTitleText = showTitleText,
        showInvalidState = state.validation == BaseState.Validation.INVALID,
        isDeletable = isDeletable,
        isOptional = state.isOptional,
        onDeleteClicked = { onDeleteClicked() }
    ) {
        sectionData.onValueChange(state.tag, it, false)
    }
}

@Composable
fun MultiChoiceDropdownComponent(
    sectionData: SectionData,
    state: MultiChoiceState,
    choices: List<ChoiceUI>,
    showTitleText: Boolean,
    isDeletable: Boolean,
    onDeleteClicked: () -> Unit
) {
    // The Surface spans the full width and animates size changes, so the height change as the
    // dropdown content grows or shrinks is smoothed.
    Surface(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .animateContentSize()
    ) {
        MultiChoiceDropdownComposable(
            items = choices,
            label = state.title ?: "",
            itemTag = state.tag,
            enableSearchField = true,
            showTitleText = showTitleText,
            invalid = state.validation == BaseState.Validation.INVALID,
            isDeletable = isDeletable,
            isOptional = state.isOptional,
            onDeleteClicked = { onDeleteClicked() }
        ) {
            sectionData.onValueChange(state.tag, it, false)
        }
    }
}
