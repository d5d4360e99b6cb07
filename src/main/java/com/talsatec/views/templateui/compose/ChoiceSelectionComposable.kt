/*
 * Builds the choice pickers for the template forms. Each public entry point wraps a row of
 * ChoiceButtons in ChoiceSelectorComposable, which draws a label above the row, measures the row
 * and feeds that size back to the label, and adds a required-field warning below it. The
 * multi-choice variant keeps its own snapshot list copied from the given items, toggles each
 * item's selected flag in place and reports the whole list on every tap. The single-choice variant
 * remembers one selected index and highlights only the button at that index. ChoiceButton draws
 * each option as a flat Material button whose selected state swaps its background and text
 * colours.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.model.ChoiceUI
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Corner size as a percentage, used with RoundedCornerShape(Int), so 15 rounds each corner by 15%
 * of the button's shorter side.
 */
const val ROUNDED_CORNER_SHAPE_PERCENT = 15

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun PreviewMultiChoiceSelector() {
    MultiChoiceSelectorComposable(
        title = "Side",
        items = listOf(ChoiceUI("Left", "left"), ChoiceUI("Right", "right")),
        onItemSelected = {},
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun PreviewSingleChoiceSelector() {
    SingleChoiceSelectorComposable(
        title = "Imaging",
        items =
            listOf(
                Choice("CT Scan", "ct_scan"),
                Choice("X-Ray", "x_ray"),
                Choice("MRI", "mri"),
                Choice("Ultrasound", "ultrasound"),
                Choice("3D scan", "3d_scan"),
            ),
        onItemSelected = {},
    )
}

@Composable
fun MultiChoiceSelectorComposable(
    title: String,
    items: List<ChoiceUI>,
    labelVisible: Boolean = true,
    labelBold: Boolean = false,
    isRequired: Boolean = false,
    buttonsEnabled: Boolean = true,
    isDisabled: Boolean = false,
    onLabelClick: () -> Unit = {},
    onItemSelected: (List<ChoiceUI>) -> Unit,
) {
    // The remember call has no keys, so the list is copied from items only on the first
    // composition. Later changes to items are ignored while this composable stays in the tree.
    val selectedItems: SnapshotStateList<ChoiceUI> =
        remember { mutableStateListOf<ChoiceUI>().apply { addAll(items) } }
    ChoiceSelectorComposable(
        title = title,
        showLabel = labelVisible,
        labelBold = labelBold,
        isRequired = isRequired,
        isDisabled = isDisabled,
        onLabelClick = onLabelClick,
    ) {
        MultiChoiceSelector(items = selectedItems, buttonsEnabled) {
            // indexOf matches by equality, so when two entries are equal the first of them is the
            // one toggled.
            val selectedIndex = selectedItems.indexOf(it)
            // The element is replaced with a copy rather than changed in place, so the
            // SnapshotStateList records a write and the row recomposes. For example, tapping an
            // unselected "Left" at index 0 stores a copy with selected = true at index 0.
            selectedItems[selectedIndex] = selectedItems[selectedIndex].copy(selected = !it.selected)
            // The live SnapshotStateList is passed, not a snapshot of it, so a caller that keeps
            // the reference also sees later toggles.
            onItemSelected(selectedItems)
        }
    }
}

@Composable
fun SingleChoiceSelectorComposable(
    title: String,
    items: List<Choice>,
    defaultSelectedIndex: Int? = null,
    labelVisible: Boolean = true,
    labelBold: Boolean = false,
    isRequired: Boolean = false,
    buttonsEnabled: Boolean = true,
    isDisabled: Boolean = false,
    onLabelClick: () -> Unit = {},
    onItemSelected: (Choice) -> Unit,
) {
    ChoiceSelectorComposable(
        title = title,
        showLabel = labelVisible,
        labelBold = labelBold,
        isRequired = isRequired,
        onLabelClick = onLabelClick,
        isDisabled = isDisabled,
    ) {
        SingleChoiceSelector(
            items = items,
            buttonsEnabled = buttonsEnabled,
            defaultSelectedIndex = defaultSelectedIndex,
            onItemSelected = onItemSelected,
        )
    }
}

@Composable
fun ChoiceSelectorComposable(
    title: String,
    showLabel: Boolean = true,
    labelBold: Boolean = false,
    isRequired: Boolean,
    isDisabled: Boolean,
    onLabelClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column {
        // The size starts at IntSize.Zero, so the label is first drawn with a zero parent size. It
        // recomposes once onSizeChanged reports the measured content.
        var size by remember { mutableStateOf(IntSize.Zero) }
        ComponentLabelSizeable(
            text = title,
            showLabel = showLabel,
            boldWeight = labelBold,
            isDisabled = isDisabled,
            onClick = onLabelClick,
            parentSize = size,
        )

        // wrapContentWidth lets the box take the content's own width instead of the column's, so
        // the reported size follows the buttons.
        BoxWithConstraints(
            modifier =
                Modifier
                    .wrapContentWidth()
                    .onSizeChanged {
                        size = it
                    },
        ) {
            content()
        }

        // The warning is placed below the content and is shown only when isRequired is true.
        // isDisabled does not affect it.
        if (isRequired) {
            FieldRequiredWarning()
        }
    }
}

@Composable
fun SingleChoiceSelector(
    items: List<Choice>,
    buttonsEnabled: Boolean,
    defaultSelectedIndex: Int?,
    onItemSelected: (Choice) -> Unit,
) {
    // The remembered index is seeded from defaultSelectedIndex only once. A later change to that
    // argument does not move the highlight, and null means no button starts selected.
    var selectedIndex by remember { mutableStateOf(defaultSelectedIndex) }

    // FlowRow wraps buttons onto new lines when they exceed the width. The bottom padding on each
    // button spaces the wrapped lines apart.
    FlowRow(
        modifier = Modifier
            .testTag(stringResource(id = R.string.test_tag_single_choice))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.multi_choice_selector_button_padding)),
    ) {
        // Highlighting compares the loop index with selectedIndex, but a tap stores
        // items.indexOf(choice), which is the first element equal to the tapped choice.
        items.onEachIndexed { index, choice ->
            ChoiceButton(
                modifier =
                    Modifier
                        .height(dimensionResource(id = R.dimen.multi_choice_selector_button_height))
                        .padding(
                            bottom = dimensionResource(id = R.dimen.multi_choice_selector_button_padding),
                        ),
                label = choice.label,
                selected = selectedIndex == index,
                enabled = buttonsEnabled,
                onItemSelected = {
                    selectedIndex = items.indexOf(choice)
                    onItemSelected(choice)
                },
            )
        }
    }
}

@Composable
fun MultiChoiceSelector(
    items: List<ChoiceUI>,
    buttonsEnabled: Boolean,
    onItemSelected: (ChoiceUI) -> Unit,
) {
    // Unlike the single-choice FlowRow, this Row keeps every button on one line. Each button is at
    // least the minimum width resource wide.
    Row(
        modifier =
            Modifier.testTag(stringResource(id = R.string.button_row_test_tag)),
        horizontalArrangement =
            Arrangement.spacedBy(
                dimensionResource(id = R.dimen.multi_choice_selector_button_padding),
            ),
        verticalAlignment = Alignment.Top,
    ) {
        // Each button reflects the selected flag of its own ChoiceUI, so the highlight depends
        // entirely on the list the caller passes in.
        items.onEach {
            ChoiceButton(
                modifier =
                    Modifier
                        .height(dimensionResource(id = R.dimen.multi_choice_selector_button_height))
                        .widthIn(min = dimensionResource(id = R.dimen.multi_choice_selector_button_min_width)),
                label = it.label,
                selected = it.selected,
                enabled = buttonsEnabled,
                onItemSelected = { onItemSelected.invoke(it) },
            )
        }
    }
}

@Composable
fun ChoiceButton(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean,
    enabled: Boolean = true,
    textSelectedColor: Color = colorResource(id = R.color.neutral_200),
    selectedBackgroundColor: Color = colorResource(id = R.color.grey_200),
    shape: Shape = RoundedCornerShape(ROUNDED_CORNER_SHAPE_PERCENT),
    fontSize: Float = dimensionResource(id = R.dimen.multi_choice_selector_button_text_size).value,
    fontWeight: FontWeight? = null,
    contentPadding: PaddingValues =
        PaddingValues(dimensionResource(id = R.dimen.multi_choice_selector_button_content_padding)),
    onItemSelected: () -> Unit,
) {
    // Both elevations are zero, so the button casts no shadow at rest or when pressed.
    val elevation =
        ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
        )
    // With the default arguments the two colour resources swap roles. An unselected button has a
    // neutral_200 background with grey_200 text, and a selected one has a grey_200 background with
    // neutral_200 text.
    val backgroundColor =
        if (selected) selectedBackgroundColor else colorResource(id = R.color.neutral_200)
    val colors =
        ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
        )

    // Only the background is set in the colour scheme. The label colour is chosen separately on
    // the Text below, so it ignores the button's content colour, including when the button is
    // disabled.
    Button(
        onClick = onItemSelected,
        modifier = modifier.testTag(stringResource(id = R.string.button_choice_test_tag)),
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // The horizontal padding sits inside contentPadding, so the text gets both insets from the
        // button edge. The text is centred for labels that wrap.
        Text(
            text = label,
            modifier =
                Modifier
                    .padding(
                        horizontal =
                            dimensionResource(
                                id = R.dimen.multi_choice_selector_button_padding,
                            ),
                    ),
            color = if (selected) textSelectedColor else colorResource(id = R.color.grey_200),
            fontSize = fontSize.sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
        )
    }
}
