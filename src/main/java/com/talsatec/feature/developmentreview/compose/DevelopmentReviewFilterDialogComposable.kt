/*
 * Shows a dialog in which the user edits a list of filter groups. Each group is drawn as a
 * multi-choice dropdown. The dialog keeps its own saveable copy of the groups it receives, and
 * every dropdown change replaces that copy with an updated list. The copy goes back to the caller
 * only when Clear all or Apply is pressed. Both buttons are enabled only while at least one choice
 * in any group is selected. A preview at the end builds two sample groups.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewFilterUi
import com.talsatec.views.templateui.compose.MultiChoiceDropdownComposable
import com.talsatec.views.templateui.model.ChoiceUI
import com.talsatec.views.tso.ui.compose.BottomBarComposable

/**
 * The caller supplies the initial groups and three callbacks. usePlatformDefaultWidth is passed to
 * DialogProperties; when it is false, the dialog width is not limited to the platform default.
 */
@Composable
fun DevelopmentReviewFilterDialogComposable(
    developmentReviewFilterUi: List<DevelopmentReviewFilterUi>,
    usePlatformDefaultWidth: Boolean,
    onClickClearAll: (List<DevelopmentReviewFilterUi>) -> Unit,
    onFilterChanged: (List<DevelopmentReviewFilterUi>) -> Unit,
    onDismiss: () -> Unit
) {
    // The state is seeded from the parameter only on first composition. A new
    // developmentReviewFilterUi passed in later is ignored while the dialog stays composed, so the
    // dialog's edits are not overwritten.
    var selectedDevelopmentReviewsUi by rememberSaveable {
        mutableStateOf(
            developmentReviewFilterUi
        )
    }
    // The state is read through its delegate, so derivedStateOf recomputes whenever the list is
    // reassigned; no remember key is needed. For example, two groups with every choice unselected
    // give false.
    val isFilterSelected by remember {
        derivedStateOf {
            selectedDevelopmentReviewsUi.any { dfus -> dfus.choicesUi.any { it.selected } }
        }
    }

    // A dismiss request, such as a back press or an outside tap, only calls onDismiss. Local edits
    // that have not been passed to a callback are dropped.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)
    ) {
        Scaffold(
            modifier = Modifier.testTag(stringResource(R.string.test_tag_development_review_filter_dialog)),
            topBar = {
                IconButton(
                    onClick = { onDismiss() },
                    modifier = Modifier
                        .testTag(stringResource(com.talsatec.views.tso.R.string.test_tag_top_bar_back))
                        .padding(
                            start = dimensionResource(R.dimen.development_review_back_icon_padding),
                            top = dimensionResource(R.dimen.development_review_back_icon_padding)
                        )
                        .size(dimensionResource(com.talsatec.views.tso.R.dimen.top_bar_back_size))
                ) {
                    Icon(
                        Icons.AutoMirrored.Default.ArrowBack,
                        contentDescription = "close",
                    )
                }
            },
            bottomBar = {
                BottomBarComposable(
                    firstActionText = stringResource(com.talsatec.views.common.R.string.clear_all),
                    firstActionEnabled = isFilterSelected,
                    secondActionText = stringResource(com.talsatec.views.common.R.string.apply),
                    secondActionEnabled = isFilterSelected,
                    onFirstActionClick = {
                        // turn off selected for all the choices
                        selectedDevelopmentReviewsUi = selectedDevelopmentReviewsUi.map { dfuUi ->
                            dfuUi.copy(
                                choicesUi = dfuUi.choicesUi.map {
                                    // The whole list is rebuilt with every choice deselected and
                                    // assigned before onClickClearAll runs. Because of that order,
                                    // the callback receives the cleared list. The assignment also
                                    // turns isFilterSelected false, which disables both buttons.
                                    it.copy(selected = false)
                                }
                            )
                        }
                        onClickClearAll(selectedDevelopmentReviewsUi)
                    },
                    onSecondActionClick = {
                        onFilterChanged(selectedDevelopmentReviewsUi)
                    }
                )
            },
            content = { contentPadding ->

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = dimensionResource(com.talsatec.views.tso.R.dimen.filter_dropdown_column_padding),
                            vertical = contentPadding.calculateTopPadding()
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // forEachIndexed captures the index so the callback below can find which group
                    // to replace in the shared list.
                    selectedDevelopmentReviewsUi.forEachIndexed { index, ui ->
                        MultiChoiceDropdownComposable(
                            modifier = Modifier.fillMaxWidth(),
                            choicesUi = ui.choicesUi,
                            label = ui.filterLabel,
                            hint = ui.filterLabel,
                            title = ui.filterLabel,
                            onSelectionChanged = { strings ->
                                val actives = strings.toHashSet()
                                selectedDevelopmentReviewsUi = selectedDevelopmentReviewsUi.mapIndexed { i, cui ->
                                    if (i == index) {
                                        // The group's selection is rebuilt from scratch from the
                                        // returned values, matched against ChoiceUI.value. With
                                        // values "0".."4" and strings ["1","3"], only the choices
                                        // with values 1 and 3 end up selected. Duplicate strings
                                        // collapse in the HashSet. The base list is ui.choicesUi,
                                        // the one captured when this dropdown was composed.
                                        cui.copy(
                                            choicesUi = ui.choicesUi.map {
                                                val selected = actives.contains(it.value)
                                                it.copy(selected = selected)
                                            }
                                        )
                                    } else {
                                        // Every other group keeps its current instance unchanged.
                                        cui
                                    }
                                }
                            }
                        )
                    }
                }
            }
        )
    }
}


/**
 * Preview only; excluded from the Jacoco coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreviewDevelopmentReviewFilterDialog() {
    // Builds two groups from the type and club labels. Each group has five choices labelled
    // "Option 1" to "Option 5", with values "0" to "4".
    val filterReason = listOf(
        stringResource(com.talsatec.feature.common.R.string.label_type),
        stringResource(com.talsatec.feature.common.R.string.label_club),
    ).map { fullname ->
        DevelopmentReviewFilterUi(
            filterLabel = fullname,
            choicesUi = List(5) {
                ChoiceUI("Option ${it + 1}", it.toString())
            }
        )
    }
    // The no-op callbacks mean button clicks in the preview change only the dialog's internal
    // state.
    DevelopmentReviewFilterDialogComposable(
        developmentReviewFilterUi = filterReason,
        usePlatformDefaultWidth = true,
        onClickClearAll = {},
        onFilterChanged = {},
        onDismiss = {},
    )
}
