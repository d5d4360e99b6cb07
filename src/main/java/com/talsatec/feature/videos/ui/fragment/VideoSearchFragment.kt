/*
 * Shows video search results by overriding the members its superclass declares for the view model,
 * the loading state, the results list and the no-results icon. Each results list keeps its own
 * snackbar message and download dialog, both fed by VideoSearchViewModel. A tapped result opens
 * the details activity with no neighbours and without waiting for a result. Download-complete
 * broadcasts update status only between onStart and onStop.
 */
package com.talsatec.feature.videos.ui.fragment

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.search.viewmodel.SearchViewModel
import com.talsatec.feature.videos.state.VideoDownloadEventState
import com.talsatec.feature.videos.ui.activity.VideoDetailActivity
import com.talsatec.feature.videos.ui.compose.DownloadEventDialogComposable
import com.talsatec.feature.videos.ui.compose.VideoListComposable
import com.talsatec.feature.videos.ui.compose.VideoListLoadingComponent
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.feature.videos.viewmodel.VideoSearchViewModel
import com.talsatec.feature.videos.viewmodel.VideoSearchViewModelFactory
import com.talsatec.views.common.R
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.compose.SnackbarHostComposable
import com.talsatec.views.templateui.compose.SnackbarLaunchedEffect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val INVALID_DOWNLOAD_ID = -1L

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
internal class VideoSearchFragment : Hilt_VideoSearchFragment() {

    companion object {
        /**
         * Same key string as VideoListFragment's download flag. It is read once, lazily, for the
         * view model factory.
         */
        private const val ARG_ALLOW_DOWNLOADS = "arg_allow_downloads"

        fun newInstance(allowDownloads: Boolean) = VideoSearchFragment().apply {
            arguments = bundleOf(ARG_ALLOW_DOWNLOADS to allowDownloads)
        }
    }

    @Inject
    lateinit var viewModelFactory: VideoSearchViewModelFactory

    private val allowDownloads: Boolean by lazy {
        requireArguments().getBoolean(ARG_ALLOW_DOWNLOADS, false)
    }

    private val viewModel: VideoSearchViewModel by viewModels {
        VideoSearchViewModel.provideFactory(
            viewModelFactory,
            allowDownloads,
        )
    }

    override val noResultsIconImageVector: ImageVector = Icons.Outlined.Subscriptions

    /**
     * Lazy, so the first read fixes the value. If no context is attached at that moment, the
     * description stays empty.
     */
    override val noResultsIconDescription: String by lazy {
        context?.getString(R.string.subscription) ?: ""
    }

    // Refreshes the download status once the system reports a finished download.
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                val downloadId: Long =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (downloadId != -1L) {
                    viewModel.updateDownloadStatus(downloadId)
                }
            }
        }
    }

    /**
     * Gives the superclass this view model as a SearchViewModel of video rows.
     */
    override fun searchViewModel(): SearchViewModel<VideoThumbnailDetail> {
        return viewModel
    }

    @Composable
    override fun SearchResultsLoading() {
        VideoListLoadingComponent()
    }

    /**
     * State here belongs to each list composition. The message survives recreation through
     * rememberSaveable, and it is cleared, along with the view model's download error, only when
     * the snackbar is dismissed. An overwrite from the dialog passes false as the second argument,
     * as the list screen does for checkMobileData, while direct download taps use the one-argument
     * call.
     */
    @Composable
    override fun SearchResultsList(items: List<VideoThumbnailDetail>) {
        val snackbarHostState = remember { SnackbarHostState() }
        val messageState = rememberSaveable { mutableStateOf<Message?>(null) }
        Box(modifier = Modifier.fillMaxSize()) {
            SnackbarHostComposable(
                snackbarHostState = snackbarHostState,
                messageState = messageState.value,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
            messageState.value?.let {
                SnackbarLaunchedEffect(snackbarHostState, it.text) { snackbarResult ->
                    if (snackbarResult == SnackbarResult.Dismissed) {
                        messageState.value = null
                        viewModel.hideDownloadErrorSnackbar()
                    }
                }
            }
            val downloadEventState: VideoDownloadEventState by viewModel.downloadEventStateFlow.collectAsStateWithLifecycle()
            DownloadEventDialogComposable(
                downloadEventState = downloadEventState,
                onCancelClick = { viewModel.hideDownloadEventDialog() },
                onDeleteClick = { downloadId: Long -> viewModel.deleteDownload(downloadId) },
                onDownloadClick = { video: VideoThumbnailDetail ->
                    viewModel.onDownloadClick(
                        video,
                        false,
                    )
                },
                onError = { message -> messageState.value = message },
            )
            VideoListComposable(
                data = items,
                onFavouriteClick = { videoId, isFavourite ->
                    viewModel.onFavouriteClick(
                        id = videoId,
                        isFavourite = isFavourite,
                    )
                },
                onVideoClick = { videoId: Long -> openVideoDetails(videoId = videoId) },
                onDownloadClick = { video: VideoThumbnailDetail ->
                    viewModel.onDownloadClick(video)
                },
            )
        }
    }

    /**
     * Both neighbour indices are -1, and the activity is started without a result launcher, so a
     * previous or next request from the details screen is not received here.
     */
    private fun openVideoDetails(
        videoId: Long,
    ) {
        requireActivity().startActivity(
            Intent(requireActivity(), VideoDetailActivity::class.java).putExtras(
                VideoDetailActivity.launchBundle(
                    videoId,
                    -1,
                    -1,
                ),
            ),
        )
    }

    /**
     * Paired with onStop so the receiver is registered only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED,
        )
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(downloadReceiver)
    }
}
