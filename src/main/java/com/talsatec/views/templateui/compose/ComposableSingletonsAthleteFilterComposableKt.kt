/*
 * Keeps two lambdas that render AthleteFilterComposable with empty search text, Name sort and
 * empty callbacks; they differ only in whether search mode is on.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.runtime.Composable

internal val athleteFilterComposableLambda1: @Composable () -> Unit = {
    AthleteFilterComposable(
        searchText = "",
        isSearchMode = false,
        sortType = AthleteSortType.Name,
        onSearchTextChanged = { /* no-op*/ },
        onSearchModeUpdated = { /* no-op*/ },
        onSortTypeUpdated = { /* no-op*/ },
    )
}

/**
 * Search mode is on, but onSearchTextChanged does nothing, so typing never changes searchText and
 * the field stays empty.
 */
internal val athleteFilterComposableLambda2: @Composable () -> Unit = {
    AthleteFilterComposable(
        searchText = "",
        isSearchMode = true,
        sortType = AthleteSortType.Name,
        onSearchTextChanged = { /* no-op*/ },
        onSearchModeUpdated = { /* no-op*/ },
        onSortTypeUpdated = { /* no-op*/ },
    )
}
