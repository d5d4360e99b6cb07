package com.talsatec.views.common.serverselection.ui.composable

import androidx.compose.runtime.Composable

/**
 * Preview of the server picker at rest: switch off and list hidden, first entry selected,
 * callbacks ignored.
 */
val selectServerTypeFirst =
    @Composable {
        SelectServerTypeComposable(
            selectedServerIndex = 0,
            servers = listOf("e3b4", "u7s8", "n1f2", "gvcd"),
            isServerChecked = false,
            showServerList = false,
            onClickServer = {},
            onShowServerListUpdate = {},
            onServerCheckedUpdate = {},
        )
    }
