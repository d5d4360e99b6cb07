/*
 * Two-way video display mode, Fullscreen or Normal, both payload-free objects.
 */
package com.talsatec.feature.videos.state

sealed class VideoViewState {

    object Fullscreen : VideoViewState()

    object Normal : VideoViewState()
}
