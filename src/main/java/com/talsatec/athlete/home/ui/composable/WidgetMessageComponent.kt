/*
 * Draws the home screen's latest-message card from plain values. WidgetMessageComponent lays out a
 * rounded grey box holding a circular avatar and a column. The column's first row holds the
 * channel name and time, and its second row holds the message body and an unread badge. The body
 * is delegated to WidgetMessageContent, which branches on the WidgetMessageType case.
 * EXAMPLE_WIDGET_MESSAGE_TEXT feeds the preview, and test tags read from string resources mark
 * each element for UI tests.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.talsatec.athlete.common.R as CommonR
import com.talsatec.athlete.home.R
import com.talsatec.athlete.home.ui.model.WidgetMessageData
import com.talsatec.chat.models.WidgetMessageType
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * The sample sets no avatarUrl, so the preview uses whatever default WidgetMessageData declares;
 * its unread count of 3 makes the badge read 3.
 */
val EXAMPLE_WIDGET_MESSAGE_TEXT = WidgetMessageData(
    channelName = "Squad channel",
    unconsumedMsgSize = 3,
    latestMsgDateTime = "12:30",
    latestMsgType = WidgetMessageType.Text("See you all at training tomorrow"),
)

/**
 * The latest unread message of the home widget: channel avatar, channel name, the message (or a
 * file label) and its time, with the unread count as a badge.
 */
@Composable
fun WidgetMessageComponent(
    avatarUrl: String?,
    channelTitle: String,
    unconsumedMessageCount: Long,
    msgDateTime: String,
    msgType: WidgetMessageType,
) {
    // Modifier order matters here. The two outer paddings sit outside the background, leaving
    // margins around the card, while the last padding comes after it, so the content is inset from
    // the rounded edges.
    Box(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.widget_msg_padding_horizontal))
            .padding(bottom = dimensionResource(R.dimen.home_component_padding_bottom))
            .background(
                color = colorResource(id = com.talsatec.views.common.R.color.neutral_200),
                shape = RoundedCornerShape(dimensionResource(R.dimen.widget_component_radius))
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(dimensionResource(R.dimen.widget_msg_component_content_padding)),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The same drawable is used for placeholder, error and fallback, so a load in
            // progress, a failed load and a null avatarUrl all show the default avatar. Clip comes
            // after size, so the circle matches the avatar size.
            AsyncImage(
                model = avatarUrl,
                contentDescription = channelTitle,
                placeholder = painterResource(R.drawable.ic_msg_avatar),
                error = painterResource(R.drawable.ic_msg_avatar),
                fallback = painterResource(R.drawable.ic_msg_avatar),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.widget_msg_avatar_padding_end))
                    .size(dimensionResource(R.dimen.widget_msg_avatar_size))
                    .clip(CircleShape)
                    .testTag(stringResource(R.string.test_tag_widget_msg_avatar)),
            )
            // Weight 1f gives the text column all the width left after the avatar, so long names
            // and messages ellipsize instead of pushing the time or badge off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.widget_msg_padding_vertical)),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The name takes the remaining row width, so the time on its right keeps its
                    // natural width and a long name is cut to one line with an ellipsis. The font
                    // size reuses a dimension's numeric value as sp, so a 14dp resource gives
                    // 14.sp.
                    Text(
                        text = channelTitle,
                        modifier = Modifier
                            .weight(1f)
                            .testTag(stringResource(R.string.test_tag_widget_msg_channel_name)),
                        color = colorResource(com.talsatec.views.templateui.R.color.grey_100_10),
                        fontSize = dimensionResource(R.dimen.widget_msg_channel_font_size).value.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        text = msgDateTime,
                        modifier = Modifier.testTag(stringResource(R.string.test_tag_widget_msg_date_time)),
                        color = colorResource(com.talsatec.views.common.R.color.grey_300),
                        fontSize = dimensionResource(R.dimen.widget_msg_date_time_font_size).value.sp,
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The weighted box lets the content fill what is left of the row, so the badge
                    // keeps its natural size at the row's end.
                    Box(modifier = Modifier.weight(1f)) {
                        WidgetMessageContent(msgType)
                    }
                    // A count of zero or less shows no badge. A count of 3 shows a red circle
                    // reading 3; longer numbers widen it past the minimum, because defaultMinSize
                    // only sets a lower bound.
                    if (unconsumedMessageCount > 0) {
                        Box(
                            modifier = Modifier
                                .defaultMinSize(
                                    minWidth = dimensionResource(R.dimen.badge_min_size),
                                    minHeight = dimensionResource(R.dimen.badge_min_size),
                                )
                                .background(
                                    color = colorResource(com.talsatec.views.templateui.R.color.red_100),
                                    shape = CircleShape,
                                )
                                .padding(
                                    horizontal = dimensionResource(R.dimen.notification_badge_padding_horizontal),
                                    vertical = dimensionResource(R.dimen.notification_badge_padding_vertical),
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = unconsumedMessageCount.toString(),
                                modifier = Modifier.testTag(stringResource(R.string.test_tag_widget_msg_badge_text)),
                                color = Color.White,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A text message shows its text on one line, a file shows the file icon and label; an empty or
 * failed message shows nothing.
 */
@Composable
private fun WidgetMessageContent(msgType: WidgetMessageType) {
    // Only the Text branch reads data from the message. The File branch shows a fixed icon and the
    // common file label whatever the file is.
    when (msgType) {
        is WidgetMessageType.Text -> Text(
            text = msgType.msg,
            modifier = Modifier.testTag(stringResource(R.string.test_tag_widget_msg_msg)),
            color = colorResource(com.talsatec.views.common.R.color.grey_300),
            fontSize = dimensionResource(R.dimen.widget_msg_font_size).value.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        is WidgetMessageType.File -> Row(verticalAlignment = Alignment.CenterVertically) {
            // The content description comes from the common string resources, so screen readers
            // announce the file icon.
            Icon(
                painter = painterResource(R.drawable.ic_widget_msg_file),
                contentDescription = stringResource(CommonR.string.widget_msg_file_icon_cd),
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.widget_msg_file_end_padding))
                    .size(dimensionResource(R.dimen.widget_msg_file_icon_size))
                    .testTag(stringResource(R.string.test_tag_widget_msg_file_icon)),
            )
            Text(
                text = stringResource(CommonR.string.file_message),
                modifier = Modifier.testTag(stringResource(R.string.test_tag_widget_msg_file_msg)),
                color = colorResource(com.talsatec.views.common.R.color.grey_300),
                fontSize = dimensionResource(R.dimen.widget_msg_font_size).value.sp,
            )
        }

        // Producing Unit leaves the weighted box empty, but the badge beside it is still shown
        // when the unread count is positive.
        WidgetMessageType.EmptyMsg, WidgetMessageType.FetchingError -> Unit
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun WidgetMessageComponentPreview() {
    // Inside with, the sample's properties are passed in the order the component declares its
    // parameters.
    with(EXAMPLE_WIDGET_MESSAGE_TEXT) {
        WidgetMessageComponent(avatarUrl, channelName, unconsumedMsgSize, latestMsgDateTime, latestMsgType)
    }
}
