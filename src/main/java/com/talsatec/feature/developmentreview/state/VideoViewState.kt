/*
 * Models video playback state from idle through loading to a playable URL, or an error.
 */
package com.talsatec.feature.developmentreview.state

sealed class VideoViewState {
    object Idle : VideoViewState()
    object Loading : VideoViewState()

    data class Complete(
        val url: String
    ) : VideoViewState()

    data class Error(
        val remoteId: String,
        val streamUrl: String
    ): VideoViewState()
}
