// Plain stand-in for Kaltura playkit's PKMediaConfig (not the library, only what this app sets): the media entry to play and its start position.
package com.kaltura.playkit

class PKMediaConfig {
    var mediaEntry: PKMediaEntry? = null
    var startPosition: Long? = null
}
