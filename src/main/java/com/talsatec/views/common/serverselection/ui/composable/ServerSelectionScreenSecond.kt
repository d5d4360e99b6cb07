package com.talsatec.views.common.serverselection.ui.composable

import androidx.compose.runtime.Composable
import com.talsatec.views.common.serverselection.model.EnvironmentTypeItem
import com.talsatec.views.common.serverselection.state.ServerSelectionState

/**
 * Same Complete state as the first screen preview, but with isTyping set to true, so the two
 * screen previews show the typing and not-typing versions side by side.
 */
private val serverSelectionScreenSecond =
    @Composable {
        ServerSelectionScreenComposable(
            state =
                ServerSelectionState.Complete(
                    isTyping = true,
                    selectedEnvironmentTypeIndex = 0,
                    environmentTypes =
                        listOf(
                            EnvironmentTypeItem(
                                environmentType = "staging",
                                environmentTypeHint = "Staging",
                            ),
                            EnvironmentTypeItem(
                                environmentType = "production",
                                environmentTypeHint = "Production",
                            ),
                        ),
                    selectedServerIndex = 0,
                    serverUrls = listOf("e3b4", "u7s8", "n1f2", "gvcd"),
                ),
            onEnvironmentTypeSelected = {},
            onSelectServerClicked = {},
            onServerSelected = {},
            onServerTyped = {},
        )
    }
