// Plain stand-in for Kaltura playkit's PKMediaSource (not the library, only what this app sets): a source's url and format.
package com.kaltura.playkit

class PKMediaSource {
    var url: String? = null
    var mediaFormat: PKMediaFormat? = null
}
