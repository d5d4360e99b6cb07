/*
 * Builds the video details screen as a Compose tree that embeds an inflated XML layout holding the
 * fragment's player view, with thumbnail and overlay composables set into two ComposeViews inside
 * that layout. Below the player it stacks the details section, a brief comments card unless
 * viewing offline, the custom comments bottom sheet and an optional tooltip. Every value it shows
 * and every callback it fires comes from the constructor, so the parent owns all state and decides
 * what changes. When isOverlayOn is set, a translucent layer is emitted after the screen to take
 * taps and clear focus.
 */
package com.talsatec.feature.videos.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import com.talsatec.feature.common.R as CommonR
import com.talsatec.feature.videos.R
import com.talsatec.feature.videos.state.VideoBottomSheetState
import com.talsatec.feature.videos.state.VideoDetailsState
import com.talsatec.feature.videos.state.VideoMediaState
import com.talsatec.feature.videos.state.VideoViewState
import com.talsatec.feature.videos.ui.compose.CustomVideoDetailsBottomSheetComposable
import com.talsatec.feature.videos.ui.compose.Tooltip
import com.talsatec.feature.videos.ui.compose.VideoCommentsBriefCardComposable
import com.talsatec.feature.videos.ui.compose.VideoDetailsSectionComposable
import com.talsatec.views.templateui.R as TemplateR

/**
 * All fields are private vals that nothing here reassigns, so showing a different state means
 * building a new instance with fresh states and callbacks.
 */
class VideoDetailsScreenContent(
    private val isOverlayOn: Boolean,
    private val fragment: VideoDetailsFragment,
    private val videoViewState: VideoViewState,
    private val videoMediaState: VideoMediaState,
    private val videoDetailsState: VideoDetailsState,
    private val isOfflineViewing: Boolean,
    private val windowInsetsController: WindowInsetsControllerCompat,
    private val showComments: Boolean,
    private val showReplies: Boolean,
    private val bottomSheetState: VideoBottomSheetState,
    private val setToolTipVisible: (Boolean) -> Unit,
    private val onCommentClick: (AnnotatedString.Range<String>) -> Unit,
    private val onCommentReplyBtnClick: (Long) -> Unit,
    private val onRepliesBackBtnClick: () -> Unit,
    private val onCommentsBackBtnClicked: () -> Unit,
    private val tooltipVisible: Boolean,
    private val onFavoriteClick: (Boolean) -> Unit,
    private val onCommentsBriefCardClick: () -> Unit,
    private val focusManager: FocusManager,
) {

    /**
     * Being an operator invoke, an instance is rendered by calling it like a function from inside
     * another composable.
     */
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // factory inflates the layout once for this AndroidView; update runs after that on
                // first composition and again on recompositions, so everything in it must be safe
                // to repeat.
                AndroidView(
                    factory = { LayoutInflater.from(it).inflate(R.layout.activity_video_details_layout, null, false)},
                    update = { view ->
                        val videoContainer = view.findViewById<LinearLayout>(R.id.video_linear_layout)
                        if (videoContainer.childCount == 0) {
                            with(fragment.player.view) {
                                // The height is MATCH_PARENT in Fullscreen; otherwise
                                // video_player_height is read in pixels and truncated by toInt, so
                                // 200.6 px becomes 200.
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    if (videoViewState is VideoViewState.Fullscreen) ViewGroup.LayoutParams.MATCH_PARENT else context.resources.getDimension(R.dimen.video_player_height).toInt(),
                                )
                                videoContainer.addView(this)
                            }
                        } else {
                            // first() cannot fail here because this branch runs only when
                            // childCount is above zero, and the first child is the player view
                            // attached on an earlier pass.
                            videoContainer.children.first().let {
                                it.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    if (videoViewState is VideoViewState.Fullscreen) ViewGroup.LayoutParams.MATCH_PARENT else it.context.resources.getDimension(R.dimen.video_player_height).toInt(),
                                )
                            }
                        }
                        view.findViewById<ComposeView>(R.id.video_thumbnail_compose_view).setContent {
                            // Calling setContent on every update replaces the previous content, so
                            // the thumbnail and overlay always reflect the states of the current
                            // pass.
                            VideoThumbnailContent(videoMediaState = videoMediaState, videoViewState = videoViewState, videoDetailsState = videoDetailsState)
                        }
                        view.findViewById<ComposeView>(R.id.video_overlay_compose_view).setContent {
                            VideoOverlayContent(videoMediaState, fragment, isOfflineViewing, windowInsetsController, videoViewState)
                        }
                    }
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        VideoDetailsSectionComposable(videoViewState, videoDetailsState, onFavoriteClick)
                        // When viewing offline, the spacer and the brief comments card are both
                        // left out, leaving only the details section in this Column.
                        if (!isOfflineViewing) {
                            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.video_comment_brief_card_padding_outer_top)))
                            // With no comment wrappers the card gets a count of 0 and empty text
                            // and user name; otherwise it shows the total count and the first
                            // comment's text and author.
                            VideoCommentsBriefCardComposable(
                                commentsCount = bottomSheetState.commentWrappers.size,
                                text = bottomSheetState.commentWrappers.firstOrNull()?.comment?.text ?: "",
                                userName = bottomSheetState.commentWrappers.firstOrNull()?.comment?.authorName ?: "",
                                onCommentBriefClicked = { onCommentsBriefCardClick() },
                            )
                        }
                    }
                    // The sheet is emitted after the Column inside the same Box, so it is drawn
                    // over the details section rather than below it.
                    CustomVideoDetailsBottomSheetComposable(
                        isCommentsEnabled = showComments,
                        isRepliesEnabled = showReplies,
                        bottomSheetState = bottomSheetState,
                        onTooltipClick = { setToolTipVisible(true) },
                        onCommentClick = { onCommentClick(it) },
                        onCommentReplyBtnClick = onCommentReplyBtnClick,
                        onRepliesBackBtnClick = onRepliesBackBtnClick,
                        onCommentsBackBtnClick = onCommentsBackBtnClicked,
                    )
                    // The tooltip opens through the sheet's tooltip click, which passes true to
                    // setToolTipVisible, and closes by passing false, so the parent must feed the
                    // new value back into tooltipVisible.
                    if (tooltipVisible) {
                        Tooltip(isVisible = tooltipVisible, message = stringResource(id = CommonR.string.video_comments_tooltip_content), onToolTipClose = { setToolTipVisible(false) })
                    }
                }
            }
        }
        // This Box is emitted after the outer Box, not inside it, so whether it covers the screen
        // depends on the layout that calls invoke.
        if (isOverlayOn) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = TemplateR.color.grey_300).copy(alpha = 0.3f))
                    /**
                     * This pointerInput block listens for pointer events (like taps)
                     * It treat touch interaction as a click on its body
                     * (without this, taps would pass through the Compose Surface
                     * and interact with the Player View beneath)
                     */
                    .pointerInput(Unit) {
                        // Any tap on the layer only clears the current focus through the supplied
                        // FocusManager.
                        detectTapGestures(onTap = { focusManager.clearFocus() })
                    },
            )
        }
    }
}
