/*
 * Shows a list of red-flag strings as a wrapping grid, where each entry is a red-flag icon
 * followed by grey semibold text. The entries sit in a FlowRow that starts a new row after
 * maxColumns entries. Entries share each row's width equally, and columns are separated by a fixed
 * dimension resource. A bottom gap is chosen by each entry's index so that the rows are spaced
 * apart.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

private const val SINGLE_COLUMN = 1
private const val NO_BOTTOM_PADDING = 0

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RedFlagListComposable(
    modifier: Modifier = Modifier,
    redFlags: List<String>,
    maxColumns: Int
) {
    // maxItemsInEachRow forces a wrap after maxColumns entries even when more would fit, which
    // gives the fixed column count.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(
                R.dimen.spacing_between_columns
            )
        ),
        maxItemsInEachRow = maxColumns
    ) {
        // weight(1f) splits each row's width evenly among the entries placed in it, so with three
        // columns each entry takes a third of the width minus the column spacing.
        redFlags.forEachIndexed { index, redFlag ->
            Row(
                Modifier
                    .weight(1f)
                    .padding(
                        // Only items outside the last row get bottom spacing
                        bottom = if (index in (0..redFlags.lastIndex - maxColumns)) {
                            // The range is empty when the list has no more than maxColumns
                            // entries, so a single row gets no gap; with 6 entries and 3 columns
                            // the range is 0..2, which pads exactly the first row.
                            dimensionResource(R.dimen.red_flag_list_item_bottom_padding)
                        } else {
                            NO_BOTTOM_PADDING.dp
                        }
                    ),
                verticalAlignment = Alignment.Top
            ) {
                // A null content description keeps the icon out of accessibility announcements, so
                // only the text is read.
                Image(
                    painter = painterResource(id = com.talsatec.views.common.R.drawable.icon_red_flag),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.red_flag_item_icon_top_padding)
                        )
                        .size(dimensionResource(R.dimen.red_flag_item_icon_size)),
                    alignment = Alignment.CenterStart
                )
                // The font size takes the dimension's raw number and reinterprets it as sp, so a
                // 14dp resource becomes 14sp and scales with the user's font setting.
                Text(
                    text = redFlag,
                    modifier = Modifier.padding(
                        start = dimensionResource(
                            R.dimen.red_flag_item_text_start_padding
                        )
                    ),
                    color = colorResource(R.color.grey_300),
                    fontSize = dimensionResource(R.dimen.red_flag_item_font_size).value.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * This is a preview only and is excluded from coverage; three entries with three columns fit one
 * row, so none of them get bottom padding.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(device = Devices.NEXUS_7)
@Composable
private fun PreviewRedFlagListComposable() {
    KitmanTheme {
        RedFlagListComposable(
            redFlags = listOf(
                "Systolic < 90mm Hg",
                "Respiratory Rate > 24/min",
                "Oxygen Saturation < 92%"
            ),
            maxColumns = 3
        )
    }
}
