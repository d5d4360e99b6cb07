package com.talsatec.feature.videos.ui.fragment

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the comment failure snackbar; VideoDetailsSnackbarHost draws it from the post state, and
 * once it is gone the state returns to Default.
 */
class VideoDetailsEffect(
    private val scaffoldState: ScaffoldState,
    private val fragment: VideoDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * showSnackbar suspends until the snackbar is dismissed or times out, so the error is cleared
     * only after it has gone.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.snackbarHostState.showSnackbar(message = "")
        fragment.viewModel.onCommentErrorDismissed()
    }
}
