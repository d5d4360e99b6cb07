/*
 * Base view model that turns a download tap on a video thumbnail into a delete prompt, a cancel or
 * a new download, and reports dialogs and snackbars through a single event state flow.
 * downloadVideo runs its steps in order: the mobile data check, fetching the download item, the
 * disk space check, then starting the download. On each failure path it calls the abstract
 * setDownloadFailed hook and sets an event. Subclasses own per-item UI state through the two
 * abstract hooks. updateDownloadStatus later records a finished download's outcome by its download
 * id.
 */
package com.talsatec.feature.videos.viewmodel

import androidx.lifecycle.viewModelScope
import com.talsatec.feature.search.viewmodel.SearchViewModel
import com.talsatec.feature.videos.state.VideoDownloadEventState
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.feature.videos.usecase.CancelDownloadUseCase
import com.talsatec.feature.videos.usecase.DeleteDownloadedVideoUseCase
import com.talsatec.feature.videos.usecase.DownloadVideoUseCase
import com.talsatec.feature.videos.usecase.GetDownloadItemUseCase
import com.talsatec.feature.videos.usecase.GetMetadataByDownloadIdUseCase
import com.talsatec.feature.videos.usecase.HasSufficientDiskSpaceUseCase
import com.talsatec.feature.videos.usecase.IsDownloadSuccessfulUseCase
import com.talsatec.feature.videos.usecase.IsUsingMobileDataUseCase
import com.talsatec.feature.videos.usecase.UpdateDownloadMetadataUseCase
import com.talsatec.views.templateui.compose.DownloadUIState
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

public abstract class VideoDownloadVideoModel(
    private val downloadVideoUseCase: DownloadVideoUseCase,
    private val deleteDownloadedVideoUseCase: DeleteDownloadedVideoUseCase,
    private val updateDownloadMetadataUseCase: UpdateDownloadMetadataUseCase,
    private val isDownloadSuccessfulUseCase: IsDownloadSuccessfulUseCase,
    private val getMetadataByDownloadIdUseCase: GetMetadataByDownloadIdUseCase,
    internal val cancelDownloadUseCase: CancelDownloadUseCase,
    private val isUsingMobileDataUseCase: IsUsingMobileDataUseCase,
    private val getDownloadItemUseCase: GetDownloadItemUseCase,
    private val hasSufficientDiskSpaceUseCase: HasSufficientDiskSpaceUseCase
) : SearchViewModel<VideoThumbnailDetail>() {
    /**
     * The public flow below reads this during construction, so the lazy value is created as soon
     * as the object is built.
     */
    private val _downloadEventStateFlow: MutableStateFlow<VideoDownloadEventState> by lazy {
        MutableStateFlow(VideoDownloadEventState.None)
    }
    public val downloadEventStateFlow: StateFlow<VideoDownloadEventState> =
        _downloadEventStateFlow.asStateFlow()

    /**
     * Passing false skips the mobile data check, which would otherwise stop the download with a
     * UseMobileData event.
     */
    public fun onDownloadClick(videoThumbnailDetail: VideoThumbnailDetail, checkMobileData: Boolean = true) {
        viewModelScope.launch {
            when (videoThumbnailDetail.downloadUIState) {
                // A completed video is not deleted here; the Delete event asks the UI to confirm,
                // and deleteDownload does the actual removal.
                DownloadUIState.COMPLETE -> {
                    _downloadEventStateFlow.value =
                        VideoDownloadEventState.Delete(videoThumbnailDetail.id)
                }
                DownloadUIState.IN_PROGRESS -> {
                    cancelDownloadUseCase(videoThumbnailDetail.id)
                }
                // A failed download is retried through the same path as a fresh one.
                DownloadUIState.AVAILABLE, DownloadUIState.ERROR -> {
                    downloadVideo(videoThumbnailDetail, checkMobileData)
                }
            }
        }
    }

    internal suspend fun downloadVideo(videoThumbnailDetail: VideoThumbnailDetail, checkMobileData: Boolean) {
        // Resetting first clears any stale dialog, and it lets the same event fire again, because
        // a StateFlow does not emit a value equal to its current one.
        _downloadEventStateFlow.value = VideoDownloadEventState.None

        // Check for warning dialogs before attempting download
        if (checkMobileData && isUsingMobileDataUseCase()) {
            // The event carries the whole item, so the UI can call onDownloadClick again with
            // checkMobileData set to false.
            _downloadEventStateFlow.value =
                VideoDownloadEventState.UseMobileData(videoThumbnailDetail)
            return
        }

        try {
            // The item is marked in progress before any lookup, so every failure path below must
            // call setDownloadFailed to undo this.
            setDownloadStateInProgress(videoThumbnailDetail.id)

            // Get the download item from Kaltura in one single call
            val downloadItem =
                getDownloadItemUseCase(videoThumbnailDetail.id)

            if (downloadItem == null) {
                showDownloadErrorSnackbar(videoThumbnailDetail.title)
                setDownloadFailed(videoThumbnailDetail.id)
                return
            }

            // Check if we have sufficient disk space before starting download
            val fileSizeInBytes = downloadItem.sizeInBytes.toLong()
            // The download is refused when the check fails, for example when the item reports
            // 500000000 bytes and there is less space free.
            if (!hasSufficientDiskSpaceUseCase(fileSizeInBytes)) {
                setDownloadFailed(videoThumbnailDetail.id)
                _downloadEventStateFlow.value = VideoDownloadEventState.InsufficientSpace
                return
            }

            // Start the actual download - this will fire the download.
            val downloadId = downloadVideoUseCase(
                id = videoThumbnailDetail.id,
                thumbnailUrl = videoThumbnailDetail.thumbnailURL,
                downloadUrl = downloadItem.downloadUrl
            )

            // Download call failure
            if (downloadId == null) {
                // A null id means the download never started; a non-null id leaves the item in
                // progress until updateDownloadStatus reports its outcome.
                showDownloadErrorSnackbar(videoThumbnailDetail.title)
                setDownloadFailed(videoThumbnailDetail.id)
            }
        } catch (ioException: IOException) {
            // An IOException thrown by any of the use case calls above ends up here and is handled
            // like the other failures.
            Timber.e("Couldn't Download Video")
            showDownloadErrorSnackbar(videoThumbnailDetail.title)
            setDownloadFailed(videoThumbnailDetail.id)
        }
    }

    /**
     * The dialog event is cleared only after the deletion call returns.
     */
    public fun deleteDownload(videoId: Long) {
        viewModelScope.launch {
            deleteDownloadedVideoUseCase(videoId)
            resetDownloadEventState()
        }
    }

    public fun hideDownloadEventDialog() {
        resetDownloadEventState()
    }

    /**
     * Publishes an Error event with the video title so the snackbar can name it.
     */
    private fun showDownloadErrorSnackbar(title: String) {
        viewModelScope.launch {
            _downloadEventStateFlow.value =
                VideoDownloadEventState.Error(title = title)
        }
    }

    public fun hideDownloadErrorSnackbar() {
        resetDownloadEventState()
    }

    private fun resetDownloadEventState() {
        viewModelScope.launch {
            _downloadEventStateFlow.value = VideoDownloadEventState.None
        }
    }

    /**
     * Unknown download ids are ignored because the metadata lookup returns null for them.
     * Otherwise the success flag is saved into the metadata, and a failure shows a snackbar using
     * the stored title.
     */
    public fun updateDownloadStatus(downloadId: Long) {
        viewModelScope.launch {

            val metaData = getMetadataByDownloadIdUseCase(downloadId) ?: return@launch

            isDownloadSuccessfulUseCase(downloadId).also {
                updateDownloadMetadataUseCase(downloadId, it)

                if (!it) {
                    showDownloadErrorSnackbar(metaData.title)
                }
            }
        }
    }

    /**
     * Subclass hook that returns the item with this id to a failed UI state.
     */
    protected abstract fun setDownloadFailed(id: Long)

    protected abstract fun setDownloadStateInProgress(id: Long)
}
