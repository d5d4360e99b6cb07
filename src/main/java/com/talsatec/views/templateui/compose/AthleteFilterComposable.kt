/*
 * Draws a filter bar for an athlete list: a transparent, flat, full-width top bar above a divider.
 * The caller owns all state. isSearchMode picks between a search field and an actions row, and
 * each user action goes out through a callback. Tapping search reports true through
 * onSearchModeUpdated, and closing the field reports false the same way.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.utils.DevicePreviews as PreviewFlowMobileRTL
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

@Composable
fun AthleteFilterComposable(
        modifier: Modifier = Modifier,
        searchText: String,
        isSearchMode: Boolean,
        sortType: AthleteSortType? = null,
        onSearchTextChanged: (String) -> Unit,
        onSearchModeUpdated: (Boolean) -> Unit,
        onSortTypeUpdated: (AthleteSortType) -> Unit = {}
) {
    // Remembered so the same requester survives recompositions and stays with the search field it
    // is handed to.
    val requester = remember { FocusRequester() }

    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // A transparent background with zero elevation and padding lets the bar sit flush with
        // whatever is behind the column.
        TopAppBar(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = Color.Transparent,
                elevation = NO_DP.dp,
                contentPadding = PaddingValues(NO_DP.dp),
                content = {
                    if (isSearchMode) {
                        SearchComposable(
                                text = searchText,
                                hint = stringResource(com.talsatec.views.common.R.string.label_search),
                                requester = requester,
                                onTextChange = { onSearchTextChanged(it) },
                                onCloseClicked = { onSearchModeUpdated(false) }
                        )
                        // Keyed on the remembered requester, so focus is requested when search
                        // mode is entered, not again on each keystroke; leaving and re-entering
                        // search mode runs it again.
                        LaunchedEffect(requester) {
                            requester.requestFocus()
                        }
                    } else {
                        // sortType may be null and is passed on unchanged; onSortTypeUpdated
                        // defaults to a no-op, so sort choices are dropped unless the caller
                        // supplies it.
                        AthleteFilterActionsComposable(
                                type = sortType,
                                onSearchClicked = { onSearchModeUpdated(true) },
                                onSortClicked = { onSortTypeUpdated(it) }
                        )
                    }
                }
        )
        // Shown below the bar in both modes.
        Divider(color = colorResource(R.color.neutral_300))
    }
}

@PreviewFlowMobileRTL
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewAthleteFilterComposableNotSearchMode() {
    KitmanTheme {
        AthleteFilterComposable(
            searchText = "20221209",
            isSearchMode = false,
            onSearchTextChanged = {},
            onSearchModeUpdated = {}
        )
    }
}

@PreviewFlowMobileRTL
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewAthleteFilterComposableSearchMode() {
    KitmanTheme {
        AthleteFilterComposable(
            searchText = "",
            isSearchMode = true,
            onSearchTextChanged = {},
            onSearchModeUpdated = {}
        )
    }
}

/**
 * Zero, used for both the bar's elevation and its padding.
 */
private const val NO_DP = 0
