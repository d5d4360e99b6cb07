/*
 * Shows a message's text on the scaffold's snackbar host, with the duration taken from its type,
 * and suspends until the snackbar ends.
 */
package com.talsatec.feature.developmentreview.ui.fragment

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.compose.getDurationOfSnackbar

internal suspend fun showSuccessSnackbar(
    scaffoldState: ScaffoldState,
    message: Message,
    fragment: DevelopmentReviewListFragment
) {
    when (
        scaffoldState.snackbarHostState.showSnackbar(
            message = message.text,
            duration = getDurationOfSnackbar(message.type)
        )
    ) {
        // Only a dismissal clears the success notification in the view model; any other result
        // leaves it as it is.
        SnackbarResult.Dismissed -> fragment.viewModel.onSuccessNotificationCleared()
        else -> Unit
    }
}
