/*
 * Shows a vertical list of review types the user picks from, with a bottom bar whose Next action
 * passes the picked type's id back to the caller. The screen composable keeps only the chosen id
 * as saveable state. On each recomposition it finds that id's position in the current list and
 * uses the position to colour rows and to enable Next. A preview builds sample types so the screen
 * can be rendered in the IDE.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewTypeUi
import com.talsatec.views.tso.ui.compose.BottomBarComposable

/**
 * Same value indexOfFirst returns when no element matches, so comparing against it tells whether
 * any row is selected.
 */
private const val UNSELECTED_INDEX: Int = -1

/**
 * The caller owns the list and receives the chosen id through onNextClick. With an empty list no
 * rows are drawn and Next stays disabled because the index is always UNSELECTED_INDEX.
 */
@Composable
fun DevelopmentReviewTypesComposable(
    developmentReviewTypesUi: List<DevelopmentReviewTypeUi>,
    onNextClick: (id: Long) -> Unit,
) {
    // rememberSaveable keeps the chosen row across configuration changes and process recreation.
    // It stores the type id, and the row position is looked up from it in the current list.
    var selectedId by rememberSaveable { mutableStateOf<Long?>(value = null) }
    // Recomputed on every recomposition rather than stored. A null selectedId, or an id no longer
    // in the list, gives -1. With duplicate ids only the first match counts, so only that row is
    // highlighted. Example: ids [4, 7, 9] with selectedId 7 gives index 1.
    val selectedIndex = developmentReviewTypesUi.indexOfFirst { it.id == selectedId }

    // Stacks the scrolling list above the bottom bar, with both aligned to the top start.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list whatever height is left after the bottom bar is measured, so
        // the bar stays on screen while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .testTag(stringResource(id = R.string.test_tag_development_review_list_types))
                .weight(1f)
                .fillMaxSize(),
        ) {
            // Selection is by type id. Tapping another row replaces the previous choice, so at
            // most one row is highlighted.
            itemsIndexed(developmentReviewTypesUi) { index, developmentReviewTypeUi ->
                Box(
                    modifier = Modifier
                        .testTag(stringResource(id = R.string.test_tag_development_review_list_type_item))
                        .padding(
                            horizontal = dimensionResource(R.dimen.development_review_report_type_horizontal_padding),
                            vertical = 0.dp
                        )
                        .clickable { selectedId = developmentReviewTypeUi.id }
                        .background(
                            color = colorResource(
                                id = if (selectedIndex == index) com.talsatec.views.templateui.R.color.grey_100_10
                                else com.talsatec.views.templateui.R.color.white
                            )
                        )
                        .height(dimensionResource(R.dimen.development_review_report_type_item_height)),
                    contentAlignment = Alignment.Center
                ) {
                    // The enclosing Box applies padding before clickable and background, so the
                    // tap area and the highlight both sit inside the outer horizontal padding.
                    // Text colours invert on the selected row, white on the grey highlight, grey
                    // on white otherwise. The font size reads a dimension resource and reuses its
                    // numeric value as sp.
                    Text(
                        text = developmentReviewTypeUi.name,
                        modifier = Modifier
                            .testTag(stringResource(id = R.string.test_tag_development_review_list_type_title))
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.development_review_report_type_horizontal_padding),
                                0.dp,
                            ),
                        color = colorResource(
                            id = if (selectedIndex == index) com.talsatec.views.templateui.R.color.white
                            else com.talsatec.views.templateui.R.color.grey_300
                        ),
                        fontSize = dimensionResource(R.dimen.development_review_item_title_font_size).value.sp
                    )
                }
            }
        }

        // Next stays disabled until a row is picked, so the click handler never indexes the list
        // with UNSELECTED_INDEX. The selection is a type id, so if the list shrinks or reorders
        // while a row is selected, the index follows that type or becomes UNSELECTED_INDEX.
        BottomBarComposable(
            firstActionText = null,
            showFirstAction = false,
            firstActionEnabled = false,
            secondActionText = stringResource(id = com.talsatec.views.common.R.string.next),
            secondActionEnabled = selectedIndex != UNSELECTED_INDEX,
            onSecondActionClick = {
                onNextClick(developmentReviewTypesUi[selectedIndex].id)
            }
        )
    }
}

/**
 * The annotation keeps this preview-only function out of coverage reports.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewDevelopmentReviewTypesComposable() {
    // The Next callback ignores the id, so the preview only shows layout and selection colours.
    DevelopmentReviewTypesComposable(buildList {
        // 0..14 is inclusive, giving 15 items. Ids start at 1 (i + 1), so "Report name 0" has id 1
        // and the last item has id 15.
        for (i in 0..14) {
            add(
                DevelopmentReviewTypeUi(
                    id = i.toLong() + 1L,
                    name = "Report name $i"
                )
            )
        }
    }, onNextClick = { _ -> })
}
