package com.talsatec.views.common.serverselection.ui.composable

import androidx.compose.runtime.Composable

/**
 * Same four entries as the first server preview, but with isTyping set to true to show the typing
 * state.
 */
val selectServerTypeSecond =
    @Composable {
        SelectServerTypeComposable(
            selectedIndex = 0,
            serverUrls = listOf("e3b4", "u7s8", "n1f2", "gvcd"),
            isTyping = true,
            isLoading = false,
                        onServerSelected = {},
            onSelectServerClicked = {},
            onServerTyped = {},
        )
    }
