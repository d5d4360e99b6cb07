/*
 * Renders a single-choice form field in the style named by the state's display info and reports
 * each pick through sectionData.onValueChange, keyed by the state's tag. GRID uses a selector
 * directly, while SEARCH_BAR and DEFAULT both go through the shared dropdown helper. COMPACT_GRID
 * first measures a compact selector inside a SubcomposeLayout without placing it. It then uses
 * that width to decide between the compact selector and the dropdown.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.SingleChoiceState
import com.talsatec.views.templateui.compose.DeleteButtonComposable
import com.talsatec.views.templateui.compose.CompactChoiceSelector
import com.talsatec.views.templateui.compose.CompactChoiceSelectorComposable
import com.talsatec.views.templateui.compose.DropDownMenuComposable
import com.talsatec.views.templateui.compose.SingleChoiceSelectorComposable

@Composable
fun SingleChoiceStateComponent(
    sectionData: SectionData,
    state: SingleChoiceState,
    showTitleText: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {},
) {
    val displayInfo = state.displayInfo
    val titleText = state.title.orEmpty()
    val choices = displayInfo.choiceList
    // The current value is matched to a choice ignoring case, so a value of "yes" selects a choice
    // whose value is "Yes".
    val selectedChoice = displayInfo.choiceList.find {
        it.value.equals(other = state.value, ignoreCase = true)
    }
    // When no choice matches, selectedChoice is null and indexOf returns -1, which every selector
    // receives as its selected index.
    val selectedIndex = displayInfo.choiceList.indexOf(selectedChoice)
    // Only GRID and COMPACT_GRID get this separate delete button, because the dropdown styles draw
    // their own when given isDeletable.
    if (isDeletable && displayInfo.style != SingleChoiceState.DisplayInfo.Style.DEFAULT &&
        displayInfo.style != SingleChoiceState.DisplayInfo.Style.SEARCH_BAR) DeleteButtonComposable(onDeleteClicked)

    when (displayInfo.style) {
        SingleChoiceState.DisplayInfo.Style.GRID -> {
            SingleChoiceSelectorComposable(
                title = titleText,
                items = choices,
                defaultSelectedIndex = selectedIndex,
                labelVisible = showTitleText,
                isRequired = state.validation == BaseState.Validation.INVALID,
                onItemSelected = { choiceValue ->
                    sectionData.onValueChange(
                        state.tag,
                        choiceValue.value,
                        false,
                    )
                },
            )
        }

        SingleChoiceState.DisplayInfo.Style.COMPACT_GRID -> {
            // Remembered without keys, so once the width check sets this to false it stays false
            // for the life of this composition, even if the width later shrinks.
            val isInCompactStyle = remember { mutableStateOf(true) }
            // The main content is a compact selector with no-op callbacks whose only job is to
            // report its natural width to the dependent content.
            ChoiceSelectorSubComposeLayout(
                mainContent = {
                    CompactChoiceSelector(
                        items = choices,
                        false,
                        0,
                        { _: IntSize -> },
                        onItemSelected = {},
                    )
                },
                dependentContent = { mainViewWidth ->
                    val footerViewWidth = mainViewWidth + LocalContext.current.resources.getDimension(
                        com.talsatec.views.templateui.R.dimen.form_edge_horz_padding
                    ) * 2

                    // Falls back to the dropdown once the compact selector no longer fits
                    if (footerViewWidth >= sectionData.shortSideWidth) {
                        // Example: a main width of 300 px plus twice a 16 px padding gives 332,
                        // and with a shortSideWidth of 320 the check 332 >= 320 switches to the
                        // dropdown.
                        isInCompactStyle.value = false
                    }

                    if (isInCompactStyle.value) {
                        // Unlike the GRID branch, this callback hands choiceValue itself to
                        // onValueChange rather than its value property.
                        CompactChoiceSelectorComposable(
                            title = titleText,
                            items = choices,
                            selectedIndex = selectedIndex,
                            labelEnabled = showTitleText,
                            showRequiredWarning = state.validation == BaseState.Validation.INVALID,
                            onItemSelected = { choiceValue ->
                                sectionData.onValueChange(
                                    state.tag,
                                    choiceValue,
                                    false,
                                )
                            },
                        )
                    } else {
                        // isDeletable is false here because the delete button for COMPACT_GRID was
                        // already drawn above, so passing true would show two.
                        DropDownMenuCreationComposable(
                            state = state,
                            data = sectionData,
                            selectedIndex = selectedIndex,
                            showTitleText = showTitleText,
                            isDeletable = false,
                            showSearchBar = false,
                            onDeleteClicked = onDeleteClicked,
                        )
                    }
                },
            )
        }

        // Both styles share the dropdown, and the search bar is turned on only for SEARCH_BAR.
        SingleChoiceState.DisplayInfo.Style.SEARCH_BAR, SingleChoiceState.DisplayInfo.Style.DEFAULT -> DropDownMenuCreationComposable(
            state = state,
            data = sectionData,
            selectedIndex = selectedIndex,
            showTitleText = showTitleText,
            isDeletable = isDeletable,
            showSearchBar = displayInfo.style == SingleChoiceState.DisplayInfo.Style.SEARCH_BAR,
            onDeleteClicked = onDeleteClicked,
        )
    }
}

/**
 * Maps a SingleChoiceState onto DropDownMenuComposable, passing title, choices, validity and
 * optionality straight through.
 */
@Composable
private fun DropDownMenuCreationComposable(
    state: SingleChoiceState,
    data: SectionData,
    selectedIndex: Int,
    showTitleText: Boolean,
    isDeletable: Boolean,
    showSearchBar: Boolean,
    onDeleteClicked: () -> Unit = {},
) {
    val displayInfo = state.displayInfo
    val title = state.title.orEmpty()
    val choiceList = displayInfo.choiceList
    val isOptional = state.isOptional

    DropDownMenuComposable(
        title = title,
        dropdownOptions = choiceList,
        selectedItemIndex = selectedIndex,
        showTitleText = showTitleText,
        isDeletable = isDeletable,
        isOptional = isOptional,
        isInvalid = (state.validation == BaseState.Validation.INVALID),
        onDeleteClicked = onDeleteClicked,
        showSearchBar = showSearchBar,
        placeholderText = if (displayInfo.choiceList.isEmpty()) displayInfo.placeholderText else "",
        onSelect = { choiceValue, _ ->
            data.onValueChange(
                state.tag,
                choiceValue.value,
                false,
            )
        },
    )
}

/**
 * Two-pass layout: mainContent is measured first, and its width in pixels is then handed to
 * dependentContent as it is composed.
 */
@Composable
private fun ChoiceSelectorSubComposeLayout(
    modifier: Modifier = Modifier,
    mainContent: @Composable () -> Unit,
    dependentContent: @Composable (Int) -> Unit,
) {
    val density = LocalDensity.current

    SubcomposeLayout(
        modifier = modifier,
    ) { constraints ->

        val mainViewWidth = subcompose(SubComposeEnum.Main, mainContent)
            .map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            .first()

        // The dependent content is composed with the measured width of the main content
        val dependentViewPlaceable = subcompose(SubComposeEnum.Dependent) {
            with(density) {
                dependentContent(mainViewWidth.width)
            }
        }
            .map { it.measure(constraints) }
            .first()

        // The layout is as wide as the main content and as tall as the dependent content, and only
        // the dependent content is placed, so the main content is measured but never drawn.
        layout(mainViewWidth.width, dependentViewPlaceable.height) {
            dependentViewPlaceable.placeRelative(0, 0)
        }
    }
}
