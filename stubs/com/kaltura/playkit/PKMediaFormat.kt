// Plain stand-in for Kaltura playkit's PKMediaFormat (not the library, only the format this app uses).
package com.kaltura.playkit

/**
 * Only mp4 is defined here; playkit also defines formats such as dash and hls.
 */
enum class PKMediaFormat {
    mp4
}
