/*
 * Holds fixed composable lambdas. One draws a grey search icon tagged for tests. The others render
 * AthleteFilterActionsComposable with sort type Name, Position or null. Every callback they pass
 * does nothing, so each lambda shows only a static state.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.talsatec.views.templateui.R
import com.talsatec.views.common.R as CommonR

/**
 * The content description and the test tag both come from string resources, so a test must resolve
 * the same tag resource to find this icon.
 */
internal val athleteFilterActionsComposableLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = stringResource(CommonR.string.label_search),
        modifier =
            Modifier.testTag(
                stringResource(R.string.test_tag_athlete_filter_icon_button_search),
            ),
        tint = colorResource(R.color.grey_300),
    )
}

/**
 * Sorted by Name. Tapping sort or search changes nothing because both handlers are empty.
 */
internal val athleteFilterActionsComposableLambda2: @Composable () -> Unit = {
    AthleteFilterActionsComposable(
        type = AthleteSortType.Name,
        onSortClicked = { /* no-op*/ },
        onSearchClicked = { /* no-op*/ },
    )
}

/**
 * Matches the Name case except for Position, so the two differ only in the sort type passed.
 */
internal val athleteFilterActionsComposableLambda3: @Composable () -> Unit = {
    AthleteFilterActionsComposable(
        type = AthleteSortType.Position,
        onSortClicked = { /* no-op*/ },
        onSearchClicked = { /* no-op*/ },
    )
}

/**
 * type is null and onSearchClicked is left out here, so that parameter must keep a default
 * value.
 */
internal val athleteFilterActionsComposableLambda4: @Composable () -> Unit = {
    AthleteFilterActionsComposable(
        type = null,
        onSortClicked = { /* no-op*/ },
    )
}
