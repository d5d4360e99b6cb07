// Plain stand-in for Kaltura playkit's PKEvent (not the library, only what this app uses).
package com.kaltura.playkit

interface PKEvent {
    fun interface Listener<E : PKEvent> {
        fun onEvent(event: E)
    }
}
