/*
 * Lays out a full-width row with the profile avatar at the start and the squad selector at the
 * end, centred vertically. The composable only arranges its two children. It passes the avatar
 * source to ProfileAvatarComposable, and the squad list and selection callback to
 * SquadSelectorComposable, without changing them. The three previews, all left out of the coverage
 * report, show the row with no squads, one selected squad, and two squads where only the first is
 * selected.
 */
package com.talsatec.feature.profile.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.profile.ui.model.UISquad
import com.talsatec.views.templateui.R

/**
 * Composable function representing the profile avatar and squad selector.
 *
 * @param url The URL of the profile avatar.
 * @param uiSquadList The list of UI squad models.
 * @param onSquadSelected Callback function invoked when a squad is selected.
 */
@Composable
fun ProfileAvatarAndSquadSelectorComposable(
    url: Any,
    uiSquadList: List<UISquad>,
    onSquadSelected: (UISquad, Int) -> Unit
) {
    // SpaceBetween with fillMaxWidth pushes the two children to opposite ends of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The url is typed Any and passed on as it is. The previews pass a drawable resource id
        // rather than a URL string.
        ProfileAvatarComposable(url)
        // Selection is handled entirely by the caller through onSquadSelected, which receives a
        // UISquad and an Int.
        SquadSelectorComposable(uiSquadList, onSquadSelected)
    }
}

/**
 * An empty list checks how the selector looks when there are no squads to offer.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ProfileAvatarAndSquadSelectorComposableEmptySquadListPreview() {
    ProfileAvatarAndSquadSelectorComposable(
        url = R.drawable.profile_default_avatar,
        uiSquadList = emptyList(),
        onSquadSelected = { _, _ -> },
    )
}

/**
 * One squad, marked as selected, belonging to org1.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ProfileAvatarAndSquadSelectorComposableSingleSquadPreview() {
    ProfileAvatarAndSquadSelectorComposable(
        url = R.drawable.profile_default_avatar,
        uiSquadList = listOf(
            UISquad(squadId = 1, squadName = "squad1", organisationId = 5, organisationName = "org1", isSelected = true),
        ),
        onSquadSelected = { _, _ -> },
    )
}

/**
 * Two squads in the same organisation, with only the first selected.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ProfileAvatarAndSquadSelectorComposableMultipleSquadsPreview() {
    ProfileAvatarAndSquadSelectorComposable(
        url = R.drawable.profile_default_avatar,
        uiSquadList = listOf(
            UISquad(squadId = 1, squadName = "squad1", organisationId = 5, organisationName = "org1", isSelected = true),
            UISquad(squadId = 2, squadName = "squad2", organisationId = 5, organisationName = "org1", isSelected = false),
        ),
        onSquadSelected = { _, _ -> },
    )
}
