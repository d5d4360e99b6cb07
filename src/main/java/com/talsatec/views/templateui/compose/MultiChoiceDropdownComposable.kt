/*
 * Provides multi-choice pickers over ChoiceUI lists: a dropdown whose closed box summarises the
 * selection, and a compact wrapping grid of toggle buttons. Both keep a working copy of the
 * choices in state remembered against the caller's list. Both narrow the shown choices with
 * filterChoiceUis while a query is typed, and apply each tap with toggleChoice before reporting
 * the selected values of the whole list. The title row and search field are private helpers shared
 * by both.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.model.ChoiceUI
import com.talsatec.views.common.R as CommonR

/**
 * This keeps the closed box to one line, ellipsised when the selection is long.
 */
private const val SINGLE_LINE = 1
/**
 * For example, selected labels "Red" and "Blue" are shown as "Red, Blue".
 */
private const val SELECTION_SEPARATOR = ", "

/**
 * Toggles the choice with the given value and returns the values selected afterwards, in list
 * order. Disabled choices never change.
 */
fun toggleChoice(choices: List<ChoiceUI>, value: String): List<ChoiceUI> =
    choices.map { if (it.value == value && !it.disabled) it.copy(selected = !it.selected) else it }

/**
 * Keeps the choices whose label contains the query, ignoring case; a blank query keeps them all.
 */
fun filterChoiceUis(choices: List<ChoiceUI>, query: String): List<ChoiceUI> =
    choices.filter { query.isBlank() || it.label.contains(query.trim(), ignoreCase = true) }

/**
 * Title row shared by the multi-choice composables: the label with its optional marker and a
 * delete button when deletable.
 */
@Composable
private fun MultiChoiceTitle(
    title: String?,
    showTitleText: Boolean,
    isOptional: Boolean,
    isDeletable: Boolean,
    size: IntSize,
    onDeleteClicked: () -> Unit,
) {
    // The whole row, delete button included, is hidden when showTitleText is false or the title is
    // null or empty, even if isDeletable is set.
    if (showTitleText && !title.isNullOrEmpty()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ComponentLabelSizeable(title = title, isOptional = isOptional, size = size)
            if (isDeletable) {
                DeleteButtonComposable(onDeleteClicked = onDeleteClicked)
            }
        }
    }
}

@Composable
private fun MultiChoiceSearchField(query: String, onQueryChange: (String) -> Unit) {
    // The query is held by the caller, and this field only reports edits through onQueryChange.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dropdown_menu_search_horizontal_padding)),
        placeholder = { Text(stringResource(CommonR.string.label_search)) },
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
    )
}

/**
 * Multi-choice dropdown: the closed box lists the selected choices (or the hint); the open menu
 * shows a checkbox per choice, optionally with a search field. Each toggle reports the selected
 * values, in list order, to onValueChange and onSelectionChanged. The choices are seeded from the
 * caller's list and kept here until the caller passes a different list.
 *
 * Callers name the same things differently: the choices (items, choices, choicesUi), the title
 * (label, labelText, title), the hint (hint, hintText), the error flag (isError, invalid), the
 * search switch (enableSearchField, showSearch) and the selection callback (onValueChange,
 * onSelectionChanged). With useSelectedKeysForUI the box lists the selected values instead of
 * their labels; prioritiseReadInEnabledState shows disabled choices in the enabled colour;
 * isFirstRender opens the menu on first composition when false. showOrganizationLogo is accepted
 * for callers that pass it; the choices carry no logo to show.
 */
@Composable
fun MultiChoiceDropdownComposable(
    modifier: Modifier = Modifier,
    items: List<ChoiceUI>? = null,
    choices: List<ChoiceUI>? = null,
    choicesUi: List<ChoiceUI>? = null,
    label: String? = null,
    labelText: String? = null,
    title: String? = null,
    hint: String? = null,
    hintText: String? = null,
    testTag: String? = null,
    itemTag: String? = null,
    showTitleText: Boolean = true,
    isOptional: Boolean = false,
    isDeletable: Boolean = false,
    isError: Boolean = false,
    invalid: Boolean = false,
    enableSearchField: Boolean = false,
    showSearch: Boolean = false,
    isFirstRender: Boolean = true,
    prioritiseReadInEnabledState: Boolean = false,
    showOrganizationLogo: Boolean = false,
    useSelectedKeysForUI: Boolean = false,
    onDeleteClicked: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onSelectionChanged: ((List<String>) -> Unit)? = null,
    onValueChange: (List<String>) -> Unit = {},
) {
    // The first non-null list wins, so an empty items list still hides choices and choicesUi.
    val source = items ?: choices ?: choicesUi ?: emptyList()
    // remember compares keys with equals, so a new list equal in content keeps the local toggles,
    // while a list that differs reseeds them.
    var current by remember(source) { mutableStateOf(source) }
    // The menu starts open only when isFirstRender is false. Both this flag and the query are
    // saveable and survive recreation.
    var expanded by rememberSaveable { mutableStateOf(!isFirstRender) }
    var query by rememberSaveable { mutableStateOf("") }
    var size by remember { mutableStateOf(IntSize.Zero) }
    val hasError = isError || invalid
    val selected = current.filter { it.selected }
    // Nothing selected gives an empty string, which makes the box show the hint.
    val display = selected.joinToString(SELECTION_SEPARATOR) { if (useSelectedKeysForUI) it.value else it.label }

    Column(
        modifier = modifier
            .testTag(testTag ?: itemTag ?: stringResource(R.string.test_tag_multi_choice_dropdown))
    ) {
        // The title is taken from title, then label, then labelText.
        MultiChoiceTitle(title ?: label ?: labelText, showTitleText, isOptional, isDeletable, size, onDeleteClicked)
        Box(
            modifier = Modifier
                .testTag(stringResource(R.string.test_tag_multi_choice_dropdown_container))
                .onSizeChanged { size = it }
        ) {
            Row(
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_multi_choice_display))
                    .fillMaxWidth()
                    .heightIn(min = dimensionResource(R.dimen.dropdown_menu_box_height))
                    .border(
                        width = dimensionResource(R.dimen.dropdown_border_width),
                        color = colorResource(if (hasError) R.color.red_200 else R.color.neutral_300),
                        shape = RoundedCornerShape(FieldAndUnitComposableValues.ROUNDED_CORNER_SHAPE_PERCENTAGE),
                    )
                    .clickable { expanded = true }
                    .padding(dimensionResource(R.dimen.dropdown_menu_box_padding)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = display.ifEmpty { hint ?: hintText.orEmpty() },
                    modifier = Modifier.weight(1f),
                    color = colorResource(if (display.isEmpty()) R.color.grey_200 else R.color.grey_300),
                    maxLines = SINGLE_LINE,
                    overflow = TextOverflow.Ellipsis,
                )
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .testTag(stringResource(R.string.test_tag_multi_choice_display_icon))
                        .size(dimensionResource(R.dimen.dropdown_menu_arrow_icon)),
                    tint = colorResource(R.color.grey_300),
                )
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                    query = ""
                    onDismiss()
                },
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_multi_choice_dropdown_menu))
                    .background(Color.White)
                    .heightIn(max = dimensionResource(R.dimen.searchable_dropdown_menu_max_height)),
            ) {
                if (enableSearchField || showSearch) {
                    MultiChoiceSearchField(query) { query = it }
                }
                // Choices are toggled by value, not by position, so filtering does not shift which
                // choice a tap affects. Choices sharing a value all toggle together.
                filterChoiceUis(current, query).forEach { choice ->
                    DropdownMenuItem(
                        onClick = {
                            current = toggleChoice(current, choice.value)
                            val values = current.filter { it.selected }.map { it.value }
                            onValueChange(values)
                            onSelectionChanged?.invoke(values)
                        },
                        modifier = Modifier.testTag(stringResource(R.string.test_tag_multi_choice_dropdown_menu_item)),
                        enabled = !choice.disabled,
                    ) {
                        // With onCheckedChange null the checkbox is not clickable itself, and the
                        // menu item handles the tap.
                        Checkbox(checked = choice.selected, onCheckedChange = null, enabled = !choice.disabled)
                        Text(
                            text = choice.label,
                            modifier = Modifier.padding(
                                start = dimensionResource(R.dimen.multi_choice_dropdown_item_padding_start),
                                top = dimensionResource(R.dimen.multi_choice_dropdown_item_padding_vertical),
                                bottom = dimensionResource(R.dimen.multi_choice_dropdown_item_padding_vertical),
                            ),
                            color = colorResource(
                                if (choice.disabled && !prioritiseReadInEnabledState) R.color.grey_100 else R.color.grey_300
                            ),
                        )
                    }
                }
            }
        }
        // The warning depends only on the error flags, not on the selection being empty.
        if (hasError) {
            FieldRequiredWarning()
        }
    }
}

/**
 * Multi-choice buttons laid out in a wrapping grid, optionally with a search field that narrows
 * the buttons shown. Each toggle reports the selected values, in list order, through
 * onValueChange.
 */
@Composable
fun MultiChoiceCompactComposable(
    items: List<ChoiceUI>,
    title: String = "",
    enableSearchField: Boolean = false,
    showTitleText: Boolean = true,
    showInvalidState: Boolean = false,
    isDeletable: Boolean = false,
    isOptional: Boolean = false,
    onDeleteClicked: () -> Unit = {},
    onValueChange: (List<String>) -> Unit,
) {
    // The working copy follows the same equality rule as the dropdown. The query here is saveable
    // and is never cleared.
    var current by remember(items) { mutableStateOf(items) }
    var query by rememberSaveable { mutableStateOf("") }
    var size by remember { mutableStateOf(IntSize.Zero) }
    Column {
        MultiChoiceTitle(title, showTitleText, isOptional, isDeletable, size, onDeleteClicked)
        if (enableSearchField) {
            MultiChoiceSearchField(query) { query = it }
        }
        FlowRow(
            modifier = Modifier
                .testTag(stringResource(R.string.test_tag_multi_choice_compact_row))
                .fillMaxWidth()
                .onSizeChanged { size = it },
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.multi_choice_selector_button_padding)),
        ) {
            // Disabled choices get disabled buttons, and toggleChoice ignores them as well.
            filterChoiceUis(current, query).forEach { choice ->
                ChoiceButton(
                    modifier = Modifier
                        .testTag(stringResource(R.string.test_tag_multi_choice_compact_btn))
                        .height(dimensionResource(R.dimen.multi_choice_selector_button_height))
                        .widthIn(min = dimensionResource(R.dimen.multi_choice_selector_button_min_width))
                        .padding(bottom = dimensionResource(R.dimen.multi_choice_selector_button_padding)),
                    label = choice.label,
                    selected = choice.selected,
                    enabled = !choice.disabled,
                    onItemSelected = {
                        current = toggleChoice(current, choice.value)
                        onValueChange(current.filter { it.selected }.map { it.value })
                    },
                )
            }
        }
        // The warning shows only when showInvalidState is set.
        if (showInvalidState) {
            FieldRequiredWarning()
        }
    }
}
