package com.talsatec.views.common.serverselection.ui.composable

import androidx.compose.runtime.Composable

/**
 * Same four entries as the first server preview, but with isLoading set to true to show the
 * loading state.
 */
val selectServerTypeThird =
    @Composable {
        SelectServerTypeComposable(
            selectedIndex = 0,
            serverUrls = listOf("e3b4", "u7s8", "n1f2", "gvcd"),
            isTyping = false,
            isLoading = true,
                        onServerSelected = {},
            onSelectServerClicked = {},
            onServerTyped = {},
        )
    }
