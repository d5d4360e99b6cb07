package com.talsatec.views.common.serverselection.ui.composable

import androidx.compose.runtime.Composable

/**
 * Same four entries as the first server preview, but with isServerChecked set to true to show the
 * switch on.
 */
val selectServerTypeSecond =
    @Composable {
        SelectServerTypeComposable(
            selectedServerIndex = 0,
            servers = listOf("e3b4", "u7s8", "n1f2", "gvcd"),
            isServerChecked = true,
            showServerList = false,
            onClickServer = {},
            onShowServerListUpdate = {},
            onServerCheckedUpdate = {},
        )
    }
