package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.talsatec.feature.videos.state.VideoBottomSheetState
import com.talsatec.feature.videos.state.VideoBottomSheetState.ViewState
import timber.log.Timber

/**
 * Both sheets reuse the one onCommentClick callback, which gets the clicked annotated range, while
 * each sheet keeps its own back action.
 */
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
        // The sheet's content is chosen by the current view state: Comments shows the whole list,
        // Replies shows one comment's thread, and any other state renders nothing and only logs a
        // warning.
        when (bottomSheetState.getViewState()) {
            is ViewState.Comments ->
                CustomCommentsBottomSheet(
                    commentWrappers = bottomSheetState.currentComments(),
                    isEnabled = isCommentsEnabled,
                    onCommentReplyBtnClick = onCommentReplyBtnClick,
                    onTooltipClick = onTooltipClick,
                    onCommentClick = { onCommentClick(it) },
                    onBackButtonClick = onCommentsBackBtnClick,
                )

            is ViewState.Replies ->
                CustomRepliesBottomSheet(
                    commentWrapper = bottomSheetState.currentComments().first(),
                    isEnabled = isRepliesEnabled,
                    onCommentClick = { onCommentClick(it) },
                    onBackButtonClick = onRepliesBackBtnClick,
                )

            else -> Timber.w("Invalid ViewState ${bottomSheetState.getViewState()}.")
        }
    }
}
