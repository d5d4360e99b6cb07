/*
 * Renders the video details bottom sheet by switching on the view state held in the given
 * VideoBottomSheetState, showing either a comments list or the replies of a single comment. Click
 * and back callbacks are passed straight down to the chosen child sheet, and the two flags decide
 * whether that child is visible.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.talsatec.feature.videos.state.VideoBottomSheetState
import com.talsatec.feature.videos.state.VideoBottomSheetState.ViewState
import timber.log.Timber

@Composable
fun CustomVideoDetailsBottomSheetComposable(
    isCommentsEnabled: Boolean,
    isRepliesEnabled: Boolean,
    bottomSheetState: VideoBottomSheetState,
    onTooltipClick: () -> Unit,
    onCommentClick: (AnnotatedString.Range<String>) -> Unit,
    onCommentReplyBtnClick: (Long) -> Unit,
    onRepliesBackBtnClick: () -> Unit,
    onCommentsBackBtnClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The replies branch reads only the first entry of currentComments(), so that state must
        // carry at least one wrapper, because first() throws on an empty list. Any other view
        // state logs a warning and leaves the column empty.
        when (bottomSheetState.viewState) {
            is ViewState.Comments ->
                CustomCommentsBottomSheet(
                    commentWrappers = bottomSheetState.currentComments(),
                    visible = isCommentsEnabled,
                    onCommentReplyBtnClick = onCommentReplyBtnClick,
                    onToolTipClick = onTooltipClick,
                    onCommentClick = { onCommentClick(it) },
                    onBackBtnClick = onCommentsBackBtnClick,
                )

            is ViewState.Replies ->
                CustomRepliesBottomSheet(
                    commentAndReplies = bottomSheetState.currentComments().first(),
                    visible = isRepliesEnabled,
                    onCommentClick = { onCommentClick(it) },
                    onBackBtnClick = onRepliesBackBtnClick,
                )

            else -> Timber.w("Invalid ViewState ${bottomSheetState.viewState}.")
        }
    }
}
