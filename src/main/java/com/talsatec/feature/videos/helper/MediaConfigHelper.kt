package com.talsatec.feature.videos.helper

import com.kaltura.playkit.PKMediaConfig
import com.kaltura.playkit.PKMediaEntry
import com.kaltura.playkit.PKMediaFormat
import com.kaltura.playkit.PKMediaSource

object MediaConfigHelper {
    /**
     * Creates a media config for the online-version of a video
     */
    fun createMediaConfig(streamUrl: String, token: String): PKMediaConfig {
        val mediaConfig = PKMediaConfig()
        // The token is appended as the "ks" query parameter; a streamUrl that already has a query
        // string would end up with two '?' separators.
        mediaConfig.mediaEntry = createMediaEntry("$streamUrl?ks=$token")
        mediaConfig.startPosition = VIDEO_START_POSITION
        return mediaConfig
    }

    /**
     * Creates a media config for an offline-version of the mp4 video
     */
    fun createLocalMediaConfig(filePath: String): PKMediaConfig {
        val mediaConfig = PKMediaConfig()
        mediaConfig.mediaEntry = createMediaEntry(filePath)
        mediaConfig.startPosition = VIDEO_START_POSITION
        return mediaConfig
    }

    /**
     * Creates a PKMedia Entry for a video
     */
    private fun createMediaEntry(videoUrl: String): PKMediaEntry {
        val mediaEntry = PKMediaEntry()
        mediaEntry.sources = createMediaSources(videoUrl)
        return mediaEntry
    }

    /**
     * Wraps the source url with the required format so it plays accordingly
     */
    private fun createMediaSources(videoUrl: String): ArrayList<PKMediaSource> {
        val source = PKMediaSource()
        source.url = videoUrl
        // The format is always mp4, so both online streams and local files are played as mp4.
        source.mediaFormat = PKMediaFormat.mp4
        val pkMediaSources = ArrayList<PKMediaSource>()
        pkMediaSources.add(source)
        return pkMediaSources
    }
}

/**
 * Playback starts at 0, the beginning, for both online and offline configs.
 */
private const val VIDEO_START_POSITION = 0L
