// Plain stand-in for Kaltura playkit's Player (not the library, only what this app uses): prepares a media config and
// controls playback; events reach listeners added per event class.
package com.kaltura.playkit

interface Player {
    val view: PlayerView
    val duration: Long
    val currentPosition: Long
    val isPlaying: Boolean

    fun prepare(mediaConfig: PKMediaConfig)
    fun play()
    fun pause()
    fun replay()
    fun seekTo(position: Long)
    fun setPlaybackRate(rate: Float)
    fun destroy()
    fun <E : PKEvent> addListener(groupId: Any, type: Class<E>, listener: PKEvent.Listener<E>): Any
}
