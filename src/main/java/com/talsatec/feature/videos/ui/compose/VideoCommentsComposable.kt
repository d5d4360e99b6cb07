/*
 * Renders two full-height white panels for a video's comments: one lists the top-level comments
 * and one lists the replies of a single comment. Each panel sits inside AnimatedVisibility driven
 * by the caller's `visible` flag, and stacks a padded header and a divider above a weighted
 * LazyColumn of VideoCommentCardComposable rows. Neither function keeps state; the caller owns
 * visibility and back handling. The comments panel reports a reply tap by passing the tapped
 * comment's id to onCommentReplyBtnClick. Both panels pass annotated-text taps through
 * onCommentClick unchanged.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.talsatec.feature.videos.R
import com.talsatec.feature.common.R as CommonR
import com.talsatec.views.templateui.R as TemplateR
import com.talsatec.feature.videos.state.VideoBottomSheetState

/**
 * Shows the replies of one comment wrapper, sliding in sideways rather than vertically like the
 * comments panel.
 */
@Composable
internal fun CustomRepliesBottomSheet(
    commentAndReplies: VideoBottomSheetState.UIVideoCommentWrapper,
    visible: Boolean,
    onCommentClick: (AnnotatedString.Range<String>) -> Unit,
    onBackBtnClick: () -> Unit,
) {
    // Returning the full width from the offset lambda makes the panel start one whole width off to
    // the right and slide in over 100 ms at constant speed; exit runs the same path in reverse.
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(
            animationSpec = tween(durationMillis = 100, easing = LinearEasing),
            initialOffsetX = { it },
        ),
        exit = slideOutHorizontally(
            animationSpec = tween(durationMillis = 100, easing = LinearEasing),
            targetOffsetX = { it },
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.video_comments_header_padding))
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The count comes from replies.size, not from the size of the list rendered
                    // below, and the tooltip icon is hidden, so its click handler is an empty
                    // lambda.
                    VideoBottomSheetHeaderComposable(
                        title = stringResource(id = CommonR.string.video_replies_title),
                        commentCount = commentAndReplies.replies.size,
                        showBackIcon = true,
                        showTooltipIcon = false,
                        onTooltipClicked = { },
                        onBackClicked = { onBackBtnClick() },
                    )
                }

                // The divider's thickness comes from a dimension resource and its colour from the
                // shared neutral_300 template colour, matching the comments panel.
                Divider(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.video_comments_item_divider_height))
                        .background(colorResource(TemplateR.color.neutral_300)),
                )
            }

            // weight(1f) gives the list only the height left under the header, so long threads
            // scroll inside it while the header stays in place.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // Only the row at index 0 of repliesDisplayList() is drawn with isComment = true,
                // and every later row is drawn as a reply. Each row gets replyCount = null and a
                // no-op reply handler, so reply taps do nothing in this panel.
                itemsIndexed(items = commentAndReplies.repliesDisplayList()) { index, comment ->
                    VideoCommentCardComposable(
                        avatarUrl = comment.authorAvatarUrl,
                        authorName = comment.authorName,
                        comment = comment.text,
                        time = comment.timeAdded,
                        isComment = index == 0,
                        replyCount = null,
                        onCommentClick = { annotationTag ->
                            onCommentClick(annotationTag)
                        },
                        onReplyClicked = { },
                    )
                }
            }
        }
    }

}

/**
 * Lists top-level comment wrappers and slides up from the bottom edge when shown.
 */
@Composable
internal fun CustomCommentsBottomSheet(
    commentWrappers: List<VideoBottomSheetState.UIVideoCommentWrapper>,
    visible: Boolean,
    onCommentReplyBtnClick: (Long) -> Unit,
    onToolTipClick: () -> Unit,
    onCommentClick: (AnnotatedString.Range<String>) -> Unit,
    onBackBtnClick: () -> Unit,
) {
    // Returning the full height from the offset lambda starts the panel one whole height below its
    // final position, so it rises into view over 100 ms and drops back out the same way.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 100, easing = LinearEasing),
            initialOffsetY = { it },
        ),
        exit = slideOutVertically(
            animationSpec = tween(durationMillis = 100, easing = LinearEasing),
            targetOffsetY = { it },
        ),
    ) {
        // The test tag is read from a string resource, so UI tests locate this panel by that
        // resource's value.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.White)
                .testTag(stringResource(id = R.string.test_tag_video_expandable_comments_component)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.video_comments_header_padding))
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The header counts top-level wrappers only; for example, three comments with
                    // five replies each show 3. The back callback is passed straight through, and
                    // tooltip taps go to onToolTipClick.
                    VideoBottomSheetHeaderComposable(
                        title = stringResource(id = CommonR.string.video_comment_card_title),
                        commentCount = commentWrappers.size,
                        showBackIcon = true,
                        showTooltipIcon = true,
                        onTooltipClicked = { onToolTipClick() },
                        onBackClicked = onBackBtnClick,
                    )
                }

                Divider(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.video_comments_item_divider_height))
                        .background(colorResource(TemplateR.color.neutral_300)),
                )
            }

            // Unlike the replies list, this LazyColumn sets only weight(1f), filling the height
            // left under the header.
            LazyColumn(
                modifier = Modifier
                    .weight(1f),
            ) {
                // Each wrapper becomes one card built from its top-level comment, with isComment =
                // true. A wrapper holding 4 replies passes replyCount = 4. Tapping reply sends
                // that comment's Long id to the caller.
                items(commentWrappers) { commentWrapper ->
                    VideoCommentCardComposable(
                        avatarUrl = commentWrapper.comment.authorAvatarUrl,
                        authorName = commentWrapper.comment.authorName,
                        comment = commentWrapper.comment.text,
                        time = commentWrapper.comment.timeAdded,
                        isComment = true,
                        replyCount = commentWrapper.replies.size,
                        onCommentClick = { annotationTag ->
                            onCommentClick(annotationTag)
                        },
                        onReplyClicked = {
                            onCommentReplyBtnClick(commentWrapper.comment.id)
                        },
                    )
                }
            }
        }

    }
}
