/*
 * Builds the top-level Compose UI of the video details screen from the fragment's view model. It
 * collects the view model's flows as lifecycle-aware state, keeps local flags for the comments,
 * replies and overlay panels, and wraps view model and player calls into callbacks. The details
 * state picks a spinner, an error view with reload, or a Scaffold whose bottom bar, snackbar host
 * and body share those state holders.
 */
package com.talsatec.feature.videos.ui.fragment

import android.content.Intent
import android.net.Uri
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talsatec.feature.videos.state.VideoDetailsState
import com.talsatec.feature.videos.state.VideoPostCommentState
import com.talsatec.feature.videos.timeStampToMillis
import com.talsatec.feature.videos.ui.compose.VideoDetailsErrorViewComposable
import com.talsatec.views.templateui.compose.CircularProgressComposable
import kotlinx.coroutines.Job
import timber.log.Timber

class VideoDetailsContent(
    private val fragment: VideoDetailsFragment,
    private val windowInsetsController: WindowInsetsControllerCompat
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        run {
            // These flows are collected only while the lifecycle is at least STARTED, and reading
            // their values subscribes this composable to recomposition.
            val videoMediaState = fragment.viewModel.videoMediaStateFlow.collectAsStateWithLifecycle()
            val videoViewState = fragment.viewModel.videoViewStateFlow.collectAsStateWithLifecycle()
            val videoDetailsState = fragment.viewModel.videoDetailsStateFlow.collectAsStateWithLifecycle()
            // remember keeps these flags across recompositions, and they are passed by reference
            // so the bottom bar and body read and set the same panel state.
            val showComments = remember { mutableStateOf(false) }
            val showReplies = remember { mutableStateOf(false) }

            // Not remembered, so a new lambda is created on each recomposition. It notifies the
            // view model, then opens the comments panel.
            val onCommentsBriefCardClick: () -> Unit = {
                fragment.viewModel.onCommentsBriefCardClick()
                showComments.value = true
            }
            // The same lambda instance survives recomposition, and it only closes the panel
            // without notifying the view model.
            val onCommentsBackBtnClicked: () -> Unit = remember {
                {
                    showComments.value = false
                }
            }

            val addCommentText = fragment.viewModel.addCommentTextValue.collectAsStateWithLifecycle()
            val addReplyText = fragment.viewModel.addReplyTextValue.collectAsStateWithLifecycle()
            val postCommentState = fragment.viewModel.postCommentStateFlow.collectAsStateWithLifecycle()

            val onVideoReload: () -> Unit = {
                fragment.viewModel.onVideoReload()
            }

            val onPostComment: () -> Job = {
                fragment.viewModel.postComment()
            }

            val onCommentTextChange: (String) -> Unit = {
                fragment.viewModel.onCommentTextChange(it)
            }

            // Dispatches on the annotation tag: TIME seeks the player, URL opens a view intent,
            // and any other tag is logged as an error.
            val onCommentClick: (item: AnnotatedString.Range<String>) -> Unit = {
                if (it.tag == "TIME") {
                    // The view model learns of the new position and the transport interaction
                    // before the player itself seeks.
                    val timestamp = it.item.timeStampToMillis()
                    fragment.viewModel.onVideoPositionUpdate(timestamp)
                    fragment.viewModel.onTransportInteraction()
                    fragment.player.seekTo(timestamp)
                    if (fragment.player.isPlaying == true) {
                        fragment.player.play()
                    }
                } else if (it.tag == "URL") {
                    // startActivity throws ActivityNotFoundException if no installed app handles
                    // this URI.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.item))
                    fragment.startActivity(intent)
                } else {
                    Timber.e("Illegal clickable in comment", it.toString())
                }
            }

            val onCommentReplyBtnClick: (commentId: Long) -> Unit = {
                showReplies.value = true
                fragment.viewModel.onCommentReplyClick(it)
            }
            val onRepliesBackBtnClick: () -> Unit = {
                fragment.viewModel.onCloseRepliesClick()
            }
            val onFavoriteClick: (updatedFavorite: Boolean) -> Unit = {
                fragment.viewModel.onFavouriteClick(it)
            }
            val scaffoldState = rememberScaffoldState()


            // A failed, out-of-range or invalid post launches the effect. It is cancelled once the
            // state leaves these values and the effect drops out of composition.
            if (postCommentState.value == VideoPostCommentState.Error || postCommentState.value == VideoPostCommentState.OutOfRangeValue || postCommentState.value == VideoPostCommentState.InvalidValue) {
                LaunchedEffect(Unit, VideoDetailsEffect(scaffoldState, fragment))
            }

            // Written by the bottom bar through onOverlayChanged and read by the body.
            val isOverlayOn = remember { mutableStateOf(false) }
            val onOverlayChanged: (Boolean) -> Unit = remember {
                {
                    isOverlayOn.value = it
                }
            }

            // The smart cast gives the Scaffold lambdas a Complete value, which the body content
            // relies on.
            when (val state = videoDetailsState.value) {
                is VideoDetailsState.Loading -> CircularProgressComposable()
                is VideoDetailsState.Complete -> Scaffold(
                    scaffoldState = scaffoldState,
                    bottomBar = { VideoDetailsBottomAppBarSection(showComments, state, onCommentTextChange, onOverlayChanged, onPostComment, addCommentText, addReplyText, postCommentState)() },
                    snackbarHost = { VideoDetailsSnackbarHost(postCommentState)(it) },
                    content = { VideoDetailsBodyContent(fragment, state, onCommentsBackBtnClicked, onCommentsBriefCardClick, onCommentReplyBtnClick, onRepliesBackBtnClick, onCommentClick, windowInsetsController, state.isOfflineViewing, onFavoriteClick, isOverlayOn, showComments, showReplies, videoMediaState, videoDetailsState, videoViewState)(it) }
                )
                is VideoDetailsState.Error -> VideoDetailsErrorViewComposable(onAction = onVideoReload)
            }
        }
    }
}
