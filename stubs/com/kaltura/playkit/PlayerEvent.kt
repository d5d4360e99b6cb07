// Plain stand-in for Kaltura playkit's PlayerEvent (not the library, only the events this app listens to).
package com.kaltura.playkit

open class PlayerEvent : PKEvent {
    class Error(val message: String?) : PlayerEvent()
    class Ended : PlayerEvent()

    companion object {
        @JvmField val error = Error::class.java
        @JvmField val ended = Ended::class.java
    }
}
