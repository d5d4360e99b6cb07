// Plain stand-in for Kaltura playkit's PlayKitManager (not the library): loadPlayer gives a player backed by media3's
// ExoPlayer, playing the first source of the prepared media entry.
package com.kaltura.playkit

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer

object PlayKitManager {
    /**
     * pluginConfigs is ignored, so no plugins load, whereas PlayKit loads the plugins it is
     * configured with.
     */
    @JvmStatic
    fun loadPlayer(context: Context, pluginConfigs: Any?): Player = ExoPlayerStandIn(context)

    private class ExoPlayerStandIn(context: Context) : Player {
        private val exoPlayer = ExoPlayer.Builder(context).build()
        private val listeners = mutableListOf<Pair<Class<*>, PKEvent.Listener<PKEvent>>>()
        private var startPosition = 0L

        override val view: PlayerView = PlayerView(context).apply {
            addView(androidx.media3.ui.PlayerView(context).also {
                it.useController = false
                it.player = exoPlayer
            })
        }
        override val duration: Long get() = exoPlayer.duration.coerceAtLeast(0L)
        override val currentPosition: Long get() = exoPlayer.currentPosition
        override val isPlaying: Boolean get() = exoPlayer.isPlaying

        // Only errors and the ended state reach listeners here; PlayKit also sends events such as
        // play, pause and seek.
        init {
            exoPlayer.addListener(object : androidx.media3.common.Player.Listener {
                override fun onPlayerError(error: PlaybackException) = emit(PlayerEvent.Error(error.message))
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == androidx.media3.common.Player.STATE_ENDED) emit(PlayerEvent.Ended())
                }
            })
        }

        private fun emit(event: PlayerEvent) =
            listeners.filter { it.first.isInstance(event) }.forEach { it.second.onEvent(event) }

        override fun prepare(mediaConfig: PKMediaConfig) {
            val url = mediaConfig.mediaEntry?.sources?.firstOrNull()?.url ?: return
            startPosition = mediaConfig.startPosition ?: 0L
            exoPlayer.setMediaItem(MediaItem.fromUri(url), startPosition)
            exoPlayer.prepare()
        }
        override fun play() = exoPlayer.play()
        override fun pause() = exoPlayer.pause()
        override fun replay() {
            exoPlayer.seekTo(startPosition)
            exoPlayer.play()
        }
        override fun seekTo(position: Long) = exoPlayer.seekTo(position)
        override fun setPlaybackRate(rate: Float) = exoPlayer.setPlaybackSpeed(rate)
        override fun destroy() {
            listeners.clear()
            exoPlayer.release()
        }

        // groupId is ignored, so listeners cannot be removed by group as they can in PlayKit.
        @Suppress("UNCHECKED_CAST")
        override fun <E : PKEvent> addListener(groupId: Any, type: Class<E>, listener: PKEvent.Listener<E>): Any {
            listeners.add(type to listener as PKEvent.Listener<PKEvent>)
            return listener
        }
    }
}
