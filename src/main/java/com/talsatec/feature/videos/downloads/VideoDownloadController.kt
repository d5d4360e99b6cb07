package com.talsatec.feature.videos.downloads

import android.app.Application
import android.os.Environment
import com.kaltura.playkit.PKMediaConfig
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.videos.helper.MediaConfigHelper
import java.io.File
import javax.inject.Singleton

@ExcludeFromJacocoGeneratedReport
@Singleton
class VideoDownloadController(application: Application) {

    /**
     * If getExternalFilesDir returns null the string template yields a path starting with "null/",
     * so later lookups simply find no file.
     */
    private val folderPath = application.applicationContext
        .getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath + FORWARD_SLASH

    /**
     * Gets the mediaConfig for an offline video
     */
    fun getLocalMediaConfig(videoId: Long): PKMediaConfig? {
        // Must match the destination VideoDownloader passes to DownloadManager, e.g. id 42
        // resolves to "<movies dir>/.videos/42".
        val videoFilePath = folderPath + VIDEO_FILE_SUB_PATH.format(videoId)
        return if (fileExists(videoFilePath)) {
            MediaConfigHelper.createLocalMediaConfig(videoFilePath)
        } else {
            null
        }
    }

    /**
     * Gets the saved thumbnail for an offline video
     */
    fun getLocalVideoThumbnail(videoId: Long): String? {
        val videoThumbnailPath = folderPath + THUMBNAIL_FILE_SUB_PATH.format(videoId)
        return if (fileExists(videoThumbnailPath)) {
            videoThumbnailPath
        } else {
            null
        }
    }

    /**
     * Deletes a specific offline video (and its cached thumbnail)
     */
    fun deleteLocalVideo(videoId: Long): Boolean {
        val videoFilePath = folderPath + VIDEO_FILE_SUB_PATH.format(videoId)
        return if (fileExists(videoFilePath)) {
            // The thumbnail goes first and only when the video exists; a thumbnail whose video is
            // missing is left on disk.
            deleteLocalVideoThumbnail(videoId)
            File(videoFilePath).delete()
        } else {
            false
        }
    }

    /**
     * Deletes the thumbnail for an offline-video(which is different from the video itself)
     */
    private fun deleteLocalVideoThumbnail(videoId: Long): Boolean {
        val videoThumbnailPath = folderPath + THUMBNAIL_FILE_SUB_PATH.format(videoId)
        return if (fileExists(videoThumbnailPath)) {
            File(videoThumbnailPath).delete()
        } else {
            false
        }
    }

    /**
     * Deletes all offline videos that are stored on the device
     */
    fun deleteAllLocalVideos() {
        if (fileExists(folderPath)) {
            val rootFolder = File(folderPath)
            if (rootFolder.isDirectory) {
                // listFiles returns null on an I/O error, in which case nothing under the root is
                // removed.
                val itemList = rootFolder.listFiles()
                itemList?.forEach { item ->
                    if (item.isDirectory) {
                        val itemFiles = item.listFiles()
                        // Only one level of nesting is cleared; a directory holding subdirectories
                        // fails to delete and stays.
                        itemFiles?.forEach { it.delete() }
                    }
                    item.delete()
                }
            }
            // The root delete only succeeds when every child was removed, since File.delete
            // refuses non-empty directories.
            rootFolder.delete()
        }
    }

    /**
     * Checks if the given path exists on the current device
     */
    fun fileExists(path: String): Boolean {
        val localFile = File(path)
        return localFile.exists()
    }
}

private const val FORWARD_SLASH = "/"
