package com.talsatec.feature.videos.downloads

import com.talsatec.feature.videos.data.db.model.DownloadStatus

/**
 * Video Downloader performs various actions related to downloading videos, from downloading and
 * checking the progress of an individual download to cancelling the download
 */
interface IVideoDownloader {
    /**
     * Downloads the given [url] as a file with the name based on the [id]
     */
    fun downloadVideo(id: Long, title: String, url: String): Long

    /**
     * Downloads the given [url] as an .jpg file with the name based on the [id]
     */
    fun downloadThumbnail(id: Long, url: String)

    /**
     * Checks if a download (or thumbnail for downloading) was successful
     */
    fun downloadSuccessful(downloadId: Long): Boolean

    /**
     * Cancels a download which has not yet completed downloading
     */
    fun cancelDownload(downloadId: Long)

    /**
     * Queries the onsite downloads and checks the status of download(s) that were started but have
     * not completed yet
     */
    fun checkInProgressDownload(ids: List<Long>): HashMap<Long, DownloadStatus>
}
