package com.talsatec.views.common.serverselection.ui.composable

import androidx.compose.runtime.Composable
import com.talsatec.views.common.serverselection.model.EnvironmentTypeItem
import com.talsatec.views.common.serverselection.state.ServerSelectionState

/**
 * Full screen in the Complete state with the change-server switch off. Both selected indices are 0, which
 * stays inside the two environment types and the four server entries. An index past the end of its
 * list would not point at any item.
 */
private val serverSelectionScreenFirst =
    @Composable {
        ServerSelectionScreenComposable(
            state =
                ServerSelectionState.Complete(
                    isDebuggable = true,
                    isServerChecked = false,
                    selectedEnvironmentIndex = 0,
                    environmentTypeItems =
                        listOf(
                            EnvironmentTypeItem(
                                key = "staging",
                                name = "Staging",
                            ),
                            EnvironmentTypeItem(
                                key = "production",
                                name = "Production",
                            ),
                        ),
                    selectedServerIndex = 0,
                    serverList = listOf("e3b4", "u7s8", "n1f2", "gvcd"),
                ),
            onClickEnvironmentType = {},
            onShowServerListUpdate = {},
            onClickServerType = {},
            onServerCheckedUpdate = {},
        )
    }
