/*
 * Renders a compact, clickable card summarising a video's comments, with a shared header followed
 * by either an empty-state message or a single comment row. The whole card reports taps through
 * one callback, and the parts inside have no click handlers of their own. When the count is not
 * zero, the row shows either an avatar image or initials, then up to two lines of linkified
 * comment text and an expand icon. The private functions at the bottom call the composables with
 * fixed sample data for both branches.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import com.talsatec.feature.common.extension.extractInitials
import com.talsatec.feature.videos.R
import com.talsatec.feature.videos.urlLinkify
import com.talsatec.views.templateui.compose.AvatarImageComposable
import com.talsatec.views.templateui.compose.AvatarInitialsComposable
import kotlinx.coroutines.Job

/**
 * The text and userName defaults are empty strings and avatarUrl defaults to null, so a caller can
 * pass only commentsCount and the click callback, as the empty-state preview does. In that case
 * the card falls back to initials built from an empty name.
 */
@Composable
fun VideoCommentsBriefCardComposable(
    commentsCount: Int,
    avatarUrl: String? = null,
    text: String = "",
    userName: String = "",
    onCommentBriefClicked: () -> Unit,
) {
    // Modifier order sets the tap area: the outer horizontal padding comes before clickable, so
    // that margin does not respond to taps. The rounded background and the inner padding come
    // after clickable, so both are inside the tappable area.
    Box(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.video_comment_brief_card_padding_outer_horizontal))
            .clickable { onCommentBriefClicked() }
            .background(
                color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_100),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.video_comment_brief_card_radius)),
            )
            .padding(
                start = dimensionResource(id = R.dimen.video_comment_brief_card_padding_inner_horizontal),
                end = dimensionResource(id = R.dimen.video_comment_brief_card_padding_inner_horizontal),
                top = dimensionResource(id = R.dimen.video_comment_brief_card_padding_inner_top),
                bottom = dimensionResource(id = R.dimen.video_comment_brief_card_padding_inner_bottom)
            )
            .testTag(stringResource(id = R.string.test_tag_video_comment_brief_card)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both header callbacks are empty lambdas, so any back or tooltip taps in the header
            // do nothing inside this card.
            VideoBottomSheetHeaderComposable(
                stringResource(id = com.talsatec.feature.common.R.string.video_comment_card_title),
                commentCount = commentsCount,
                onBackClicked = {
                    // no-op
                },
                onTooltipClicked = {
                    // no-op
                }
            )
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(R.dimen.video_comment_card_title_padding_bottom)
                )
            )
            // Only a count of exactly zero shows the empty state. Any other value, including a
            // negative one, shows the comment row with whatever text was passed in.
            if (commentsCount == 0) {
                VideoEmptyCommentsContentComposable()
            } else {
                // This style is handed to urlLinkify so that links found in the comment text are
                // drawn in blue, while the rest of the text keeps the grey colour set on the Text.
                val customUrlSpanStyle = SpanStyle(
                    color = colorResource(id = com.talsatec.views.templateui.R.color.blue)
                )
                Row(verticalAlignment = Alignment.Top) {
                    // Only null switches to the initials avatar. A non-null URL, even an empty
                    // one, is passed to AvatarImageComposable, and userName is then not used.
                    if (null != avatarUrl) {
                        AvatarImageComposable(
                            avatarData = avatarUrl,
                            size = dimensionResource(id = com.talsatec.views.templateui.R.dimen.avatar_size)
                        )
                    } else {
                        AvatarInitialsComposable(initials = userName.extractInitials())
                    }
                    Spacer(
                        modifier = Modifier.width(
                            dimensionResource(R.dimen.video_comment_card_avatar_padding_left)
                        )
                    )
                    // weight(1f) gives the text all the width left after the avatar and spacer,
                    // which keeps the expand icon at the end of the row. Text longer than two
                    // lines is cut off with an ellipsis.
                    Text(
                        text = text.urlLinkify(
                            linkStyle = customUrlSpanStyle
                        ),
                        color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
                        modifier = Modifier
                            .weight(1f)
                            .testTag(stringResource(id = R.string.test_tag_video_comment_brief_comment)),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The icon has no click handler of its own, so tapping it reaches the Box's
                    // clickable like any other part of the card.
                    Icon(
                        modifier = Modifier.testTag(stringResource(id = R.string.test_tag_video_comment_brief_expand_icon)),
                        painter = painterResource(id = R.drawable.ic_round_expand_more_24),
                        contentDescription = stringResource(
                            id = com.talsatec.feature.common.R.string.video_comment_brief_expand_icon_cd
                        )
                    )
                }
            }
        }
    }
}

/**
 * Passing a count of 9 and no avatarUrl goes down the non-empty branch with the initials avatar.
 */
@Composable
private fun VideoCommentsBriefCardComposableInitialsPreview() {
    VideoCommentsBriefCardComposable(
        commentsCount = 9,
        text = "Jane Doe have a look at 0:34, it's a nice catch.",
        userName = "Jane Doe",
        onCommentBriefClicked = { Job() }
    )
}

/**
 * A count of 0 takes the empty-state branch, so the default text and userName are never displayed.
 */
@Composable
private fun VideoCommentsBriefCardComposableEmptyCommentsPreview() {
    VideoCommentsBriefCardComposable(
        commentsCount = 0,
        onCommentBriefClicked = { Job() }
    )
}

/**
 * Lays out an info icon, a fixed gap and a message. The message takes the remaining width through
 * weight(1f) and has no line limit.
 */
@Composable
fun VideoEmptyCommentsContentComposable() {
    Row(verticalAlignment = Alignment.Top) {
        Icon(
            modifier = Modifier.testTag(stringResource(R.string.test_tag_video_comment_brief_empty_state_info_icon)),
            painter = painterResource(id = R.drawable.ic_outline_info_24),
            contentDescription = stringResource(id = com.talsatec.feature.common.R.string.video_comment_brief_info_icon_cd)
        )
        Spacer(
            modifier = Modifier.width(
                dimensionResource(R.dimen.video_comment_brief_card_empty_state_info_icon_padding_right)
            )
        )
        Text(
            text = stringResource(com.talsatec.feature.common.R.string.video_comment_brief_card_empty_state_msg),
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
            modifier = Modifier
                .weight(1f)
                .testTag(stringResource(R.string.test_tag_video_comment_brief_empty_state_msg)),
        )
    }
}

/**
 * Renders the empty-state row on its own, without the card's background, padding or header.
 */
@Composable
private fun VideoEmptyCommentsContentComposablePreview() {
    VideoEmptyCommentsContentComposable()
}
