/*
 * Shows a Message inside a padded SnackbarComposable bound to the caller's host state. The
 * message's type, text and link pass straight through.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.views.templateui.compose.SnackbarComposable

@Composable
fun CreateReviewSnackbar(message: Message, snackbarHostState: SnackbarHostState) {
    Box(modifier = Modifier.padding(dimensionResource(TemplateUiR.dimen.snackbar_card_padding))) {
        SnackbarComposable(
            snackbarHostState = snackbarHostState,
            snackbarType = message.type,
            title = message.text,
            description = message.description.ifEmpty { null },
            link = message.link,
        )
    }
}
