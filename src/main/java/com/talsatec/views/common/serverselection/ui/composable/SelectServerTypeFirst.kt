package com.talsatec.views.common.serverselection.ui.composable

import androidx.compose.runtime.Composable

/**
 * Preview of the server picker at rest: neither typing nor loading, first entry selected,
 * callbacks ignored.
 */
val selectServerTypeFirst =
    @Composable {
        SelectServerTypeComposable(
            selectedIndex = 0,
            serverUrls = listOf("e3b4", "u7s8", "n1f2", "gvcd"),
            isTyping = false,
            isLoading = false,
                        onServerSelected = {},
            onSelectServerClicked = {},
            onServerTyped = {},
        )
    }
