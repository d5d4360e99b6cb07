/*
 * Draws a right-aligned row of action icons: a search button that is always shown and a sort
 * button that is shown only when a sort type is passed in. The composable keeps no state of its
 * own. Both buttons report clicks through callbacks. The sort button reports the opposite sort
 * type, so the caller must pass that new type back in for the icon to change. Three previews cover
 * the name, position and no-sort cases.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * These are rotation angles for the sort icon. 360 degrees draws it the same as no rotation, and
 * 180 turns it upside down.
 */
private const val ONE_HUNDRED_AND_EIGHTY_DEGREES = 180f
private const val THREE_HUNDRED_AND_SIXTY_DEGREES = 360f

@Composable
fun AthleteFilterActionsComposable(
    modifier: Modifier = Modifier,
    type: AthleteSortType? = null,
    onSearchClicked: () -> Unit = {},
    onSortClicked: (type: AthleteSortType) -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {

        // The test tag comes from a string resource, so UI tests can find this button by the same
        // string.
        IconButton(
            onClick = { onSearchClicked() },
            modifier = Modifier.testTag(
                stringResource(id = R.string.test_tag_athlete_filter_icon_button_search)
            )
        ) {
            Icon(
                Icons.Filled.Search,
                contentDescription = null,
                tint = colorResource(id = R.color.grey_300)
            )
        }

        // When type is null, the sort button is left out entirely, which leaves only the search
        // icon (see the last preview).
        type?.let {
            IconButton(
                // Toggles between the two sort orders
                onClick = {
                    when (type) {
                        // For example, a current type of Name reports Position. The icon does not
                        // flip until the caller passes Position back in.
                        AthleteSortType.Name -> onSortClicked(AthleteSortType.Position)
                        AthleteSortType.Position -> onSortClicked(AthleteSortType.Name)
                    }
                },
                modifier = Modifier.testTag(
                    stringResource(id = R.string.test_tag_athlete_filter_icon_button_sort)
                )
            ) {
                // The icon's orientation shows the current order: Name gives 360 (upright) and
                // Position gives 180 (flipped).
                val rotate = when (type) {
                    AthleteSortType.Name -> THREE_HUNDRED_AND_SIXTY_DEGREES
                    AthleteSortType.Position -> ONE_HUNDRED_AND_EIGHTY_DEGREES
                }

                Icon(
                    Icons.Filled.FilterList,
                    contentDescription = stringResource(id = com.talsatec.views.common.R.string.label_sort),
                    modifier = Modifier.rotate(rotate),
                    tint = colorResource(id = R.color.grey_300)
                )
            }
        }
    }
}

/**
 * This preview shows the upright sort icon next to search.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun PreviewAthleteFilterComposableWithSortByName() {
    KitmanTheme {
        AthleteFilterActionsComposable(
            type = AthleteSortType.Name,
            onSearchClicked = {}
        )
    }
}

/**
 * This preview shows the flipped sort icon.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun PreviewAthleteFilterComposableWithSortByPosition() {
    KitmanTheme {
        AthleteFilterActionsComposable(
            type = AthleteSortType.Position,
            onSearchClicked = {}
        )
    }
}

/**
 * This preview shows the search icon alone.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
private fun PreviewAthleteFilterComposableWithoutSort() {
    KitmanTheme {
        AthleteFilterActionsComposable(
            onSearchClicked = {}
        )
    }
}
