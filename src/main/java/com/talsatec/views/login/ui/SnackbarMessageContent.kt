package com.talsatec.views.login.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.compose.SnackbarComposable

/**
 * Shows a login message in the app's snackbar style, by its type, text, description and link.
 */
@Composable
internal fun SnackbarMessageContent(message: Message, snackbarHostState: SnackbarHostState) {
    // The message text becomes the snackbar title. The other fields pass through under their own
    // names.
    SnackbarComposable(
        snackbarHostState = snackbarHostState,
        snackbarType = message.type,
        title = message.text,
        description = message.description,
        link = message.link,
    )
}
