/*
 * Draws the server selection screen from a ServerSelectionState as one scrolling column, and
 * defines two previews of it. The screen keeps no selection state of its own: every value comes
 * from the state object, and every user action goes back out through the four callback parameters.
 * The caller must therefore pass in new state before any change shows on screen. For a Complete
 * state, an environment picker and a divider appear only when isDebuggable is true, and the server
 * picker follows them.
 */
package com.talsatec.views.common.serverselection.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.common.R
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.serverselection.model.EnvironmentTypeItem
import com.talsatec.views.common.serverselection.state.ServerSelectionState
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * Stateless entry point for the screen. Each callback receives the value its child composable
 * reports, such as a Boolean toggle or a String choice, unchanged.
 */
@Composable
internal fun ServerSelectionScreenComposable(
    modifier: Modifier = Modifier,
    state: ServerSelectionState,
    onServerCheckedUpdate: (Boolean) -> Unit,
    onShowServerListUpdate: (Boolean) -> Unit,
    onClickEnvironmentType: (String) -> Unit,
    onClickServerType: (String) -> Unit,
) {
    // Vertical scrolling keeps the environment and server lists reachable when together they are
    // taller than the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the Complete state draws anything here; for any other subtype the column stays
        // empty.
        when (state) {
            is ServerSelectionState.Complete -> {
                // The environment picker and its divider share this gate, so the divider never
                // appears without a picker above it.
                if (state.isDebuggable) {
                    SelectEnvironmentTypeComposable(
                        selectedIndex = state.selectedEnvironmentIndex,
                        environmentTypeItems = state.environmentTypeItems,
                        onClick = { onClickEnvironmentType(it) }
                    )
                    // Thickness and colour come from resources, so the divider follows the
                    // module's dimension and colour values.
                    Divider(
                        thickness = dimensionResource(id = R.dimen.server_selection_divider_height),
                        color = colorResource(id = R.color.athlete_gray_87)
                    )
                }
                // The server section is shown for every Complete state. Its selected index, list
                // and the checked and show-list flags are passed straight through from the state.
                SelectServerTypeComposable(
                    selectedServerIndex = state.selectedServerIndex,
                    servers = state.serverList,
                    isServerChecked = state.isServerChecked,
                    showServerList = state.isShowServerList,
                    onServerCheckedUpdate = { onServerCheckedUpdate(it) },
                    onShowServerListUpdate = { onShowServerListUpdate(it) },
                    onClickServer = { onClickServerType(it) }
                )
            }
        }
    }
}

/**
 * Excluded from the coverage report. With isDebuggable false, this preview shows only the server
 * section.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(
    name = "NotDebuggable",
    widthDp = 200,
    device = Devices.DEFAULT,
    showBackground = true
)
@Composable
private fun PreviewServerSelectionScreenComposableNotDebuggable() {
    KitmanTheme {
        ServerSelectionScreenComposable(
            state = ServerSelectionState.Complete(
                environmentTypeItems = listOf(EnvironmentTypeItem("env", "env")),
                selectedEnvironmentIndex = 0,
                serverList = listOf("server name"),
                selectedServerIndex = 0,
                isServerChecked = true,
                isDebuggable = false,
                isShowServerList = true,
            ),
            onShowServerListUpdate = {},
            onServerCheckedUpdate = {},
            onClickEnvironmentType = {},
            onClickServerType = {}
        )
    }
}

/**
 * Same data as the other preview, but with isDebuggable true, so the environment picker and
 * divider appear above the server section.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(
    name = "Debuggable",
    widthDp = 200,
    device = Devices.DEFAULT,
    showBackground = true
)
@Composable
private fun PreviewServerSelectionScreenComposableDebuggable() {
    KitmanTheme {
        ServerSelectionScreenComposable(
            state = ServerSelectionState.Complete(
                environmentTypeItems = listOf(EnvironmentTypeItem("env", "env")),
                selectedEnvironmentIndex = 0,
                serverList = listOf("server name"),
                selectedServerIndex = 0,
                isServerChecked = true,
                isDebuggable = true,
                isShowServerList = true
            ),
            onShowServerListUpdate = {},
            onServerCheckedUpdate = {},
            onClickEnvironmentType = {},
            onClickServerType = {}
        )
    }
}
