/*
 * Renders the body of the video details Scaffold by forwarding state and callbacks to the
 * fragment's VideoDetailsScreenComposable. It holds Compose state objects rather than plain values
 * and reads each .value inside invoke. Compose therefore records those reads while composing this
 * body and recomposes it when any panel flag or collected flow changes. Callbacks and flags pass
 * through unchanged, so the body shares the same panel state as the bottom bar.
 */
package com.talsatec.feature.videos.ui.fragment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.WindowInsetsControllerCompat
import com.talsatec.feature.videos.state.VideoDetailsState
import com.talsatec.feature.videos.state.VideoMediaState
import com.talsatec.feature.videos.state.VideoViewState

class VideoDetailsBodyContent(
    private val fragment: VideoDetailsFragment,
    private val state: VideoDetailsState,
    private val onCommentsBackBtnClicked: () -> Unit,
    private val onCommentsBriefCardClick: () -> Unit,
    private val onCommentReplyBtnClick: (commentId: Long) -> Unit,
    private val onRepliesBackBtnClick: () -> Unit,
    private val onCommentClick: (item: AnnotatedString.Range<String>) -> Unit,
    private val windowInsetsController: WindowInsetsControllerCompat,
    private val isOfflineViewing: Boolean,
    private val onFavoriteClick: (updatedFavorite: Boolean) -> Unit,
    private val isOverlayOn: MutableState<Boolean>,
    private val showComments: MutableState<Boolean>,
    private val showReplies: MutableState<Boolean>,
    private val videoMediaState: State<VideoMediaState>,
    private val videoDetailsState: State<VideoDetailsState>,
    private val videoViewState: State<VideoViewState>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
    ) {
        run {
            // Only the bottom inset of the Scaffold padding is used. The cast to Complete holds
            // because VideoDetailsContent builds this object only in its Complete branch, and any
            // other state would throw ClassCastException.
            fragment.VideoDetailsScreenComposable(
                paddingValues.calculateBottomPadding(),
                isOverlayOn.value,
                (state as VideoDetailsState.Complete).videoBottomSheetState,
                showComments.value,
                showReplies.value,
                onCommentsBackBtnClicked,
                onCommentsBriefCardClick,
                onCommentReplyBtnClick,
                onRepliesBackBtnClick,
                onCommentClick,
                videoMediaState.value,
                videoDetailsState.value,
                videoViewState.value,
                windowInsetsController,
                isOfflineViewing,
                onFavoriteClick,
            )
        }
    }
}
