/*
 * Renders athlete rows in a vertically scrolling list, with a divider under each row. Each row
 * gets the item's avatar, name, position and status plus the shared tablet flag, and a tap reports
 * the whole tapped item to the caller's onClick.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.model.AthleteItem
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * The default list state is remembered across recompositions so scroll position survives; callers
 * can pass their own state to read or drive scrolling.
 */
@Composable
fun AthleteListComposable(
    modifier: Modifier = Modifier,
    athleteItems: List<AthleteItem>,
    isTablet: Boolean = false,
    state: LazyListState = rememberLazyListState(),
    onClick: (AthleteItem) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = state
    ) {
        // The index is needed only to detect the last row for divider padding; no keys are given,
        // so rows are tracked by position.
        itemsIndexed(athleteItems) { index, item ->
            AthleteItemComposable(
                Modifier.background(colorResource(id = R.color.white)),
                item.avatarUrl,
                item.fullName,
                item.position,
                isTablet,
                item.status,
                {
                    // Captures this row's item, so the caller receives the AthleteItem rather than
                    // an index.
                    onClick(item)
                }
            )

            // The background is applied before padding, so the inset margins beside the divider
            // line are painted white too.
            val dividerModifier = Modifier.background(colorResource(id = R.color.white))
            // The divider under the last item spans the full width
            val horizontalPadding = if (index < athleteItems.lastIndex) {
                // With three items lastIndex is 2, so rows 0 and 1 get this inset and row 2 gets
                // zero.
                dimensionResource(id = R.dimen.athlete_list_divider_horizontal_padding)
            } else {
                0.dp
            }
            Divider(
                modifier = dividerModifier.padding(horizontal = horizontalPadding),
                color = colorResource(id = R.color.neutral_300)
            )
        }
    }
}

/**
 * Design-time preview only, wrapped in the app theme.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreviewAthleteListComposableCompleted() {
    KitmanTheme {

    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreviewAthleteListComposableNotCompleted() {
    KitmanTheme {

    }
}
