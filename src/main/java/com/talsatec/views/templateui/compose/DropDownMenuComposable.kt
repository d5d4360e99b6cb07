/*
 * A single-choice dropdown built from a clickable Row box and a Material DropdownMenu popup inside
 * one Box. Each group of alias parameters is folded to its first non-null value, except the
 * selection callbacks, which are all called. The open flag and the search query are saved state,
 * the current index is remembered per initial index and choice list, and the box's measured size
 * goes to ComponentLabelSizeable so the title wraps at the box width. filterChoices narrows the
 * menu by the query: " ca " on [Cat, Dog, Emu, Pecan] keeps Cat and Pecan with their original
 * indexes 0 and 3.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.DropDownMenuComposableConst.INVALID_SELECTION
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.common.R as CommonR

/**
 * Keeps the selected text to one line, cut with an ellipsis.
 */
private const val SINGLE_LINE = 1

/**
 * Keeps the choices whose label contains the query, ignoring case, each with its index in the full
 * list; a blank query keeps them all.
 */
fun filterChoices(choices: List<Choice>, query: String): List<IndexedValue<Choice>> =
    choices.withIndex().filter { query.isBlank() || it.value.label.contains(query.trim(), ignoreCase = true) }

/**
 * Single-choice dropdown. The closed box shows the selected choice (or the hint), preceded by the
 * inline label when one is given; a click opens the menu of choices, optionally with a search
 * field. Picking a choice closes the menu and reports the choice with its index in the full list
 * to every selection callback given. The field title above the box is shown with showTitleText,
 * with the optional marker and, when deletable, a delete button.
 *
 * Callers name the same things differently, so the same meaning has several parameters: the
 * title (title, labelText, fieldName), the inline label (label, headerText), the choices (choices,
 * items, options, choiceList, dropdownOptions), the selected index (selectedIndex,
 * selectedItemIndex, defaultSelectedItemIndex, initialChoiceIndex), the hint (hintText,
 * placeholderText), the error flag (isError, isInvalid), the border (isOutlined, showBorder; a box
 * that isn't outlined is filled dark, under the light textColor its caller gives), the selection
 * callback (onItemSelected, onChoiceChanged, onItemClick, onSelect, onClick, onChoiceSelected),
 * the open callback (onDropDownClick, onDropDownClicked) and the close callback (onDismiss,
 * onDismissRequest).
 */
@Composable
fun DropDownMenuComposable(
    modifier: Modifier = Modifier,
    title: String? = null,
    labelText: String? = null,
    fieldName: String? = null,
    label: String? = null,
    headerText: String? = null,
    choices: List<Choice>? = null,
    items: List<Choice>? = null,
    options: List<Choice>? = null,
    choiceList: List<Choice>? = null,
    dropdownOptions: List<Choice>? = null,
    selectedIndex: Int? = null,
    selectedItemIndex: Int? = null,
    defaultSelectedItemIndex: Int? = null,
    initialChoiceIndex: Int? = null,
    hintText: String? = null,
    placeholderText: String? = null,
    showTitleText: Boolean = true,
    isOptional: Boolean = false,
    isDeletable: Boolean = false,
    isError: Boolean = false,
    isInvalid: Boolean = false,
    enabled: Boolean = true,
    isOutlined: Boolean = true,
    showBorder: Boolean = true,
    showSearchBar: Boolean = false,
    textColor: Color? = null,
    backgroundColor: Color? = null,
    onDeleteClicked: () -> Unit = {},
    onDropDownClick: (() -> Unit)? = null,
    onDropDownClicked: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    onItemSelected: ((Choice, Int) -> Unit)? = null,
    onChoiceChanged: ((Choice, Int) -> Unit)? = null,
    onItemClick: ((Choice, Int) -> Unit)? = null,
    onSelect: ((Choice, Int) -> Unit)? = null,
    onChoiceSelected: ((Choice, Int) -> Unit)? = null,
    onClick: ((Choice, Int) -> Unit)? = null,
) {
    // The first non-null list wins even when empty: choices set to emptyList() hides a non-empty
    // items list.
    val allChoices = choices ?: items ?: options ?: choiceList ?: dropdownOptions ?: emptyList()
    val fieldTitle = title ?: labelText ?: fieldName
    val inlineLabel = label ?: headerText
    // An index with no choice in the list, for example one past the end, leaves selectedChoice
    // null, so the hint shows.
    val initialIndex = selectedIndex ?: selectedItemIndex ?: defaultSelectedItemIndex ?: initialChoiceIndex ?: INVALID_SELECTION
    val hasError = isError || isInvalid
    val hasBorder = isOutlined && showBorder

    // The open flag and the query survive recreation; currentIndex does not, and falls back to
    // initialIndex then.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Keyed on initialIndex and allChoices, so the user's pick is replaced by the caller's index
    // whenever either changes; a new list equal in content keeps the pick, since the keys compare
    // by equality.
    var currentIndex by remember(initialIndex, allChoices) { mutableStateOf(initialIndex) }
    var query by rememberSaveable { mutableStateOf("") }
    // Box size in pixels, zero until first measured; ComponentLabelSizeable ignores a zero width.
    var size by remember { mutableStateOf(IntSize.Zero) }

    val selectedChoice = allChoices.getOrNull(currentIndex)
    val contentColor = textColor ?: colorResource(R.color.grey_300)
    // Only the first of the two dismiss callbacks runs; picking an item closes the menu without
    // calling them.
    val closeMenu: () -> Unit = {
        expanded = false
        query = ""
        (onDismiss ?: onDismissRequest)?.invoke()
    }

    Column(modifier = modifier) {
        // The delete button lives in this title row, so without a title it isn't shown either.
        if (showTitleText && !fieldTitle.isNullOrEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ComponentLabelSizeable(
                    title = fieldTitle,
                    isEnabled = enabled,
                    isOptional = isOptional,
                    size = size,
                )
                if (isDeletable) {
                    DeleteButtonComposable(onDeleteClicked = onDeleteClicked)
                }
            }
        }
        Box(modifier = Modifier.onSizeChanged { size = it }) {
            // Border, background and click come before padding, so the padding lies inside the
            // outline and the click area covers the whole box.
            Row(
                modifier = Modifier
                    .testTag(DropDownMenuTestTag.ExpandMenu.tag)
                    .fillMaxWidth()
                    .heightIn(min = dimensionResource(R.dimen.dropdown_menu_box_height))
                    .let {
                        // An error draws the red border even on a box that isn't outlined;
                        // otherwise neutral_300 is used only when outlined.
                        if (hasBorder || hasError) {
                            it.border(
                                width = dimensionResource(R.dimen.dropdown_border_width),
                                color = colorResource(if (hasError) R.color.red_200 else R.color.neutral_300),
                                shape = RoundedCornerShape(FieldAndUnitComposableValues.ROUNDED_CORNER_SHAPE_PERCENTAGE),
                            )
                        } else {
                            it
                        }
                    }
                    .background(
                        backgroundColor ?: if (hasBorder) Color.Transparent else colorResource(R.color.grey_300),
                        RoundedCornerShape(FieldAndUnitComposableValues.ROUNDED_CORNER_SHAPE_PERCENTAGE),
                    )
                    .clickable(enabled = enabled) {
                        // Only the first of the two open callbacks runs; a disabled box can't
                        // open.
                        expanded = true
                        (onDropDownClick ?: onDropDownClicked)?.invoke()
                    }
                    .padding(dimensionResource(R.dimen.dropdown_menu_box_padding)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The inline label is joined with no separator, so label "Type: " and choice "Cat"
                // read "Type: Cat"; with no choice the hint follows, then the placeholder, then
                // nothing. The lighter grey marks only a box with neither a choice nor an inline
                // label.
                Text(
                    text = (inlineLabel.orEmpty()) + (selectedChoice?.label ?: hintText ?: placeholderText.orEmpty()),
                    modifier = Modifier
                        .weight(1f)
                        .testTag(DropDownMenuTestTag.SelectedItemLabel.tag),
                    color = if (selectedChoice == null && inlineLabel == null) colorResource(R.color.grey_200) else contentColor,
                    maxLines = SINGLE_LINE,
                    overflow = TextOverflow.Ellipsis,
                )
                // The arrow points up while the menu is open and takes the same colour as the
                // text.
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .testTag(DropDownMenuTestTag.ArrowIcon.tag)
                        .size(dimensionResource(R.dimen.dropdown_menu_arrow_icon)),
                    tint = contentColor,
                )
            }
            // A white menu capped at a fixed height, so long lists scroll inside it.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = closeMenu,
                modifier = Modifier
                    .background(Color.White)
                    .heightIn(max = dimensionResource(R.dimen.searchable_dropdown_menu_max_height)),
            ) {
                // Typing updates query, which refilters the items below on the next composition.
                if (showSearchBar) {
                    TextField(
                        value = query,
                        onValueChange = { query = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.dropdown_menu_search_horizontal_padding),
                            ),
                        placeholder = { Text(stringResource(CommonR.string.label_search)) },
                        singleLine = true,
                        textStyle = TextStyle(fontSize = dimensionResource(R.dimen.dropdown_menu_search_font_size).value.sp),
                        colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
                    )
                }
                // Indexes come from the full list, so the selection mark and the reported index
                // stay right under a filter: in the example above, picking Pecan reports 3, not 1.
                // The callbacks run in the order of their parameters.
                filterChoices(allChoices, query).forEach { (index, choice) ->
                    DropDownMenuItemComposable(
                        text = choice.label,
                        selected = index == currentIndex,
                        onClick = {
                            currentIndex = index
                            expanded = false
                            query = ""
                            listOfNotNull(onItemSelected, onChoiceChanged, onItemClick, onSelect, onChoiceSelected, onClick)
                                .forEach { it(choice, index) }
                        },
                    )
                }
            }
        }
        // Only isInvalid adds the required-field warning; isError alone just turns the border red.
        if (isInvalid) {
            FieldRequiredWarning()
        }
    }
}
