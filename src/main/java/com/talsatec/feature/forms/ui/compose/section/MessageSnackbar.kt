/*
 * Shows a Message through SnackbarComposable on the given host state, passing the message's type,
 * text, description and link as the snackbar's type, title, description and link.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.compose.SnackbarComposable

@Composable
fun MessageSnackbar(message: Message, snackbarHostState: SnackbarHostState) {
    SnackbarComposable(
        snackbarHostState = snackbarHostState,
        snackbarType = message.type,
        title = message.text,
        description = message.description,
        link = message.link,
    )
}
