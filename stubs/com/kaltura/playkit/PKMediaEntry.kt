// Plain stand-in for Kaltura playkit's PKMediaEntry (not the library, only what this app sets): the sources of one media item.
package com.kaltura.playkit

class PKMediaEntry {
    var sources: List<PKMediaSource>? = null
}
