/*
 * Renders one video comment or reply as a card: an avatar, the author name and time on one line,
 * the comment body, an optional reply label, and a divider underneath. StyledCommentComposable
 * builds the body. It strips "@", marks timestamp-like text with a "TIME" string annotation, and
 * merges in the span styles and annotations returned by urlLinkify. A tap on any annotated range
 * reaches onCommentClick with that range. The three previews feed fixed sample values into the
 * card.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.extension.extractInitials
import com.talsatec.feature.videos.R
import com.talsatec.feature.videos.urlLinkify
import com.talsatec.views.templateui.compose.AvatarImageComposable
import com.talsatec.views.templateui.compose.AvatarInitialsComposable

/**
 * Shared time label so all previews show the same suffix after the author name.
 */
private const val TEST_TIME = "35 min ago"

@Composable
@Preview(
    "Comment long names and hubert",
    group = "Video Comment Card",
)
private fun VideoCommentComposableLongNamePreview() {
    VideoCommentCardComposable(
        authorName = "Hubert Blaine Wolfeschlegelsteinhausenbergerdorff Sr",
        comment = "Jonah Pike have a look at 0:34, it's a nice catch.",
        time = TEST_TIME,
        replyCount = 0,
        onCommentClick = {},
        onReplyClicked = {}
    )
}

@Composable
@Preview(
    "Comment short name",
    group = "Video Comment Card"
)
private fun VideoCommentComposableShortNamePreview() {
    VideoCommentCardComposable(
        authorName = "Jonah Pyke",
        comment = "Jonah Pike have a look at 0:34, it's a nice catch.",
        time = TEST_TIME,
        replyCount = 0,
        onCommentClick = {},
        onReplyClicked = {}
    )
}

@Composable
@Preview(
    "Comment URLs",
    group = "Video Comment Card"
)
private fun VideoCommentComposableUrlPreview() {
    VideoCommentCardComposable(
        authorName = "Jonah Pyke",
        comment = "See this one, www.example.com",
        time = TEST_TIME,
        replyCount = 0,
        onCommentClick = {},
        onReplyClicked = {}
    )
}

/**
 * isComment only changes the start padding, so replies use their own indent dimension. replyCount
 * controls the reply label: null hides it, 0 shows the empty-reply text, and a positive count
 * shows the plural text.
 */
@Composable
fun VideoCommentCardComposable(
    avatarUrl: String? = null,
    authorName: String = "",
    comment: String = "",
    time: String = "",
    isComment: Boolean = true,
    replyCount: Int? = null,
    onCommentClick: (AnnotatedString.Range<String>) -> Unit,
    onReplyClicked: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .testTag(stringResource(R.string.test_tag_video_comment_component))
    ) {
        Row(
            Modifier.padding(
                start = if (isComment) {
                    dimensionResource(R.dimen.video_comment_card_padding_start)
                } else {
                    dimensionResource(R.dimen.video_reply_card_padding_start)
                },
                top = dimensionResource(R.dimen.video_comment_card_padding_top),
                end = dimensionResource(R.dimen.video_comment_card_padding_end),
                bottom = dimensionResource(R.dimen.video_comment_card_padding_bottom)
            )
        ) {
            // A non-null avatarUrl always wins, even when it is empty. Otherwise initials are
            // taken from authorName.
            if (avatarUrl != null) {
                AvatarImageComposable(
                    avatarData = avatarUrl,
                    size = dimensionResource(com.talsatec.views.templateui.R.dimen.avatar_size)
                )
            } else {
                AvatarInitialsComposable(initials = authorName.extractInitials())
            }
            // Horizontal gap between the avatar and the text column.
            Spacer(Modifier.width(dimensionResource(R.dimen.video_comment_card_title_padding_bottom)))
            Column {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight with fill = false lets a long name shrink and ellipsize on one line,
                    // so the time text stays visible. A short name keeps only its own width, so
                    // the time follows it directly.
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .weight(1f, fill = false)
                            .testTag(stringResource(R.string.test_tag_video_comment_component_author_full_name)),
                        text = authorName,
                        color = colorResource(com.talsatec.views.templateui.R.color.grey_100_10),
                        fontSize = dimensionResource(R.dimen.video_comment_author_name_font_size).value.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The separator resource is prepended to the time string, giving the separator
                    // followed by the time after the name.
                    Text(
                        modifier = Modifier.padding(start = dimensionResource(R.dimen.video_comment_time_start_padding)),
                        text = stringResource(R.string.video_comment_card_name_time_separator) + time,
                        color = colorResource(com.talsatec.views.templateui.R.color.grey_100_10),
                        fontSize = dimensionResource(R.dimen.video_comment_time_font_size).value.sp,
                    )
                }
                StyledCommentComposable(
                    comment = comment,
                    onCommentClick = onCommentClick
                )
                // Example: replyCount = 3 selects the plural form for quantity 3 and formats 3
                // into it.
                if (replyCount != null) {
                    val replyText =
                        if (replyCount > 0) pluralStringResource(
                            com.talsatec.feature.common.R.plurals.video_comment_reply_label,
                            replyCount,
                            replyCount
                        )
                        else stringResource(com.talsatec.feature.common.R.string.video_comment_empty_reply_label)

                    // The whole label, padding included, is the click target for onReplyClicked.
                    Text(
                        modifier = Modifier
                            .clickable(onClick = onReplyClicked)
                            .padding(top = dimensionResource(R.dimen.video_comment_reply_padding_top)),
                        text = replyText,
                        color = colorResource(com.talsatec.views.templateui.R.color.grey_200),
                        fontSize = dimensionResource(R.dimen.video_comment_reply_font_size).value.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
        // The divider height and colour come from resources, and it spans the card width below the
        // padded row.
        Divider(
            modifier = Modifier
                .height(dimensionResource(R.dimen.video_comments_item_divider_height))
                .background(colorResource(id = com.talsatec.views.templateui.R.color.neutral_300))
        )
    }
}

/**
 * Offsets in the built text refer to the comment after "@" is removed, not to the raw comment
 * passed in.
 */
@Composable
fun StyledCommentComposable(
    comment: String,
    onCommentClick: (AnnotatedString.Range<String>) -> Unit,
) {
    //TODO: Replace comment.replace here with a prettier pre parsing mechanism
    val processedComment = comment.replace("@", "")
    // Matches a first part that is 00–59 (with an optional extra leading 0), 60, or a single
    // digit, then ":" and two digits 00–59, then an optional second ":ss". For example, "0:34" and
    // "1:02:30" both match.
    val regex = """((0?[0-5]\d|60)|\d)(:[0-5]\d)(:[0-5]\d)?""".toRegex()
    // The text is appended before styling, so each style and annotation indexes into
    // processedComment.
    val annotatedString = buildAnnotatedString {
        val plainText = processedComment
        append(plainText)

        // IntRange.last is inclusive while addStyle and addStringAnnotation take an exclusive end,
        // hence the +1. Example: "0:34" found at index 11 gives range 11..14, so end is 15.
        regex.findAll(plainText).forEach {
            val start = it.range.first
            val end = it.range.last + 1
            addStyle(
                style = SpanStyle(
                    color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
                    fontWeight = FontWeight.SemiBold,
                ),
                start = start,
                end = end
            )
            // The annotation value is the matched text, such as "0:34", and the "TIME" tag lets
            // the click handler tell it apart from link annotations.
            addStringAnnotation(
                tag = "TIME",
                annotation = it.value,
                start = start,
                end = end
            )
        }

        // Applies a colour across the whole text, from 0 to the builder's current length, in
        // addition to the timestamp spans added above.
        addStyle(
            style = SpanStyle(
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
            ),
            start = 0,
            end = length,
        )
    }

    // urlLinkify runs on the same plain text, so its span and annotation offsets line up with
    // annotatedString.
    val linkedText =
        annotatedString.toString().urlLinkify(SpanStyle(colorResource(id = com.talsatec.views.templateui.R.color.blue)))
    // Copies the timestamp styles and annotations first, then layers the link styles and
    // annotations on top at their own offsets.
    val commentText = buildAnnotatedString {
        append(annotatedString)
        linkedText.spanStyles.forEach { addStyle(it.item, it.start, it.end) }
        linkedText.getStringAnnotations(0, linkedText.length).forEach {
            addStringAnnotation(it.tag, it.item, it.start, it.end)
        }
    }

    // getStringAnnotations(offset, offset) returns the annotations covering the tapped character.
    // Only the first one is forwarded, and taps outside any annotation do nothing.
    ClickableText(text = commentText, onClick = { offset ->
        commentText.getStringAnnotations(offset, offset).firstOrNull()?.let {
            onCommentClick(it)
        }
    })
}
