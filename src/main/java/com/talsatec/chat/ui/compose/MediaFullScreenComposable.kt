/*
 * Fills the screen with a black column: a header whose left button closes the view, then a body
 * chosen by the load state. The body is a spinner while loading, an error view with an optional
 * reload button on failure, or the media once complete. Images go to a zoomable viewer, while
 * video and audio share one player built from the supplied cache factory. Three previews render
 * one state each.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.talsatec.chat.data.local.MediaType
import com.talsatec.chat.state.MediaFullScreenState
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.R
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.ErrorComposable

/**
 * The caller owns the state and supplies it; cacheFactory is only used in the Complete branch for
 * video or audio, and onReloadClick only in the Error branch.
 */
@Composable
fun MediaFullScreenComposable(
    state: MediaFullScreenState,
    senderName: String,
    mediaType: MediaType,
    cacheFactory: CacheDataSource.Factory,
    onCloseClick: () -> Unit,
    onReloadClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.black)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is drawn before the state switch, so the close button stays reachable while
        // loading and on error too.
        MessagingHeaderComponent(senderName, displayLeftBtn = true, onLeftBtnClick = onCloseClick)

        when (state) {
            is MediaFullScreenState.Loading -> {
                CircularProgressComposable()
            }
            is MediaFullScreenState.Error -> {
                // The reload action is only offered when the error allows it
                ErrorComposable(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.white)),
                    onReload = if (state.isAllowReload) onReloadClick else null
                )
            }
            is MediaFullScreenState.Complete -> {
                when (mediaType) {
                    MediaType.IMAGE -> ImageZoomableComposable(modifier = Modifier.fillMaxSize(), state.url)
                    // Video and audio take the same path: the player gets the cache factory and
                    // the URL from the Complete state.
                    MediaType.VIDEO, MediaType.AUDIO -> {
                        MultimediaPlayerComposable(
                            modifier = Modifier.fillMaxSize(),
                            cacheFactory,
                            state.url
                        )
                    }
                }
            }
        }
    }
}

/**
 * Each preview passes MediaType.IMAGE, so the CacheDataSource.Factory() it builds never reaches
 * the player.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewMediaFullScreenComposableLoading() {
    MediaFullScreenComposable(
        state = MediaFullScreenState.Loading,
        senderName = "Sam Rivera",
        mediaType = MediaType.IMAGE,
        cacheFactory = CacheDataSource.Factory(),
        onCloseClick = {},
        onReloadClick = {}
    )
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewMediaFullScreenComposableError() {
    // Error(true) sets isAllowReload, so this preview shows the reload button wired to the empty
    // callback.
    MediaFullScreenComposable(
        state = MediaFullScreenState.Error(true),
        senderName = "Sam Rivera",
        mediaType = MediaType.IMAGE,
        cacheFactory = CacheDataSource.Factory(),
        onCloseClick = {},
        onReloadClick = {}
    )
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewMediaFullScreenComposableComplete() {
    // Complete with IMAGE takes the zoomable image branch with this URL.
    MediaFullScreenComposable(
        state = MediaFullScreenState.Complete(
            url = "https://media.us1.twilio.com/ME26488242637341b81bb664081aa0d3cb?Expires=1710242551"
        ),
        senderName = "Sam Rivera",
        mediaType = MediaType.IMAGE,
        cacheFactory = CacheDataSource.Factory(),
        onCloseClick = {},
        onReloadClick = {}
    )
}
