/*
 * Lays out the 0 to 6 severity scale as circular choice buttons grouped by category, each group
 * under its label. The groups wrap onto new lines in a FlowRow when space runs out.
 * RANGE_CATEGORIES fixes the labels and value ranges; the composable only renders them and reports
 * clicks, so the selected value stays with the caller.
 */
package com.talsatec.views.templateui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.talsatec.views.templateui.R
import com.talsatec.views.common.R as CommonR

/**
 * A severity category of the range and the values it groups.
 */
private data class RangeCategory(@StringRes val label: Int, val values: IntRange)

/**
 * The 0 to 6 severity scale: none 0, mild 1-2, moderate 3-4, severe 5-6.
 */
private val RANGE_CATEGORIES = listOf(
    RangeCategory(CommonR.string.concussion_symptom_evaluation_range_category_none, 0..0),
    RangeCategory(CommonR.string.concussion_symptom_evaluation_range_category_mild, 1..2),
    RangeCategory(CommonR.string.concussion_symptom_evaluation_range_category_moderate, 3..4),
    RangeCategory(CommonR.string.concussion_symptom_evaluation_range_category_severe, 5..6),
)

/**
 * Circles for the values of the severity scale, grouped under their category labels. The caller
 * owns the value: a click reports the circle's value through onValueChange. A value outside the
 * scale (such as -1) selects nothing.
 */
@Composable
fun RangeComposable(
    modifier: Modifier = Modifier,
    value: Int,
    enabled: Boolean = true,
    onValueChange: (Int) -> Unit,
) {
    /**
     * FlowRow sets the category columns side by side with spacing between them and moves a column
     * to the next line once the width is used up.
     */
    FlowRow(
        modifier = modifier.padding(top = dimensionResource(R.dimen.range_category_top_padding)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.range_category_group_padding)),
    ) {
        // Categories are drawn in list order, so the values run from 0 through 6 across the
        // groups.
        RANGE_CATEGORIES.forEach { category ->
            Column(
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_range_category_group))
                    .padding(bottom = dimensionResource(R.dimen.range_category_group_bottom_padding)),
            ) {
                // The category label above its buttons, with a test tag so tests can find each
                // label.
                Text(
                    text = stringResource(category.label),
                    modifier = Modifier.testTag(stringResource(R.string.test_tag_range_category)),
                    color = colorResource(R.color.grey_300),
                    fontSize = dimensionResource(R.dimen.range_category_font_size).value.sp,
                )
                // A category's buttons sit in a single row that does not wrap. For example,
                // moderate holds the 3 and 4 buttons side by side.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.multi_choice_selector_button_padding)
                    ),
                ) {
                    // Each value in the category's range gets one button. A button is selected
                    // when it equals value, and because the ranges do not overlap, at most one
                    // button across all groups is selected. A click only calls onValueChange with
                    // that number; the selection moves only when the caller passes the new value
                    // back in.
                    category.values.forEach { current ->
                        ChoiceButton(
                            modifier = Modifier.size(dimensionResource(R.dimen.min_linear_range_choice_size)),
                            label = current.toString(),
                            selected = value == current,
                            enabled = enabled,
                            shape = CircleShape,
                            onItemSelected = { onValueChange(current) },
                        )
                    }
                }
            }
        }
    }
}
