/*
 * Plays one video with the PlayKit player inside a Compose screen and passes player state to
 * VideoDetailsViewModel. The fragment builds the player in onCreateView. It prepares and starts
 * the player once the view model's media flow reaches Complete and the view is started. While the
 * view is started, it polls duration and position into the view model every 500 ms.
 * VideoOverlayContent reads those flows back to drive the transport controls, and it calls the
 * player directly for play, pause, seek, speed and replay. The position is saved on pause and the
 * player is destroyed with the view. Previous and next finish the activity and return the
 * neighbour's index as its result.
 */
package com.talsatec.feature.videos.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import coil.compose.AsyncImage
import com.kaltura.playkit.PlayKitManager
import com.kaltura.playkit.Player
import com.kaltura.playkit.PlayerEvent
import com.talsatec.feature.common.R as CommonR
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.videos.R
import com.talsatec.feature.videos.state.VideoBottomSheetState
import com.talsatec.feature.videos.state.VideoDetailsState
import com.talsatec.feature.videos.state.VideoMediaState
import com.talsatec.feature.videos.state.VideoViewState
import com.talsatec.feature.videos.ui.activity.ARG_CURRENT_VIDEO_ID
import com.talsatec.feature.videos.ui.activity.ARG_NEXT_VIDEO_INDEX
import com.talsatec.feature.videos.ui.activity.ARG_PREVIOUS_VIDEO_INDEX
import com.talsatec.feature.videos.ui.activity.NO_INDEX
import com.talsatec.feature.videos.ui.compose.VideoTransportComponent
import com.talsatec.feature.videos.ui.model.VideoPlaybackSpeedType
import com.talsatec.feature.videos.viewmodel.VideoDetailsViewModel
import com.talsatec.feature.videos.viewmodel.VideoDetailsViewModelFactory
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.tso.ui.compose.VideoPlaybackErrorComponent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val COMMENT_INPUT_LINE_MAX_NUM = 2
private const val COMMENT_INPUT_FIELD_MAX_HEIGHT = 88
/**
 * Index into VideoPlaybackSpeedType.values(). The order there is SLOWER, SLOW, NORMAL, so index 2
 * selects NORMAL at 1.0x.
 */
private const val DEFAULT_PLAYBACK_SPEED_INDEX = 2
/**
 * Means onPause has not saved a position yet, so the next prepare starts from the beginning
 * instead of seeking.
 */
private const val UNPLAYED_VIDEO_POSITION = -1L
private const val OVERLAY_ALPHA = 0.3f

/**
 * Poll interval for duration and position while the view is started, which gives two updates per
 * second.
 */
private const val PLAYHEAD_UPDATE_INTERVAL_MS = 500L

/**
 * Hosts the video player and the details screen of one video. Previous and next hand their list
 * index back to the caller, which opens that video in a new details screen.
 */
@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class VideoDetailsFragment : Hilt_VideoDetailsFragment() {

    companion object {
        /**
         * The properties below read these arguments lazily, so the arguments must be set before
         * any of those properties is first touched.
         */
        fun newInstance(currentVideoId: Long, nextVideoIndex: Int, previousVideoIndex: Int) = VideoDetailsFragment().apply {
            arguments = bundleOf(
                ARG_CURRENT_VIDEO_ID to currentVideoId,
                ARG_NEXT_VIDEO_INDEX to nextVideoIndex,
                ARG_PREVIOUS_VIDEO_INDEX to previousVideoIndex,
            )
        }
    }

    /**
     * Hilt fills this in when the fragment attaches. The viewModel delegate reads it on first
     * access, so viewModel must not be touched before attach.
     */
    @Inject
    lateinit var viewModelFactory: VideoDetailsViewModelFactory

    /**
     * Falls back to -1 when the argument is missing. The value goes unchanged to the view model
     * factory.
     */
    private val currentVideoId: Long by lazy { requireArguments().getLong(ARG_CURRENT_VIDEO_ID, -1L) }
    /**
     * NO_INDEX means there is no neighbour in that direction, and the overlay hides the matching
     * control by comparing against it. A real index goes back to the caller through
     * openNeighbourVideo.
     */
    internal val nextVideoIndex: Int by lazy { requireArguments().getInt(ARG_NEXT_VIDEO_INDEX, NO_INDEX) }
    internal val previousVideoIndex: Int by lazy { requireArguments().getInt(ARG_PREVIOUS_VIDEO_INDEX, NO_INDEX) }

    val viewModel: VideoDetailsViewModel by viewModels {
        VideoDetailsViewModel.provideFactory(viewModelFactory, currentVideoId)
    }

    /**
     * A new player is created in each onCreateView and destroyed in onDestroyView. Every
     * composable callback and lifecycle method here reaches the player through this field, so it
     * must not be read before the first onCreateView.
     */
    lateinit var player: Player

    /**
     * This is Compose state, so the overlay's replay button recomposes when the value changes. The
     * ended event sets it, and both replay and a completed seek clear it.
     */
    internal val isPlaybackEnded = mutableStateOf(false)
    /**
     * onPause fills this in, and the next media preparation uses it. It lives only in this field,
     * not in saved instance state.
     */
    private var playbackPosition = UNPLAYED_VIDEO_POSITION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The player is loaded with a null configuration. The listeners below are registered with
        // this fragment as their owner.
        player = PlayKitManager.loadPlayer(requireContext(), null)
        player.addListener(this, PlayerEvent.error) { viewModel.onPlaybackError() }
        // When the video ends, the ended flag shows the replay control and forcing the controls
        // visible keeps it on screen.
        player.addListener(this, PlayerEvent.ended) {
            isPlaybackEnded.value = true
            viewModel.onVideoControlsStateUpdate(true)
        }
        // The insets controller is passed down so the fullscreen toggle can hide and show the
        // system bars on this activity's window.
        val window = requireActivity().window
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    // VideoDetailsContent(...) returns a composable function, and the trailing
                    // call invokes it inside the theme.
                    VideoDetailsContent(this@VideoDetailsFragment, windowInsetsController)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // This collects for the whole view lifetime, not only while started. withStarted holds
            // each Complete emission until the view is at least STARTED, so preparing and playing
            // wait until the view is visible.
            viewModel.videoMediaStateFlow.collect { mediaState ->
                if (mediaState is VideoMediaState.Complete) {
                    viewLifecycleOwner.withStarted {
                        player.prepare(mediaState.data)
                        // Resumes from the position saved in onPause. On the first preparation the
                        // sentinel value skips the seek.
                        if (playbackPosition != UNPLAYED_VIDEO_POSITION) {
                            player.seekTo(playbackPosition)
                        }
                        player.play()
                        viewModel.onTransportInteraction()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this loop when the view stops and restarts it on the next
            // start, so polling runs only while the view is visible. The isActive check ends the
            // loop on that cancellation.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (isActive) {
                    // A duration of 0 or less means no media is prepared yet, so nothing is
                    // reported. For example, once a 60 000 ms video plays, both values reach the
                    // view model every 500 ms.
                    if (player.duration > 0) {
                        viewModel.onVideoDurationUpdate(player.duration)
                        viewModel.onVideoPositionUpdate(player.currentPosition)
                    }
                    delay(PLAYHEAD_UPDATE_INTERVAL_MS)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The position is read before pausing so that a later Complete collection can seek back to
        // it.
        playbackPosition = player.currentPosition
        player.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the loadPlayer call in onCreateView, so a recreated view gets a fresh player.
        player.destroy()
    }

    /**
     * The list screen learns which neighbour to open from the RESULT_OK result carrying the index
     * under the given key. indexArgument is ARG_PREVIOUS_VIDEO_INDEX or ARG_NEXT_VIDEO_INDEX, and
     * VideoListFragment.handleActivityResult checks the previous key first.
     */
    internal fun openNeighbourVideo(indexArgument: String, index: Int) {
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(indexArgument, index))
        requireActivity().finish()
    }

    /**
     * Places the screen content above the bottom padding and owns the tooltip visibility flag,
     * passing its value and its setter down together. The focus manager is read here from the
     * composition and handed on.
     */
    @Suppress("LongParameterList")
    @Composable
    fun VideoDetailsScreenComposable(
        bottomPadding: Dp,
        isOverlayOn: Boolean,
        bottomSheetState: VideoBottomSheetState,
        showComments: Boolean,
        showReplies: Boolean,
        onCommentsBackBtnClicked: () -> Unit,
        onCommentsBriefCardClick: () -> Unit,
        onCommentReplyBtnClick: (Long) -> Unit,
        onRepliesBackBtnClick: () -> Unit,
        onCommentClick: (AnnotatedString.Range<String>) -> Unit,
        videoMediaState: VideoMediaState,
        videoDetailsState: VideoDetailsState,
        videoViewState: VideoViewState,
        windowInsetsController: WindowInsetsControllerCompat,
        isOfflineViewing: Boolean,
        onFavoriteClick: (Boolean) -> Unit,
    ) {
        var tooltipVisible by remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current
        Box(modifier = Modifier.padding(bottom = bottomPadding)) {
            VideoDetailsScreenContent(
                isOverlayOn = isOverlayOn,
                fragment = this@VideoDetailsFragment,
                videoViewState = videoViewState,
                videoMediaState = videoMediaState,
                videoDetailsState = videoDetailsState,
                isOfflineViewing = isOfflineViewing,
                windowInsetsController = windowInsetsController,
                showComments = showComments,
                showReplies = showReplies,
                bottomSheetState = bottomSheetState,
                setToolTipVisible = { tooltipVisible = it },
                onCommentClick = onCommentClick,
                onCommentReplyBtnClick = onCommentReplyBtnClick,
                onRepliesBackBtnClick = onRepliesBackBtnClick,
                onCommentsBackBtnClicked = onCommentsBackBtnClicked,
                tooltipVisible = tooltipVisible,
                onFavoriteClick = onFavoriteClick,
                onCommentsBriefCardClick = onCommentsBriefCardClick,
                focusManager = focusManager,
            )()
        }
    }
}

/**
 * The video's thumbnail covers the player until its media is ready.
 */
@Composable
fun VideoThumbnailContent(
    videoMediaState: VideoMediaState,
    videoViewState: VideoViewState,
    videoDetailsState: VideoDetailsState,
) {
    // The thumbnail URL exists only once details are Complete. While media is still Loading and a
    // URL is known, the image fills the player area at the fullscreen or the normal player height.
    val thumbnailUrl = (videoDetailsState as? VideoDetailsState.Complete)?.data?.thumbnailUrl
    if (videoMediaState is VideoMediaState.Loading && thumbnailUrl != null) {
        AsyncImage(
            model = thumbnailUrl,
            contentDescription = stringResource(id = CommonR.string.video_thumbnail_cd),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    dimensionResource(
                        id = if (videoViewState is VideoViewState.Fullscreen) R.dimen.video_player_fullscreen_height else R.dimen.video_player_height
                    )
                )
        )
    }
}

/**
 * Transport controls over the player, wired to the player and the view model; a failed media load
 * shows the playback error instead, with reload only when online.
 */
@Composable
fun VideoOverlayContent(
    videoMediaState: VideoMediaState,
    fragment: VideoDetailsFragment,
    isOfflineViewing: Boolean,
    windowInsetsController: WindowInsetsControllerCompat,
    videoViewState: VideoViewState,
) {
    // On a media error only the error panel is drawn, and the return skips every flow collection
    // below. Reload is ignored while viewing offline.
    if (videoMediaState is VideoMediaState.Error) {
        VideoPlaybackErrorComponent(
            height = dimensionResource(id = R.dimen.video_player_height),
            onReloadClick = { if (!isOfflineViewing) fragment.viewModel.onVideoReload() }
        )
        return
    }
    val viewModel = fragment.viewModel
    // These flows are fed by the fragment's 500 ms polling loop and by the seek-drag callback
    // below.
    val isControlsVisible by viewModel.videoControlsStateFlow.collectAsStateWithLifecycle()
    val position by viewModel.videoPositionFlow.collectAsStateWithLifecycle()
    val duration by viewModel.videoDurationFlow.collectAsStateWithLifecycle()
    // Kept across recreation. It holds the ordinal of the chosen VideoPlaybackSpeedType and starts
    // at NORMAL.
    var selectedPlaybackSpeedIndex by rememberSaveable { mutableStateOf(DEFAULT_PLAYBACK_SPEED_INDEX) }
    // Starts true to match the play() issued when media completes. Only the play/pause and replay
    // callbacks change it here.
    var isVideoPlaying by remember { mutableStateOf(true) }
    // A tap anywhere on the player area, drawn without a ripple, brings the controls back and
    // reports an interaction.
    Box(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            viewModel.onVideoControlsStateUpdate(true)
            viewModel.onTransportInteraction()
        }
    ) {
        // The view model manages control visibility. A speed-button click and the start of a seek
        // cancel the hide timeout, while the other actions report an interaction. Dragging only
        // moves the displayed position, and the player seeks when the drag completes, which also
        // clears the ended flag. A speed choice stores its ordinal and applies its rate; for
        // example, FAST has ordinal 3 and rate 1.25. Back finishes the activity without a result,
        // whereas previous and next go through openNeighbourVideo.
        VideoTransportComponent(
            isLoading = videoMediaState is VideoMediaState.Loading,
            isControlsVisible = isControlsVisible,
            currentVideoTime = position.displayText,
            totalVideoTime = duration.displayText,
            position = position.position,
            duration = duration.position,
            playbackSpeedOptions = VideoPlaybackSpeedType.values(),
            selectedPlaybackSpeedIndex = selectedPlaybackSpeedIndex,
            isVideoPlaying = isVideoPlaying,
            hasPreviousVideo = fragment.previousVideoIndex != NO_INDEX,
            hasNextVideo = fragment.nextVideoIndex != NO_INDEX,
            showReplay = fragment.isPlaybackEnded.value,
            isFullscreen = videoViewState is VideoViewState.Fullscreen,
            onBackClick = { fragment.requireActivity().finish() },
            onPreviousVideoClick = { fragment.openNeighbourVideo(ARG_PREVIOUS_VIDEO_INDEX, fragment.previousVideoIndex) },
            onNextVideoClick = { fragment.openNeighbourVideo(ARG_NEXT_VIDEO_INDEX, fragment.nextVideoIndex) },
            onPlayPauseClick = { play ->
                if (play) fragment.player.play() else fragment.player.pause()
                isVideoPlaying = play
                viewModel.onTransportInteraction()
            },
            onPlaybackSpeedClick = { viewModel.onCancelVideoControlsVisibilityTimeout() },
            onPlaybackSpeedChanged = { speedType ->
                selectedPlaybackSpeedIndex = speedType.ordinal
                fragment.player.setPlaybackRate(speedType.videoPlaybackSpeed.playbackSpeed)
                viewModel.onTransportInteraction()
            },
            onReplayClick = {
                fragment.isPlaybackEnded.value = false
                fragment.player.replay()
                isVideoPlaying = true
                viewModel.onTransportInteraction()
            },
            onSeekValueChange = { viewModel.onVideoPositionUpdate(it.toLong()) },
            onSeeking = { seeking ->
                if (seeking) viewModel.onCancelVideoControlsVisibilityTimeout() else viewModel.onTransportInteraction()
            },
            onSeekComplete = {
                fragment.isPlaybackEnded.value = false
                fragment.player.seekTo(it.toLong())
            },
            onFullscreenClick = { fullscreen ->
                viewModel.updateVideoViewState(fullscreen)
                if (fullscreen) {
                    // Entering fullscreen hides the status and navigation bars, and leaving it
                    // shows them again.
                    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                } else {
                    windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
                }
                viewModel.onTransportInteraction()
            },
        )
    }
}
