/*
 * Wraps an inflated XML layout in Compose and fills its inner ComposeView from two state values.
 * Video details appear only in normal view mode, with a progress indicator while they load.
 */
package com.talsatec.feature.videos.ui.compose

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.talsatec.feature.videos.R
import com.talsatec.feature.videos.state.VideoDetailsState
import com.talsatec.feature.videos.state.VideoViewState
import com.talsatec.views.templateui.compose.CircularProgressComposable

/**
 * onFavoriteClick receives the marked flag that the details component passes when the favorite
 * control is used.
 */
@Composable
fun VideoDetailsSectionComposable(
    videoViewState: VideoViewState,
    videoDetailsState: VideoDetailsState,
    onFavoriteClick: (isMarked: Boolean) -> Unit
) {
    // The factory inflates the layout once with no parent attached, while update runs again on
    // recomposition, so setContent replaces the inner content to match the current state pair.
    AndroidView(factory = {
        LayoutInflater.from(it).inflate(R.layout.activity_video_details_layout, null, false)
    }, update = {
        val composeView: ComposeView = it.findViewById(R.id.main_compose_view)
        composeView.setContent {
            with(videoViewState) {
                when (this) {
                    // The details state is read only in normal mode and ignored in fullscreen.
                    VideoViewState.Normal -> with(videoDetailsState) {
                        when (this) {
                            is VideoDetailsState.Complete -> VideoDetailsInformationComponent(
                                data,
                                { onFavoriteClick(it) }
                            )

                            is VideoDetailsState.Error -> TODO("CREATE ERROR STATE VIEW")
                            VideoDetailsState.Loading -> CircularProgressComposable()
                        }
                    }

                    // Nothing is shown in this section while in fullscreen
                    VideoViewState.Fullscreen -> ""
                }
            }
        }
    })
}
