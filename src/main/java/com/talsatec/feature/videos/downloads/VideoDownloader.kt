/*
 * Enqueues video and thumbnail downloads with Android's DownloadManager into a hidden .videos
 * folder under the app's external Movies directory, and reads their status back. downloadVideo
 * returns the DownloadManager id that callers later pass to downloadSuccessful, cancelDownload and
 * checkInProgressDownload. The file names come from VIDEO_FILE_SUB_PATH and
 * THUMBNAIL_FILE_SUB_PATH, which VideoDownloadController also formats to find the saved files.
 */
package com.talsatec.feature.videos.downloads

import android.app.Application
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.videos.data.db.model.DownloadStatus
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
class VideoDownloader @Inject constructor(
    private val downloadManager: DownloadManager,
    private val application: Application,
) : IVideoDownloader {
    override fun downloadVideo(id: Long, title: String, url: String): Long {
        val downloadRequest = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setTitle(title)
            .setDescription(id.toString()) // Will identify the video being downloaded
            .setDestinationInExternalFilesDir(
                application.applicationContext,
                Environment.DIRECTORY_MOVIES,
                VIDEO_FILE_SUB_PATH.format(id),
            )
        // The returned id is the only handle for later status queries or cancellation.
        return downloadManager.enqueue(downloadRequest)
    }

    /**
     * Unlike a video, a thumbnail gets no title or description, and its enqueue id is dropped, so
     * it cannot be queried or cancelled here.
     */
    override fun downloadThumbnail(id: Long, url: String) {
        val downloadRequest = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalFilesDir(
                application.applicationContext,
                Environment.DIRECTORY_MOVIES,
                THUMBNAIL_FILE_SUB_PATH.format(id),
            )
        downloadManager.enqueue(downloadRequest)
    }

    override fun downloadSuccessful(downloadId: Long): Boolean {
        val query: DownloadManager.Query = DownloadManager.Query().setFilterById(downloadId)
        downloadManager.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                // getColumnIndex gives -1 for a missing column, and takeIf turns that into null.
                val columnIndex: Int? =
                    cursor.getColumnIndex(DownloadManager.COLUMN_STATUS).takeIf { it >= 0 }
                if (columnIndex != null) {
                    return cursor.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL
                }
            }
        }
        // An unknown id, a missing status column, or any pending, running, paused or failed state
        // all end here as false.
        return false
    }

    override fun cancelDownload(downloadId: Long) {
        downloadManager.remove(downloadId)
    }

    override fun checkInProgressDownload(ids: List<Long>): HashMap<Long, DownloadStatus> {
        val downloadMap = HashMap<Long, DownloadStatus>()
        val query = DownloadManager.Query().setFilterById(*ids.toLongArray())
        downloadManager.query(query).use { cursor ->
            while (cursor.moveToNext()) {
                val idColumnIndex: Int? = cursor.getColumnIndex(DownloadManager.COLUMN_ID).takeIf { it >= 0 }
                if (idColumnIndex != null) {
                    // This is the DownloadManager id from COLUMN_ID, so the map is keyed by
                    // download id.
                    val videoId = cursor.getLong(idColumnIndex)
                    val statusColumnIndex: Int? = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS).takeIf { it >= 0 }
                    val status = if (statusColumnIndex != null) {
                        when (cursor.getInt(statusColumnIndex)) {
                            DownloadManager.STATUS_SUCCESSFUL -> DownloadStatus.COMPLETE
                            DownloadManager.STATUS_FAILED -> DownloadStatus.FAILED
                            else -> DownloadStatus.IN_PROGRESS
                        }
                    } else {
                        DownloadStatus.NONE
                    }
                    downloadMap[videoId] = status
                }
            }
        }
        return downloadMap
    }
}

private const val HIDDEN_SUB_PATH = ".videos/"

private const val JPG_EXTENSION = ".jpg"

/**
 * For id 42 this formats to ".videos/42", and the thumbnail path to ".videos/42.jpg".
 */
const val VIDEO_FILE_SUB_PATH = "$HIDDEN_SUB_PATH%s"

const val THUMBNAIL_FILE_SUB_PATH = "$VIDEO_FILE_SUB_PATH$JPG_EXTENSION"
