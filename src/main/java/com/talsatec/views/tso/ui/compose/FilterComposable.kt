/*
 * Shows a filter icon with a badge counting the active team and timeframe filters, and opens a
 * dialog where those filters are edited. FilterComposable keeps only whether the dialog is open.
 * The selected teams and timeframe come from the caller, and edits go back out through
 * onFilterValueChange, so the caller must pass the new values back in before the badge or the
 * dialog seeds change. FilterDialog edits a working copy of the selection and reports it only when
 * Clear all or Apply is pressed. numberOfFiltersApplied turns the caller's selection into the
 * badge number.
 */
package com.talsatec.views.tso.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.FilterAlt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.DropDownMenuComposable
import com.talsatec.views.templateui.compose.MultiChoiceDropdownComposable
import com.talsatec.views.templateui.compose.PrimaryButtonComponent
import com.talsatec.views.templateui.compose.SubtleButtonComposable
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.model.ChoiceUI
import com.talsatec.views.tso.R
import com.talsatec.views.tso.ui.model.Timeframe

/**
 * Returns an icon with a badged count of filters applied.
 */
@Composable
fun FilterComposable(
    teams: List<Team>,
    selectedTeams: List<Team>,
    timeframes: List<Timeframe> = emptyList(),
    timeframe: Timeframe? = null,
    usePlatformDefaultWidth: Boolean = false,
    onFilterValueChange: (selectedTeams: List<Team>, timeframe: Timeframe?) -> Unit
) {
    // The count is recomputed on every recomposition from the caller's values, not from the
    // dialog's working choices, so the badge changes only after the caller supplies the updated
    // selection.
    val numberOfFilters = numberOfFiltersApplied(
        selectedTeams = selectedTeams,
        selectedTimeframe = timeframe
    )
    // The flag starts false and is kept across recompositions by remember, so the dialog stays
    // open until one of the dialog's close paths resets it.
    var openDialog by remember { mutableStateOf(false) }
    BadgedBox(
        badge = {
            if (numberOfFilters != 0) {
                // The badge is drawn only for a nonzero count, so with no filters the icon appears
                // bare.
                Badge(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.filter_icon_badge_size))
                        .offset(
                            x = dimensionResource(id = R.dimen.filter_icon_badge_offset)
                        ),
                    backgroundColor = colorResource(id = com.talsatec.views.templateui.R.color.grey_200)
                ) {
                    // Shows the count, for example 4 for three teams plus a timeframe; the font
                    // size reuses the dimension resource's raw number as sp.
                    Text(
                        text = numberOfFilters.toString(),
                        modifier = Modifier.testTag(
                            stringResource(id = R.string.filter_count_test_tag)
                        ),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.filter_icon_badge_font_size).value.sp
                    )
                }
            }
        }
    ) {
        Icon(
            imageVector = Icons.Outlined.FilterAlt,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.filter_icon_size))
                .clickable {
                    // Setting the flag triggers recomposition, which brings FilterDialog into
                    // composition through the check below.
                    openDialog = true
                }
                .testTag(
                    stringResource(id = R.string.filter_icon_test_tag)
                ),
            contentDescription = stringResource(id = com.talsatec.views.common.R.string.filter_icon_cd),
            tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_200)
        )
    }

    // When the flag turns false the dialog leaves composition and its remembered working state is
    // dropped, so each opening seeds that state again from the caller's current values.
    if (openDialog) {
        FilterDialog(
            timeframes = timeframes,
            teams = teams,
            usePlatformDefaultWidth = usePlatformDefaultWidth,
            selectedTeams = selectedTeams,
            selectedTimeframe = timeframe,
            onFilterValueChange = onFilterValueChange
        ) {
            // This trailing lambda is the dialog's onDismiss, invoked by the back arrow and by
            // Apply.
            openDialog = false
        }
    }
}

/**
 * Filter dialog to show timeframe and team options in a dropdown from which
 * user can select the options they'd like to use to filter.
 */
@Composable
private fun FilterDialog(
    timeframes: List<Timeframe>,
    teams: List<Team>,
    selectedTimeframe: Timeframe? = null,
    selectedTeams: List<Team> = emptyList(),
    usePlatformDefaultWidth: Boolean = false,
    onFilterValueChange: (teams: List<Team>, timeframe: Timeframe?) -> Unit,
    onDismiss: () -> Unit
) {
    // Use intermediate states set in the dropdowns to allow user to make a few choices
    // before they apply the selected filters. If they choose to dismiss the dialog, the
    // intermediate sets are ignored and so, changes are not reflected on the UI.
    var selectedTeamsInDropdown by remember { mutableStateOf(selectedTeams) }
    // Both working states are remembered without keys, so they are seeded once when the dialog
    // first composes; if the caller's selectedTeams or selectedTimeframe change while it is open,
    // they are not picked up.
    var selectedTimeframeInDropdown by remember { mutableStateOf(selectedTimeframe) }

    // Dropdown state
    var selectedTimeframeIndex =
        timeframes.indexOfFirst { it.type == selectedTimeframeInDropdown?.type }

    // Each team becomes a choice keyed by its id as text and is checked when the working list
    // contains it, which relies on Team equality; because this is rebuilt on each recomposition,
    // changing selectedTeamsInDropdown redraws the checks.
    val teamDropdownChoices = teams.map {
        ChoiceUI(
            it.title,
            it.id.toString(),
            it.subtitle,
            selectedTeamsInDropdown.contains(it),
            false
        )
    }

    // The dismiss-request handler does nothing, so back press or an outside tap does not reset the
    // caller's open flag; the dialog goes away only when onDismiss is called.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = usePlatformDefaultWidth
        )
    ) {
        Surface(
            modifier = Modifier
                .testTag(
                    stringResource(id = com.talsatec.views.common.R.string.filter_dialog)
                ),
            color = Color.White
        ) {
            // SpaceBetween, together with the weighted dropdown column, keeps the back arrow at
            // the top and the divider and buttons at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(
                                id = R.dimen.filter_back_box_padding_start
                            ),
                            top = dimensionResource(id = R.dimen.filter_back_box_padding_top)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        imageVector = Icons.Outlined.ArrowBack,
                        contentDescription = stringResource(
                            id = com.talsatec.views.common.R.string.arrow_back_icon_cd
                        ),
                        modifier = Modifier
                            .size(
                                dimensionResource(
                                    id = R.dimen.filter_back_icon_size
                                )
                            )
                            .clickable {
                                // Closing through the back arrow reports nothing, so the working
                                // choices are discarded and the caller keeps its previous filters.
                                onDismiss()
                            },
                        tint = colorResource(
                            id = com.talsatec.views.templateui.R.color.grey_200
                        )
                    )
                }

                // The weight lets the dropdown column take the height left between the header and
                // the button row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(
                            start = dimensionResource(id = R.dimen.filter_dropdown_column_padding),
                            end = dimensionResource(
                                id = R.dimen.filter_dropdown_column_padding
                            )
                        )
                        .weight(2f)
                ) {
                    // Each selection change delivers the full set of chosen ids rather than a
                    // single toggle, and the handler rebuilds the working team list from that set.
                    MultiChoiceDropdownComposable(
                        items = teamDropdownChoices,
                        labelText = stringResource(id = com.talsatec.views.common.R.string.teams),
                        testTag = stringResource(
                            id = R.string.filter_teams_multiselect_tag
                        ),
                        isFirstRender = true,
                        isError = false,
                        prioritiseReadInEnabledState = false,
                        showOrganizationLogo = false,
                        useSelectedKeysForUI = false,
                        hintText = stringResource(
                            id = com.talsatec.views.common.R.string.teams
                        ),
                        onDismiss = {}
                    ) { selectedChoiceIds ->
                        selectedTeamsInDropdown = teams.filter {
                            // Filtering the teams list maps ids back to teams: the result follows
                            // the order of teams, not the click order, and an id with no matching
                            // team is dropped.
                            selectedChoiceIds.contains(it.id.toString())
                        }
                    }
                    // The timeframe dropdown appears only when the caller supplied timeframes;
                    // otherwise the working timeframe stays at its seed value.
                    if (timeframes.isNotEmpty()) {
                        // selectedIndex is the position of the first timeframe whose type matches
                        // the working timeframe, and -1 when none matches, for example when no
                        // timeframe is chosen.
                        DropDownMenuComposable(
                            labelText = stringResource(
                                id = com.talsatec.views.common.R.string.timeframe
                            ),
                            items = timeframes.map{
                                // The choice value is the type as text, and the selection handler
                                // uses it to look the timeframe up again.
                                Choice(it.name, it.type.toString())
                            },
                            selectedIndex = selectedTimeframeIndex,
                            isError = false,
                            hintText = stringResource(
                                id = com.talsatec.views.common.R.string.timeframe
                            ),
                            onItemSelected = { selectedChoice, index ->
                                selectedTimeframeInDropdown = timeframes.firstOrNull {
                                    // If several timeframes share a type, the first one wins; a
                                    // value that matches none sets the working timeframe to null.
                                    it.type.toString() == selectedChoice.value
                                }
                                selectedTimeframeIndex = index
                            },
                            onDismiss = {}
                        )
                    }
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Divider()
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Dialog buttons
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                dimensionResource(
                                    id = R.dimen.filter_button_box_padding
                                )
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Clear all resets the working state and at once reports empty teams and a
                        // null timeframe, but leaves the dialog open; it is enabled only while the
                        // working state holds some selection.
                        SubtleButtonComposable(
                            text = stringResource(id = com.talsatec.views.common.R.string.clear_all),
                            buttonContentType = ButtonContentType.TEXT_ONLY,
                            modifier = Modifier
                                .testTag(
                                    stringResource(
                                        id = R.string.filter_clear_all_btn_test_tag
                                    )
                                ),
                            onClick = {
                                selectedTimeframeIndex = -1
                                selectedTeamsInDropdown = emptyList()
                                selectedTimeframeInDropdown = null
                                onFilterValueChange(
                                    selectedTeamsInDropdown,
                                    selectedTimeframeInDropdown
                                )
                            },
                            enabled = selectedTeamsInDropdown.isNotEmpty() ||
                                selectedTimeframeInDropdown != null
                        )

                        // The weighted spacer pushes Apply to the far end of the row, away from
                        // Clear all.
                        Spacer(modifier = Modifier.weight(1f))

                        // Apply reports the working selection and then closes the dialog, in that
                        // order. It has the same enabled rule as Clear all, so an empty selection
                        // is reported only through Clear all.
                        PrimaryButtonComponent(
                            text = stringResource(
                                id = com.talsatec.views.common.R.string.apply
                            ),
                            buttonContentType = ButtonContentType.TEXT_ONLY,
                            enabled = selectedTeamsInDropdown.isNotEmpty() ||
                                selectedTimeframeInDropdown != null,
                            modifier = Modifier
                                .testTag(
                                    stringResource(
                                        id = R.string.filter_apply_btn_test_tag
                                    )
                                ),
                            onClick = {
                                onFilterValueChange(
                                    selectedTeamsInDropdown,
                                    selectedTimeframeInDropdown
                                )
                                onDismiss()
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns the number of filters that are applied.
 * When both timeframe and a list of selected teams are applied,
 * returns [selectedTeams].size + 1; when only a timeframe is applied,
 * returns 1; when only a list of selected teams is applied, it returns
 * [selectedTeams].size. Otherwise, it returns 0.
 */
private fun numberOfFiltersApplied(
    selectedTeams: List<Team>,
    selectedTimeframe: Timeframe?
): Int {
    // Each selected team counts as one filter and a timeframe counts as one more. For example,
    // three teams with a timeframe give 4, no teams with a timeframe give 1, two teams without a
    // timeframe give 2, and nothing selected gives 0.
    return if (selectedTeams.isNotEmpty() && selectedTimeframe != null) {
        (selectedTeams.size + 1)
    } else if (selectedTeams.isEmpty() && selectedTimeframe != null) {
        1
    } else if (selectedTeams.isNotEmpty() && selectedTimeframe == null) {
        selectedTeams.size
    } else {
        0
    }
}

/**
 * Previews the icon with empty lists.
 */
@PreviewLight
@Composable
private fun FilterPreview() {
    // With no selected teams and no timeframe, the count is 0, so the icon renders without a badge
    // and the dialog starts closed.
    FilterComposable(
        teams = listOf(),
        selectedTeams = listOf(),
        timeframes = listOf()
    ) { _, _ ->

    }
}

@PreviewLight
@Composable
private fun DialogPreview() {
    // With empty lists, the teams dropdown has no choices, the timeframe dropdown is hidden, and
    // both buttons are disabled, since the working state starts empty.
    FilterDialog(
        timeframes = listOf(),
        teams = listOf(),
        onFilterValueChange = { _, _ -> },
        onDismiss = {}
    )
}
