/*
 * Draws a titled question whose answers sit side by side as one rounded row of text buttons, with
 * dividers between them and an optional required-field warning below. The row reports its measured
 * size through a callback. The outer composable keeps that size in state and passes it to the
 * label, so the label can size itself against the row. Selection is not stored here: the caller
 * supplies selectedIndex, and a click only reports the chosen value upward. The caller must pass
 * the matching index back in to see the highlight move.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.model.Choice

/**
 * Preview with a short title, where the label is narrower than the button row.
 */
@Preview
@Composable
private fun PreviewCompactChoiceSelectorWithShortTitle() {
    val items = listOf(
        Choice("Yes", "Yes"),
        Choice("No", "No"),
        Choice("I don't know", "i_dont_know")
    )
    CompactChoiceSelectorComposable(
        title = "Chicken Pox",
        items = items,
        labelFilled = true,
        onItemSelected = {

        }
    )
}

/**
 * Preview with a long title, to check how the label behaves when its text is far wider than the
 * measured row.
 */
@Preview
@Composable
private fun PreviewCompactChoiceSelectorWithLongTitle() {
    val items = listOf(
        Choice("Yes", "Yes"),
        Choice("No", "No"),
        Choice("I don't know", "i_dont_know")
    )
    CompactChoiceSelectorComposable(
        title = "Have you experienced headaches (unrelated to alcohol/substance use in the past 3 months?)",
        items = items,
        labelFilled = true,
        onItemSelected = {

        }
    )
}

/**
 * Stateless for selection: highlighting follows selectedIndex alone, and onItemSelected receives
 * the chosen Choice value rather than its index.
 */
@Composable
fun CompactChoiceSelectorComposable(
    title: String,
    items: List<Choice>,
    selectedIndex: Int? = null,
    labelEnabled: Boolean = true,
    labelBold: Boolean = false,
    showRequiredWarning: Boolean = false,
    enabled: Boolean = true,
    labelFilled: Boolean = false,
    onLabelClick: (() -> Unit)? = {},
    onItemSelected: (String) -> Unit
) {
    Column {
        // Starts at IntSize.Zero, so on the first composition the label gets a zero size. After
        // the row is measured, the callback writes the real size and the label recomposes with it.
        var size: IntSize by remember {
            mutableStateOf(IntSize.Zero)
        }
        ComponentLabelSizeable(
            label = title,
            labelEnabled = labelEnabled,
            labelBold = labelBold,
            labelFilled = labelFilled,
            onLabelClick = onLabelClick,
            size = size
        )
        CompactChoiceSelector(
            items = items,
            enabled = enabled,
            selectedIndex = selectedIndex,
            onSizeChanged = {
                size = it
            },
            onItemSelected = { onItemSelected(it) }
        )
        if (showRequiredWarning) {
            FieldRequiredWarning()
        }
    }
}

@Composable
fun CompactChoiceSelector(
    items: List<Choice>,
    enabled: Boolean,
    selectedIndex: Int? = null,
    onSizeChanged: (IntSize) -> Unit,
    onItemSelected: (String) -> Unit
) {
    // The clip comes before the background so the grey fill takes the rounded outline.
    // onSizeChanged is attached to the whole row, so it reports the combined size of every button
    // and divider.
    val modifier: Modifier = Modifier
        .testTag(stringResource(R.string.button_row_test_tag))
        .clip(RoundedCornerShape(dimensionResource(R.dimen.compact_selector_row_round_shape_size)))
        .background(colorResource(id = R.color.neutral_200))
        .onSizeChanged {
            onSizeChanged(it)
        }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        items.forEachIndexed { index, choice ->
            // Display a divider between the buttons
            if (index != 0) {
                Box(
                    Modifier.align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart
                ) {
                    Divider(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.compact_selector_divider_height))
                            .width(dimensionResource(R.dimen.compact_selector_divider_width)),
                        color = colorResource(R.color.neutral_400)
                    )
                }
            }
            val buttonModifier = Modifier
                .height(dimensionResource(R.dimen.multi_choice_selector_button_height))
                .defaultMinSize(minWidth = dimensionResource(R.dimen.compact_selector_min_width))
            val values = PaddingValues(
                horizontal = dimensionResource(R.dimen.compact_choice_selector_button_content_padding)
            )
            // The first button rounds its start corners by 10 percent and the last rounds its end
            // corners; middle buttons are square. With a single choice, index 0 also equals
            // lastIndex, but the first branch wins, so only the start corners are rounded.
            val shape = when {
                index == 0 -> RoundedCornerShape(
                    topStartPercent = 10,
                    bottomStartPercent = 10
                )

                index == items.lastIndex -> RoundedCornerShape(
                    topEndPercent = 10,
                    bottomEndPercent = 10
                )

                else -> RoundedCornerShape(0)
            }
            // Selected and unselected buttons swap the same two colors between background and
            // text. When selectedIndex is null or matches no index, no button is highlighted.
            val backgroundColor =
                if (selectedIndex == index) colorResource(R.color.grey_200) else colorResource(R.color.neutral_200)
            val colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = backgroundColor
            )
            TextButton(
                modifier = buttonModifier,
                contentPadding = values,
                shape = shape,
                onClick = { onItemSelected(choice.value) },
                colors = colors,
                enabled = enabled
            ) {
                val textColor =
                    if (selectedIndex == index) colorResource(R.color.neutral_200) else colorResource(R.color.grey_200)
                Text(
                    text = choice.label,
                    color = textColor,
                    fontSize = dimensionResource(R.dimen.multi_choice_selector_button_text_size).value.sp
                )
            }
        }
    }
}
