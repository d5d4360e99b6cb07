/*
 * Decides how snackbars look when posting a video comment fails or is rejected. The snackbar slot
 * reads the shared post-comment state each time the host shows a snackbar, so the state at that
 * moment picks the variant. Error gives an error snackbar with a title only. OutOfRangeValue gives
 * a warning with a title and a description. InvalidValue gives a warning with the same title and
 * no description. Any other state draws nothing, even when the host has a snackbar to show. A
 * snackbar appears only when something shows one on the passed SnackbarHostState; this class never
 * triggers one itself.
 */
package com.talsatec.feature.videos.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.feature.common.R
import com.talsatec.feature.videos.state.VideoPostCommentState
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.compose.SnackbarComposable

/**
 * Holds only a State reference, so every read sees the current post-comment result rather than a
 * copy.
 */
class VideoDetailsSnackbarHost(
    private val videoPostCommentState: State<VideoPostCommentState>
){

    /**
     * Snackbar host to display Snackbars
     */
    @Composable
    operator fun invoke(
        snackbarHostState: SnackbarHostState
    ) {
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = {
                if (videoPostCommentState.value == VideoPostCommentState.Error || videoPostCommentState.value == VideoPostCommentState.OutOfRangeValue || videoPostCommentState.value == VideoPostCommentState.InvalidValue) {
                    // The outer check keeps this padded Box out of the layout for states that have
                    // no snackbar variant.
                    Box(
                        modifier = Modifier.padding(dimensionResource(id = com.talsatec.views.templateui.R.dimen.snackbar_card_padding)),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The else branch can't be reached because of the outer check, but a when
                        // expression on this type still needs it to compile.
                        when (videoPostCommentState.value) {
                            VideoPostCommentState.Error -> {
                                SnackbarComposable(
                                    snackbarHostState = snackbarHostState,
                                    snackbarType = SnackbarType.ERROR,
                                    title = stringResource(id = R.string.video_send_comment_error_snackbar_title),
                                    description = null
                                )
                            }
                            // This variant alone carries a description.
                            VideoPostCommentState.OutOfRangeValue -> {
                                SnackbarComposable(
                                    snackbarHostState = snackbarHostState,
                                    snackbarType = SnackbarType.WARNING,
                                    title = stringResource(id = R.string.video_send_comment_snackbar_invalid_timestamp_title),
                                    description = stringResource(id = R.string.video_send_comment_invalid_snackbar_timestamp_description)
                                )
                            }
                            // Uses the OutOfRangeValue title but leaves out the description.
                            VideoPostCommentState.InvalidValue -> {
                                SnackbarComposable(
                                    snackbarHostState = snackbarHostState,
                                    snackbarType = SnackbarType.WARNING,
                                    title = stringResource(id = R.string.video_send_comment_snackbar_invalid_timestamp_title),
                                    description = null
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        )
    }
}
