/*
 * Ties one ExoPlayer to one url. remember builds a new player when the url changes, and the
 * DisposableEffect keyed on that player releases the old one. The AndroidView always attaches the
 * current player, and media is read through the given cache factory.
 */
package com.talsatec.chat.ui.compose

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport

/**
 * Plays a video or audio url through the shared media cache; the player is released when the
 * composable leaves the screen.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun MultimediaPlayerComposable(
    modifier: Modifier = Modifier,
    cacheFactory: CacheDataSource.Factory,
    url: String,
) {
    val context = LocalContext.current
    // Only url is a key, so a new cacheFactory alone does not rebuild the player.
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaSource(
                ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
            )
            prepare()
            // Playback starts as soon as preparation finishes, without user action.
            playWhenReady = true
        }
    }
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    AndroidView(
        modifier = modifier,
        factory = { StyledPlayerView(it).apply { this.player = player } },
        update = { it.player = player }
    )
}
