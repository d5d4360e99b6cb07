/*
 * Draws the comment or reply input bar at the bottom of the video details screen, and only while
 * showComments is true. A remembered modifier sets the bar's height. The input composable reports
 * its text layout through onTextLayoutChange, and the bar switches to a fixed 88dp height once the
 * text wraps to two or more lines. The bottom sheet's view state decides whether the bar shows the
 * comment draft or the reply draft, and which placeholder it uses. Text, focus and send events
 * pass straight to the constructor lambdas, so the caller owns all input state.
 */
package com.talsatec.feature.videos.ui.fragment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import com.talsatec.feature.common.R
import com.talsatec.feature.videos.state.VideoBottomSheetState
import com.talsatec.feature.videos.state.VideoDetailsState
import com.talsatec.feature.videos.state.VideoPostCommentState
import com.talsatec.feature.videos.ui.compose.VideoAddCommentComposable
import kotlinx.coroutines.Job

/**
 * BottomAppBar Section
 */
class VideoDetailsBottomAppBarSection(
    private val showComments: MutableState<Boolean>,
    private val state: VideoDetailsState,
    private val onAddCommentTextChange: (String) -> Unit,
    private val onFocusChange: (Boolean) -> Unit,
    private val onSendCommentBtnClick: () -> Job,
    private val addCommentTextValue: State<String>,
    private val addReplyTextValue: State<String>,
    private val videoPostCommentState: State<VideoPostCommentState>
) {

    @Composable
    operator fun invoke(
    ) {
        if (showComments.value) {
            // Starts at wrap-content height. Because it is remembered inside the if block, hiding
            // the comments drops it, and showing them again resets it to wrap-content.
            var bottomAppBarModifier by remember {
                mutableStateOf(Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                )
            }
            // Remembered so that the same lambda instance reaches VideoAddCommentComposable on
            // every recomposition. For example, 1 line keeps wrap-content, while 2 or 5 lines give
            // a fixed 88dp.
            val onTextLayoutChange: (TextLayoutResult) -> Unit = remember {
                {
                    bottomAppBarModifier = if (it.lineCount >= 2) {
                        Modifier
                            .fillMaxWidth()
                            .height(88.dp)
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    }
                }
            }
            // Zero content padding lets the input composable fill the bar edge to edge.
            BottomAppBar(
                modifier = bottomAppBarModifier,
                backgroundColor = Color.White,
                contentPadding = PaddingValues(0.dp, 0.dp)
            ) {
                // Expects state to be VideoDetailsState.Complete whenever comments are shown; the
                // cast throws for any other state.
                val viewState = (state as VideoDetailsState.Complete).videoBottomSheetState.viewState
                // Comments and Replies keep separate drafts, so switching views shows the matching
                // text; any other view state shows an empty field.
                val commentText: String = when (viewState) {
                    is VideoBottomSheetState.ViewState.Comments -> addCommentTextValue.value
                    is VideoBottomSheetState.ViewState.Replies -> addReplyTextValue.value
                    else -> ""
                }
                // The placeholder follows the same view-state split as the text; other states get
                // no hint.
                val hint = when (viewState) {
                    is VideoBottomSheetState.ViewState.Comments -> stringResource(R.string.video_add_comment_placeholder_text)
                    is VideoBottomSheetState.ViewState.Replies -> stringResource(R.string.video_add_reply_placeholder_text)
                    else -> ""
                }
                // A missing user gives a null avatar and an empty name, not a failure.
                VideoAddCommentComposable(
                    textValue = commentText,
                    avatarUrl = state.user?.avatarUrl,
                    fullName = state.user?.name.orEmpty(),
                    placeholderText = hint,
                    postVideoCommentState = videoPostCommentState.value,
                    onTextLayoutChange = onTextLayoutChange,
                    onTextChange = onAddCommentTextChange,
                    onFocusChange = onFocusChange,
                    onSendClick = onSendCommentBtnClick
                )
            }
        }
    }
}
