package com.talsatec.chat.ui.compose

/**
 * Groups the screen's event handlers; every default is a no-op, so callers supply only the
 * handlers they use.
 */
data class AddNewParticipantsCallbacks(
    val onNavigateBackClick: () -> Unit = {},
    val onAddClick: () -> Unit = {},
    val onReloadClick: () -> Unit = {},
    val onSquadGroupClick: (String) -> Unit = {},
    val onUserClick: (String, String) -> Unit = { _, _ -> },
    val onSnackBarDismissed: () -> Unit = {},
    val onSearchTextChanged: (String) -> Unit = {},
)
