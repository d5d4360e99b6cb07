/*
 * Renders a stateless server picker in which the caller owns every piece of state (selected index,
 * switch state, list visibility) and receives each change only through the three callbacks. It has
 * two modes chosen by showServerList: a summary with a label, a toggle row and, while toggled on,
 * a row showing the current server, or a full list of servers to pick from. A tap on the toggle
 * row flips the switch state, a tap on the current-server row opens the list, and a tap on a list
 * row or a system back press leaves the caller to close it. The three previews render the
 * unchecked summary, the checked summary and the list.
 */
package com.talsatec.views.common.serverselection.ui.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.R
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * Nothing here changes on its own: every visual change waits for the caller to update the matching
 * parameter and recompose. If selectedServerIndex is outside servers, the summary texts go blank
 * and no list row counts as selected.
 */
@Composable
@Suppress("LongMethod")
internal fun SelectServerTypeComposable(
    modifier: Modifier = Modifier,
    selectedServerIndex: Int,
    servers: List<String>,
    isServerChecked: Boolean,
    showServerList: Boolean,
    onServerCheckedUpdate: (Boolean) -> Unit,
    onShowServerListUpdate: (Boolean) -> Unit,
    onClickServer: (String) -> Unit,
) {
    // The caller's modifier reaches only this outer Column, and the inner rows each start from a
    // fresh Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // List mode replaces the whole summary rather than being drawn beneath it.
        if (showServerList) {
            Text(
                text = stringResource(R.string.server_selection_select_region),
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.select_server_padding)),
                color = colorResource(R.color.grey_300),
                fontSize = dimensionResource(R.dimen.select_server_title_font_size).value.sp,
            )
            Divider(
                color = colorResource(R.color.athlete_gray_87),
                thickness = dimensionResource(R.dimen.server_selection_divider_height),
            )
            // With servers US, EUROPE, AUSTRALIA and selectedServerIndex 0, US is shown as
            // selected and cannot be clicked, while EUROPE and AUSTRALIA stay clickable.
            servers.forEachIndexed { index, serverName ->
                Row(
                    modifier = Modifier
                        .testTag(stringResource(R.string.test_tag_select_server_list_item))
                        .background(colorResource(R.color.white))
                        .clickable(enabled = index != selectedServerIndex) {
                            // Reports the server's name string, not its index, so the caller has
                            // to map the name back to a position itself.
                            onClickServer(serverName)
                        }
                        .padding(dimensionResource(R.dimen.select_server_padding)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = serverName,
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.grey_300),
                        fontSize = dimensionResource(R.dimen.select_server_item_font_size).value.sp,
                    )
                    // The trailing label is the only per-row marker of selection, picked by
                    // comparing this row's index to selectedServerIndex.
                    Text(
                        text = stringResource(
                            if (index == selectedServerIndex) {
                                R.string.server_selection_selected
                            } else {
                                R.string.server_selection_select
                            },
                        ),
                        color = colorResource(R.color.athlete_font_blue),
                        fontSize = dimensionResource(R.dimen.select_server_item_font_size).value.sp,
                    )
                }
                Divider(
                    color = colorResource(R.color.athlete_gray_87),
                    thickness = dimensionResource(R.dimen.server_selection_divider_height),
                )
            }
            // The handler is composed only while the list is showing, so a system back press
            // closes the list through the callback instead of passing to outer handlers. In
            // summary mode this composable registers no back handler.
            BackHandler(onBack = { onShowServerListUpdate(false) })
        } else {
            // The label string is formatted with the selected server's name, and falls back to an
            // empty argument when the index is out of range, for example index 3 with three
            // servers.
            Text(
                text = stringResource(
                    R.string.server_selection_label,
                    servers.getOrNull(selectedServerIndex) ?: "",
                ),
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.select_server_padding)),
                color = colorResource(R.color.grey_300),
                fontSize = dimensionResource(R.dimen.select_server_title_font_size).value.sp,
            )
            Divider(
                color = colorResource(R.color.athlete_gray_87),
                thickness = dimensionResource(R.dimen.server_selection_divider_height),
            )
            // The whole row is the click target and asks the caller for the inverse of the current
            // switch state. The switch itself moves only after the caller passes the new
            // isServerChecked back in.
            Row(
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_select_server_change_server))
                    .clickable(onClick = { onServerCheckedUpdate(!isServerChecked) })
                    .background(colorResource(R.color.white)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.change_server),
                    modifier = Modifier
                        .weight(1f)
                        .padding(dimensionResource(R.dimen.select_server_padding)),
                    color = colorResource(R.color.grey_300),
                    fontSize = dimensionResource(R.dimen.select_server_subtitle_font_size).value.sp,
                )
                // A null onCheckedChange leaves the Switch display-only, so taps reach the row's
                // clickable and the toggle is not handled twice.
                Switch(
                    checked = isServerChecked,
                    onCheckedChange = null,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.select_server_padding)),
                )
            }
            Divider(
                color = colorResource(R.color.athlete_gray_87),
                thickness = dimensionResource(R.dimen.server_selection_divider_height),
            )
            // The current-server row, and with it the route into list mode, exists only while the
            // switch is on.
            if (isServerChecked) {
                // Tapping this row asks the caller to show the list; it does not change the
                // selection.
                Row(
                    modifier = Modifier
                        .testTag(stringResource(R.string.test_tag_select_select_server))
                        .clickable { onShowServerListUpdate(true) }
                        .background(colorResource(R.color.white))
                        .padding(dimensionResource(R.dimen.select_server_padding)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Uses the same out-of-range fallback to an empty string as the summary label.
                    Text(
                        text = servers.getOrNull(selectedServerIndex) ?: "",
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.grey_300),
                        fontSize = dimensionResource(R.dimen.select_server_selected_font_size).value.sp,
                    )

                    // The chevron is decorative, and its null contentDescription keeps
                    // accessibility services from announcing it.
                    Image(
                        imageVector = Icons.Sharp.ChevronRight,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen.chevron_icon_end_padding))
                            .align(Alignment.CenterVertically),
                        colorFilter = ColorFilter.tint(colorResource(R.color.button_background_grey_blue)),
                    )
                }
                // This divider is drawn only together with the current-server row, so the summary
                // ends with a single divider when the switch is off.
                Divider(
                    color = colorResource(R.color.athlete_gray_87),
                    thickness = dimensionResource(R.dimen.server_selection_divider_height),
                )
            }
        }
    }
}

/**
 * Previews the summary with the switch off, so only the label and toggle row appear.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewSelectServerTypeComposableServerUnchecked() {
    // Wraps the picker in the app theme so the preview uses its styling.
    KitmanTheme {
        SelectServerTypeComposable(
            modifier = Modifier,
            selectedServerIndex = 0,
            isServerChecked = false,
            servers = listOf("US", "EUROPE", "AUSTRALIA"),
            onServerCheckedUpdate = {},
            onShowServerListUpdate = {},
            onClickServer = {},
            showServerList = false,
        )
    }
}

/**
 * Previews the summary with the switch on, which adds the current-server row showing US.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewSelectServerTypeComposableServerChecked() {
    KitmanTheme {
        SelectServerTypeComposable(
            modifier = Modifier,
            selectedServerIndex = 0,
            isServerChecked = true,
            servers = listOf("US", "EUROPE", "AUSTRALIA"),
            onServerCheckedUpdate = {},
            onShowServerListUpdate = {},
            onClickServer = {},
            showServerList = false,
        )
    }
}

/**
 * Previews list mode with US at index 0 marked selected and the other two rows clickable.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewSelectServerTypeComposableServerList() {
    KitmanTheme {
        SelectServerTypeComposable(
            modifier = Modifier,
            selectedServerIndex = 0,
            isServerChecked = true,
            servers = listOf("US", "EUROPE", "AUSTRALIA"),
            onServerCheckedUpdate = {},
            onShowServerListUpdate = {},
            onClickServer = {},
            showServerList = true,
        )
    }
}
