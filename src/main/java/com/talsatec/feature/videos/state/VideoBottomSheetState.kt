/*
 * Holds the comment bottom sheet's state: which view is showing, and the top-level comments, each
 * bundled with its direct replies. fromRawList builds these bundles from a flat list, and
 * currentComments picks what the current view shows.
 */
package com.talsatec.feature.videos.state

import com.talsatec.feature.videos.ui.model.UIVideoComment

data class VideoBottomSheetState(
    val viewState: ViewState = ViewState.NotShown,
    val commentWrappers: List<UIVideoCommentWrapper> = listOf()
) {
    data class UIVideoCommentWrapper(
        val comment: UIVideoComment,
        val replies: List<UIVideoComment>,
    ) {
        /**
         * Puts the parent first, so a reply view shows the thread head above its replies.
         */
        fun repliesDisplayList(): List<UIVideoComment> {
            return listOf(comment) + replies
        }
    }

    fun currentComments(): List<UIVideoCommentWrapper> {
        // For Replies, first throws NoSuchElementException if no top-level comment has the parent
        // id.
        return when (val viewState = this.viewState) {
            ViewState.NotShown -> listOf()
            ViewState.Comments -> commentWrappers
            is ViewState.Replies -> listOf(commentWrappers.first { it.comment.id == viewState.parentCommentId })
        }
    }

    sealed class ViewState {
        object NotShown : ViewState()
        object Comments : ViewState()
        data class Replies(val parentCommentId: Long) : ViewState()
    }

    companion object {
        fun fromRawList(
            list: List<UIVideoComment>,
            viewState: ViewState = ViewState.NotShown
        ): VideoBottomSheetState {
            // Group comments by parent id once; top-level comments have no parent
            val groupedByParent: Map<Long?, List<UIVideoComment>> = list.groupBy { it.parentVideoCommentsId }
            // Replies to replies are dropped. For example, 1 (top), 2 (parent 1) and 3 (parent 2)
            // give one wrapper: 1 with replies [2].
            val wrapperList = groupedByParent[null]?.map { comment ->
                UIVideoCommentWrapper(comment, groupedByParent[comment.id] ?: listOf())
            } ?: listOf()
            return VideoBottomSheetState(viewState, wrapperList)
        }
    }
}
