/*
 * Composes a snackbar host only while the add-new-review state holds a Success result, and draws
 * each snackbar with the shared SnackbarComposable inside a padded, top-start box. The title comes
 * from the host state's current snackbar data, while the type, description and link come from the
 * Success message.
 */
package com.talsatec.feature.developmentreview.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModel.AddNewReviewResult
import com.talsatec.views.templateui.compose.SnackbarComposable

@Composable
internal fun addNewReviewSnackbarHost(
    snackbarHostState: SnackbarHostState,
    addNewReviewState: State<AddNewReviewResult>
) {
    // Any result other than Success gives null here, so no host is composed at all.
    val message = (addNewReviewState.value as? AddNewReviewResult.Success)?.message
    if (message != null) {
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData ->
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(com.talsatec.views.templateui.R.dimen.snackbar_card_padding)),
                    contentAlignment = Alignment.TopStart
                ) {
                    SnackbarComposable(
                        snackbarHostState = snackbarHostState,
                        snackbarType = message.type,
                        title = snackbarData.message,
                        description = message.description.ifEmpty { null },
                        link = message.link
                    )
                }
            }
        )
    }
}
