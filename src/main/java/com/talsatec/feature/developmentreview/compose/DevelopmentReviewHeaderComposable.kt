/*
 * Builds the development review header: a collapsible header with an optional add-review button,
 * and an optional row holding a category selector and a badge that opens a filter dialog. All data
 * arrives as parameters and every user action goes back out through callbacks. The only state kept
 * here is whether the filter dialog is open. The badge counts filters that have any selected
 * choice.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.feature.common.R as CommonR
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewFilterUi
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.views.templateui.compose.CollapsibleHeaderComposable
import com.talsatec.views.tso.ui.compose.BadgeBoxComposable
import com.talsatec.views.tso.ui.compose.CategoryComponent
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.ICategory

/**
 * Nothing here stores filters or categories. The caller owns them and must pass updated filters
 * after onFiltersChanged for the badge and dialog to show the change. onBackClick has no default,
 * so every call site must supply it.
 */
@Composable
fun DevelopmentReviewHeaderComposable(
    scrollState: ScrollState,
    categories: List<ICategory> = listOf(),
    filters: List<DevelopmentReviewFilterUi> = listOf(),
    areFiltersEnabled: Boolean = false,
    isFiltersVisible: Boolean = true,
    isAddReviewVisible: Boolean = true,
    onClickAddReview: () -> Unit = {},
    onCategorySelected: (categoryId: Int) -> Unit = {},
    onFiltersChanged: (updatedFilters: List<DevelopmentReviewFilterUi>) -> Unit = {},
    onBackClick: () -> Unit,
) {
    // rememberSaveable keeps this flag across configuration changes, so a dialog that was open
    // reopens after rotation. Only the badge click sets it true, and the dialog callbacks below
    // reset it.
    var openFilterDialog by rememberSaveable { mutableStateOf(false) }
    // Number of filters that have at least one selected choice
    val selectedFiltersCount =
            filters.count { filter -> filter.choicesUi.any { choice -> choice.selected } }

    // The list always holds exactly one entry. When isAddReviewVisible is false that entry emits
    // nothing, so hiding the button does not change the list size.
    val actions =
            listOf<@Composable () -> Unit>(
                    {
                        if (isAddReviewVisible) {
                            // Modifier order matters here. Padding comes before clip, size and
                            // background, so the end spacing sits outside the rounded grey square
                            // instead of taking its colour.
                            IconButton(
                                    onClick = { onClickAddReview() },
                                    modifier =
                                            Modifier
                                                    .testTag(
                                                            stringResource(R.string.test_tag_add_review)
                                                    )
                                                    .padding(
                                                            end = dimensionResource(
                                                                    id = R.dimen.development_review_header_icon_spacing
                                                            )
                                                    )
                                                    .clip(
                                                            RoundedCornerShape(
                                                                    dimensionResource(id = TemplateUiR.dimen.icon_button_radius)
                                                            )
                                                    )
                                                    .size(dimensionResource(id = TemplateUiR.dimen.icon_button_size))
                                                    .background(colorResource(id = TemplateUiR.color.neutral_200))
                            ) { KitmanIcons.PlusLgInverse() }
                        }
                    }
            )

    Column(
            modifier =
                    Modifier
                            .testTag(stringResource(R.string.test_tag_development_review_header))
                            .background(colorResource(id = TemplateUiR.color.white)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The scroll state is passed through unchanged, and the action list goes in as the
        // header's actions.
        CollapsibleHeaderComposable(
                title = stringResource(id = CommonR.string.label_reviews),
                onBackClick = { onBackClick() },
                actions = actions,
                scroll = scrollState,
                bottomComponent = {
            if (isFiltersVisible) {
                // This row is built only when isFiltersVisible is true. Otherwise the bottom
                // component is empty, and the badge, the only way this code opens the filter
                // dialog, is not shown.
                Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the category list all the width the badge leaves free,
                    // which keeps the badge at the row's end. The selected value is forwarded to
                    // onCategorySelected unchanged.
                    CategoryComponent(
                            modifier = Modifier.weight(1f),
                            categories = categories,
                            onCategoryIndexSelected = { onCategorySelected(it) }
                    )

                    // For example, with three filters where two have at least one selected choice,
                    // the badge shows 2. With empty filters it shows 0.
                    BadgeBoxComposable(
                            modifier =
                                    Modifier.padding(
                                            start =
                                                    dimensionResource(
                                                            id =
                                                                    R.dimen
                                                                            .development_review_filter_start_padding
                                                    ),
                                            end =
                                                    dimensionResource(
                                                            id =
                                                                    R.dimen
                                                                            .development_review_filter_end_padding
                                                    )
                                    ),
                            badgeCount = selectedFiltersCount
                    ) { openFilterDialog = true }
                }
            }
        })

        // The dialog is placed outside bottomComponent, so once it is open it stays shown even if
        // isFiltersVisible turns false. It closes only when a callback clears the flag.
        if (openFilterDialog) {
            // Clear all reports the filters and leaves the dialog open. Applying a change reports
            // the filters and closes it, and dismissing closes it without reporting anything.
            DevelopmentReviewFilterDialogComposable(
                    developmentReviewFilterUi = filters,
                    usePlatformDefaultWidth = areFiltersEnabled,
                    onClickClearAll = { filters -> onFiltersChanged(filters) },
                    onFilterChanged = { filters ->
                        onFiltersChanged(filters)
                        openFilterDialog = false
                    },
                    onDismiss = { openFilterDialog = false },
            )
        }
    }
}

/**
 * This preview uses two categories and no filters, so the badge shows 0 and the add-review button
 * uses its default visibility.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun PreviewDevelopmentReviewHeaderComponent() {
    KitmanTheme {
        Column {
            DevelopmentReviewHeaderComposable(
                    scrollState = rememberScrollState(),
                    categories =
                            listOf(
                                    DynamicCategory(text = "All", id = 1),
                                    DynamicCategory(text = "Physio", id = 2)
                            ),
                    onBackClick = { print("Back button clicked") },
            )
        }
    }
}
