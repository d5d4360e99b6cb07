/*
 * Drives a video details screen. On creation it loads the video's details, comments and playable
 * media config, and falls back to locally stored details and config when the remote details call
 * returns null. Each kind of state is published as a read-only StateFlow backed by a private
 * MutableStateFlow: details, media, view mode, comment posting, the comment and reply drafts,
 * playback position and duration, and controls visibility. Comment and bottom-sheet actions return
 * early unless the details state is Complete, and the sheet's view state decides which draft is
 * edited and posted. Posting checks any @ timestamps in the text against the current duration
 * before sending, then reloads the comments.
 */
package com.talsatec.feature.videos.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.feature.common.helper.DateTimeHelper.formatMillisToHoursMinutesSeconds
import com.talsatec.feature.videos.state.VideoBottomSheetState
import com.talsatec.feature.videos.state.VideoDetailsState
import com.talsatec.feature.videos.state.VideoMediaState
import com.talsatec.feature.videos.state.VideoPostCommentState
import com.talsatec.feature.videos.state.VideoViewState
import com.talsatec.feature.videos.timeStampToMillis
import com.talsatec.feature.videos.ui.model.VideoTime
import com.talsatec.feature.videos.usecase.GetLocalVideoDetailsUseCase
import com.talsatec.feature.videos.usecase.GetLocalVideoMediaConfigUseCase
import com.talsatec.feature.videos.usecase.GetVideoCommentsUseCase
import com.talsatec.feature.videos.usecase.GetVideoDetailsUseCase
import com.talsatec.feature.videos.usecase.GetVideoMediaConfigUseCase
import com.talsatec.feature.videos.usecase.PostVideoCommentUseCase
import com.talsatec.feature.videos.usecase.UpdateFavouriteUseCase
import com.talsatec.network.tso.usecase.GetLoggedInUserUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Built through an assisted factory so that videoId is given at runtime while the use cases are
 * injected.
 */
class VideoDetailsViewModel @AssistedInject constructor(
	@Assisted("videoId") private val videoId: Long,
	private val getVideoDetailsUseCase: GetVideoDetailsUseCase,
	private val getLocalVideoDetailsUseCase: GetLocalVideoDetailsUseCase,
	private val getVideoMediaConfigUseCase: GetVideoMediaConfigUseCase,
	private val getLocalVideoMediaConfigUseCase: GetLocalVideoMediaConfigUseCase,
	private val updateFavouriteUseCase: UpdateFavouriteUseCase,
	private val getVideoCommentsUseCase: GetVideoCommentsUseCase,
	private val postVideoCommentUseCase: PostVideoCommentUseCase,
	private val getLoggedInUserUseCase: GetLoggedInUserUseCase
) : ViewModel() {

	/**
	 * Starts as Loading and becomes Complete or Error once a details load finishes; the comment
	 * and favourite handlers then rewrite fields inside Complete.
	 */
	private val _videoDetailsStateFlow = MutableStateFlow<VideoDetailsState>(VideoDetailsState.Loading)
	val videoDetailsStateFlow = _videoDetailsStateFlow.asStateFlow()

	/**
	 * Property initializers run in declaration order, and each public flow reads its lazy backing
	 * flow right away, so all flows exist before the init block calls getVideoDetails.
	 */
	private val _videoMediaStateFlow by lazy { MutableStateFlow<VideoMediaState>(VideoMediaState.Loading) }
	val videoMediaStateFlow = _videoMediaStateFlow.asStateFlow()

	private val _videoViewStateFlow
		by lazy { MutableStateFlow<VideoViewState>(VideoViewState.Normal) }
	val videoViewStateFlow = _videoViewStateFlow.asStateFlow()

	private val _postCommentStateFlow
		by lazy { MutableStateFlow<VideoPostCommentState>(VideoPostCommentState.Default) }
	val postCommentStateFlow = _postCommentStateFlow.asStateFlow()

	/**
	 * Comment and reply drafts are kept apart, so switching the sheet between comments and replies
	 * keeps both texts.
	 */
	private val _addCommentTextValue = MutableStateFlow("")
	val addCommentTextValue = _addCommentTextValue.asStateFlow()

	private val _addReplyTextValue = MutableStateFlow("")
	val addReplyTextValue = _addReplyTextValue.asStateFlow()

	/**
	 * Holds milliseconds as a Float plus formatted text, and onVideoPositionUpdate keeps it no
	 * larger than the duration.
	 */
	private val _videoPositionFlow
			by lazy { MutableStateFlow(VideoTime(0f, "00:00")) }
	val videoPositionFlow = _videoPositionFlow.asStateFlow()

	private val _videoDurationFlow
			by lazy { MutableStateFlow(VideoTime(0f, "00:00")) }
	val videoDurationFlow = _videoDurationFlow.asStateFlow()

	private val _videoControlsStateFlow
			by lazy { MutableStateFlow(true) }
	val videoControlsStateFlow = _videoControlsStateFlow.asStateFlow()

	/**
	 * The pending auto-hide of the controls, replaced on each transport interaction.
	 */
	var videoControlsVisibilityTimeoutJob: Job? = null

	init {
		getVideoDetails()
	}

	fun onFavouriteClick(isFavourite: Boolean) {
		viewModelScope.launch {
			// Local state changes only when the use case reports success; only isFavourite changes
			// and the other Complete fields are kept.
			if (updateFavouriteUseCase(videoId, isFavourite)) {
				val currentState = (_videoDetailsStateFlow.value as VideoDetailsState.Complete)
					.data.copy(isFavourite = isFavourite)
				_videoDetailsStateFlow.value = (_videoDetailsStateFlow.value as VideoDetailsState.Complete)
					.copy(data = currentState)
			} else {
				Timber.w("Failed to process favourite change, id: $videoId, isFavourite: $isFavourite")
			}
		}
	}

	fun onVideoReload() {
		// With details already Complete, only the media config is fetched again; otherwise the
		// whole load restarts from Loading. A blank remoteId becomes Error, the same rule
		// getVideoDetails applies.
		if (_videoDetailsStateFlow.value as? VideoDetailsState.Complete != null) {
			val videoDetails = (_videoDetailsStateFlow.value as VideoDetailsState.Complete).data
			if (videoDetails.remoteId.isNullOrBlank()) {
				_videoDetailsStateFlow.value = VideoDetailsState.Error
				return
			}
			getVideoMediaConfig(requireNotNull(videoDetails.remoteId), videoDetails.streamUrl)
		} else {
			_videoDetailsStateFlow.value = VideoDetailsState.Loading
			getVideoDetails()
		}
	}

	fun onVideoDurationUpdate(duration: Long) {
		_videoDurationFlow.value = VideoTime(
			duration.toFloat(),
			duration.formatMillisToHoursMinutesSeconds()
		)
	}

	fun onVideoPositionUpdate(position: Long) {
		// Clamps to the duration. With a duration of 60000 and a position of 61000, the stored
		// position is 60000. Before any duration arrives the duration is 0, so every positive
		// position is stored as 0.
		if (position.toFloat() <= _videoDurationFlow.value.position) {
			_videoPositionFlow.value = VideoTime(
				position.toFloat(),
				position.formatMillisToHoursMinutesSeconds()
			)
		} else {
			_videoPositionFlow.value = VideoTime(
				_videoDurationFlow.value.position,
				_videoDurationFlow.value.position.toLong().formatMillisToHoursMinutesSeconds()
			)
		}
	}

	/**
	 * Cancelling first and then starting a new 5-second delay hides the controls 5 seconds after
	 * the last interaction, not the first.
	 */
	fun onTransportInteraction() {
		onCancelVideoControlsVisibilityTimeout()
		videoControlsVisibilityTimeoutJob = viewModelScope.launch {
			delay(5000)
			onVideoControlsStateUpdate(false)
		}
	}

	fun onCancelVideoControlsVisibilityTimeout() {
		videoControlsVisibilityTimeoutJob?.cancel()
	}

	fun onVideoControlsStateUpdate(visible: Boolean) {
		_videoControlsStateFlow.value = visible
	}

	fun onPlaybackError() {
		_videoMediaStateFlow.value = VideoMediaState.Error
	}

	private fun getVideoDetails() {
		// Media goes back to Loading before the coroutine starts, so a stale Complete or Error is
		// not shown during a reload.
		_videoMediaStateFlow.value = VideoMediaState.Loading
		viewModelScope.launch {
			val videoDetailState = try {
				// Use the locally stored media config, if there is one
				val localVideoMediaConfig = getLocalVideoMediaConfigUseCase(videoId)
				if (null != localVideoMediaConfig) {
					_videoMediaStateFlow.value = VideoMediaState.Complete(localVideoMediaConfig)
				}

				val videoDetails = getVideoDetailsUseCase(videoId)
				// Null remote details give offline viewing only when both local details and a
				// local media config exist; that state has no user and an empty bottom sheet.
				if (null == videoDetails) {
					val localVideoDetails = getLocalVideoDetailsUseCase(videoId)
					if (null != localVideoDetails &&
						_videoMediaStateFlow.value as? VideoMediaState.Complete != null) {
							VideoDetailsState.Complete(
								user = null,
								data = localVideoDetails,
								videoBottomSheetState = VideoBottomSheetState(),
								isOfflineViewing = true
							)
						} else {
							VideoDetailsState.Error
						}
				} else if (videoDetails.remoteId.isNullOrBlank()) {
					VideoDetailsState.Error
				} else {
					// Media is fetched from the network only if no local config completed. It runs
					// in its own coroutine, so details may be Complete before media resolves, and
					// its IOException is handled there rather than below.
					if (_videoMediaStateFlow.value as? VideoMediaState.Complete == null) {
						getVideoMediaConfig(requireNotNull(videoDetails.remoteId), videoDetails.streamUrl)
					}
					// The user and comments are fetched in turn; an IOException from either turns
					// the whole result into Error.
					VideoDetailsState.Complete(
						user = getLoggedInUserUseCase(),
						data = videoDetails,
						videoBottomSheetState = VideoBottomSheetState.fromRawList(getVideoCommentsUseCase(videoId)),
						isOfflineViewing = false
					)
				}
			} catch (e: IOException) {
				Timber.e(e, "Could not get video details")
				VideoDetailsState.Error
			}
			_videoDetailsStateFlow.value = videoDetailState
		}
	}

	private fun refreshComments(): Job = viewModelScope.launch {
		val videoDetailsState = videoDetailsStateFlow.value
		if (videoDetailsState !is VideoDetailsState.Complete) {
			Timber.d("Skipping comment refresh, video details loading not complete")
			return@launch
		}
		val comments = getVideoCommentsUseCase(videoId)
		// Passing on the current viewState keeps an open replies thread open after the comments
		// reload.
		_videoDetailsStateFlow.value = videoDetailsState.copy(
			videoBottomSheetState = VideoBottomSheetState.fromRawList(
				list = comments,
				viewState = videoDetailsState.videoBottomSheetState.viewState
			)
		)
	}

	fun getVideoMediaConfig(remoteId: String, streamUrl: String) {
		viewModelScope.launch {
			val streamUrlState = try {
				val mediaConfig = getVideoMediaConfigUseCase(remoteId, streamUrl)
				VideoMediaState.Complete(mediaConfig)
			} catch (e: IOException) {
				Timber.e(e, "Could not get video media config")
				VideoMediaState.Error
			}
			_videoMediaStateFlow.value = streamUrlState
		}
	}

	fun postComment(): Job = viewModelScope.launch {
		val videoDetailsState = _videoDetailsStateFlow.value
		if (videoDetailsState as? VideoDetailsState.Complete == null) return@launch
		val viewState = videoDetailsState.videoBottomSheetState.viewState
		// NotShown gives empty text, which the blank check below turns into a silent return.
		val value = when (viewState) {
			is VideoBottomSheetState.ViewState.Comments -> _addCommentTextValue.value
			is VideoBottomSheetState.ViewState.Replies -> _addReplyTextValue.value
			is VideoBottomSheetState.ViewState.NotShown -> ""
		}
		// Non-null only while replies are shown, so a post from the comments view has no parent.
		val parentCommentId = (videoDetailsState.videoBottomSheetState.viewState
				as? VideoBottomSheetState.ViewState.Replies)?.parentCommentId
		if (value.isBlank()) return@launch
		// Validate timestamps, don't forward to server if any are invalid
		val timestampPattern = "@(\\d{1,2}:)?(\\d{1,2}):(\\d{1,2})".toRegex()
		val validTimeStampPattern =
			"@((0?[0-5]\\d|60)|\\d)(:[0-5]\\d)(:[0-5]\\d)?".toRegex()
		val timestamps = timestampPattern.findAll(value).map {
			Pair(it.value, validTimeStampPattern.matches(it.value))
		}
			.toList()
		// A single malformed timestamp blocks the whole post, and no request is made.
		if (timestamps.any { !it.second }) {
			_postCommentStateFlow.value = VideoPostCommentState.InvalidValue
			return@launch
		}
		// Each timestamp without its @ is converted and compared with the stored duration; one
		// past the end blocks the post.
		if (timestamps.any {
				it.first.substring(
					1 // Trim @
				).timeStampToMillis() > _videoDurationFlow.value.position
			}) {
			_postCommentStateFlow.value = VideoPostCommentState.OutOfRangeValue
			return@launch
		}
		// Passed validation, do request
		_postCommentStateFlow.value = VideoPostCommentState.Loading
		val result = postVideoCommentUseCase(videoId, value, parentCommentId)
		_postCommentStateFlow.value =
			if (result) {
				// Only the draft that was posted is cleared, so the other draft keeps its text.
				when (viewState) {
					is VideoBottomSheetState.ViewState.Comments -> _addCommentTextValue.value = ""
					is VideoBottomSheetState.ViewState.Replies -> _addReplyTextValue.value = ""
					else -> Timber.w("Invalid ViewState $viewState.")
				}
				// The refresh is launched and not awaited, so Complete is published before the new
				// comments arrive.
				refreshComments()
				VideoPostCommentState.Complete
			} else {
				VideoPostCommentState.Error
			}
	}

	fun onCommentTextChange(text: String) {
		val videoDetailsState = _videoDetailsStateFlow.value
		if (videoDetailsState as? VideoDetailsState.Complete == null) return
		when (videoDetailsState.videoBottomSheetState.viewState) {
			is VideoBottomSheetState.ViewState.Comments -> _addCommentTextValue.value = text
			is VideoBottomSheetState.ViewState.Replies -> _addReplyTextValue.value = text
			else -> Timber.w("Invalid ViewState ${videoDetailsState.videoBottomSheetState.viewState}.")
		}
		// Clearing the text resets the post state, which removes an earlier InvalidValue,
		// OutOfRangeValue or Error message.
		if (text.isBlank()) {
			_postCommentStateFlow.value = VideoPostCommentState.Default
		}
	}

	fun onCloseRepliesClick() {
		val videoDetailsState = _videoDetailsStateFlow.value
		if (videoDetailsState as? VideoDetailsState.Complete == null) return
		// The bottom sheet is copied from the snapshot read above, and only its viewState changes.
		_videoDetailsStateFlow.update {
			(it as VideoDetailsState.Complete).copy(
				videoBottomSheetState = videoDetailsState.videoBottomSheetState.copy(
					viewState = VideoBottomSheetState.ViewState.Comments
				)
			)
		}
	}

	fun onCommentReplyClick(commentId: Long) {
		val videoDetailsState = _videoDetailsStateFlow.value
		if (videoDetailsState as? VideoDetailsState.Complete == null) return
		// Replies(commentId) switches input to the reply draft and supplies the parent id for
		// postComment.
		_videoDetailsStateFlow.update {
			(it as VideoDetailsState.Complete).copy(
				videoBottomSheetState = videoDetailsState.videoBottomSheetState.copy(
					viewState = VideoBottomSheetState.ViewState.Replies(commentId)
				)
			)
		}
	}

	fun onCommentsBriefCardClick() {
		val videoDetailsState = _videoDetailsStateFlow.value
		if (videoDetailsState as? VideoDetailsState.Complete == null) return
		_videoDetailsStateFlow.update {
			(it as VideoDetailsState.Complete).copy(
				videoBottomSheetState = videoDetailsState.videoBottomSheetState.copy(
					viewState = VideoBottomSheetState.ViewState.Comments
				)
			)
		}
	}

	fun updateVideoViewState(fullscreen: Boolean) {
		_videoViewStateFlow.value = if (fullscreen) {
			VideoViewState.Fullscreen
		} else {
			VideoViewState.Normal
		}
	}

	fun onCommentErrorDismissed() {
		_postCommentStateFlow.value = VideoPostCommentState.Default
	}

	companion object {
		/**
		 * Binds videoId into a ViewModelProvider.Factory. The cast is unchecked because the
		 * assisted factory always builds this class, whatever modelClass is requested.
		 */
		fun provideFactory(
			assistedFactory: VideoDetailsViewModelFactory,
			videoId: Long
		): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return assistedFactory.create(videoId = videoId) as T
			}
		}
	}
}
