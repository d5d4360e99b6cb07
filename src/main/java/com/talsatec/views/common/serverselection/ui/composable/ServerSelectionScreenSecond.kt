package com.talsatec.views.common.serverselection.ui.composable

import androidx.compose.runtime.Composable
import com.talsatec.views.common.serverselection.model.EnvironmentTypeItem
import com.talsatec.views.common.serverselection.state.ServerSelectionState

/**
 * Same Complete state as the first screen preview, but with isServerChecked set to true, so the
 * two screen previews show the switch on and off side by side.
 */
private val serverSelectionScreenSecond =
    @Composable {
        ServerSelectionScreenComposable(
            state =
                ServerSelectionState.Complete(
                    isDebuggable = true,
                    isServerChecked = true,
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
