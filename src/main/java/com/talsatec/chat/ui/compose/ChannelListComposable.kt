/*
 * Draws the channel list and its loading placeholder. Each sits in a pull-to-refresh box, with the
 * indicator laid over the top centre of the list. ChannelListComponent renders one ChannelListItem
 * per channel, each followed by a divider. A row shows the name, then either a failed-send notice
 * or the last text message, then the last message date and an unread badge.
 * ChannelListLoadingComponent fills the same layout with shimmering placeholder rows of varying
 * title width. Both take the PullRefreshState and the isRefreshing flag from the caller, so the
 * refresh gesture and indicator work the same in either state.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.chat.R
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.models.WidgetMessageType
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.valentinilk.shimmer.shimmer
import kotlin.random.Random

/**
 * Channels appear in the given order. An empty list shows no rows, only the indicator. The pull
 * gesture is reported through pullRefreshState, while isRefreshing alone decides whether the
 * indicator spins. Tapping a row passes that channel to onChannelClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@ExcludeFromJacocoGeneratedReport
@Composable
fun ChannelListComponent(
    channels: List<KMLChannel>,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    onChannelClick: (KMLChannel) -> Unit,
) {
    // pullRefresh sits on the Box around the LazyColumn so the nested scroll of the list reaches
    // the refresh state when the list is dragged down at its top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .testTag(stringResource(R.string.channel_list_box_test_tag))
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag(stringResource(R.string.channel_list_lazy_column_test_tag))
        ) {
            // Keying by sid keeps each row's identity when channels are reordered or inserted.
            // Every sid must be unique, because LazyColumn rejects duplicate keys.
            items(channels, key = { it.sid }) { channel ->
                ChannelListItem(channel = channel, onChannelClick = onChannelClick)
                // GetDivider is called after every row, including the last one.
                GetDivider()
            }
        }
        // The indicator is declared after the list, so it draws on top of the rows.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .testTag(stringResource(R.string.pull_refresh_indicator_test_tag))
        )
    }
}

/**
 * Lays out one row: the avatar, a weighted text column and a trailing date and badge column. The
 * whole row is the click target.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ChannelListItem(channel: KMLChannel, onChannelClick: (KMLChannel) -> Unit) {
    // A count of 1 or more bolds the name and shows the badge. A count of 0 or below shows
    // neither.
    val hasUnread = channel.unconsumedMessagesCount > 0
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onChannelClick(channel) }
            .padding(
                horizontal = dimensionResource(R.dimen.channel_list_padding_horizontal),
                vertical = dimensionResource(R.dimen.channel_list_item_padding_vertical)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null avatar url is passed on as an empty string.
        ChannelAvatar(url = channel.avatarUrl.orEmpty())
        Column(
            modifier = Modifier
                .weight(1f)
                .testTag(stringResource(R.string.channel_list_item_column_test_tag))
        ) {
            Text(
                text = channel.displayName,
                fontSize = dimensionResource(R.dimen.channel_name_font_size).value.sp,
                fontWeight = if (hasUnread) FontWeight.Bold else FontWeight.Normal,
                color = colorResource(com.talsatec.views.templateui.R.color.grey_200),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // A message that failed to send is shown instead of the last message.
            val failedMessage = channel.failedMessage
            if (failedMessage != null) {
                FailedMessageIndicatorComponent(failedMessage)
            } else {
                (channel.messageType as? WidgetMessageType.Text)?.let {
                    // Only WidgetMessageType.Text gives a preview line. For any other type the
                    // safe cast yields null, and the row shows just the name.
                    Text(
                        text = it.msg,
                        fontSize = dimensionResource(R.dimen.channel_message_date_font_size).value.sp,
                        color = colorResource(com.talsatec.views.templateui.R.color.grey_100),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        // The minimum width keeps the date column from collapsing, so the text column ends at a
        // similar point in rows with short or missing dates.
        Column(
            modifier = Modifier.defaultMinSize(minWidth = dimensionResource(R.dimen.channel_message_date_min_width)),
            horizontalAlignment = Alignment.End
        ) {
            // A null date becomes empty text, and the column still keeps its minimum width.
            Text(
                text = channel.lastMessageDate.orEmpty(),
                fontSize = dimensionResource(R.dimen.channel_message_date_font_size).value.sp,
                color = colorResource(com.talsatec.views.templateui.R.color.grey_100),
                maxLines = 1
            )
            if (hasUnread) {
                // The top padding comes before background, so the gap sits outside the badge. The
                // 4dp padding comes after background, so it is inside. Equal minimum width and
                // height with CircleShape make a circle for a short count such as 5. A longer
                // count such as 123 widens the box, and the same shape becomes a pill.
                Text(
                    text = channel.unconsumedMessagesCount.toString(),
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.channel_list_item_view_break_margin))
                        .defaultMinSize(
                            minWidth = dimensionResource(R.dimen.channel_unread_count_min_size),
                            minHeight = dimensionResource(R.dimen.channel_unread_count_min_size)
                        )
                        .background(colorResource(com.talsatec.views.templateui.R.color.red_100), CircleShape)
                        .padding(horizontal = 4.dp),
                    textAlign = TextAlign.Center,
                    fontSize = dimensionResource(R.dimen.channel_unread_font_size).value.sp,
                    color = colorResource(com.talsatec.views.templateui.R.color.white)
                )
            }
        }
    }
}

/**
 * Placeholder list shown while channels load. It takes the same refresh state as the real list, so
 * pulling still works during loading.
 */
@OptIn(ExperimentalMaterialApi::class)
@ExcludeFromJacocoGeneratedReport
@Composable
fun ChannelListLoadingComponent(
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
) {
    // The number of placeholder rows comes from a resource, not from any data.
    val count = integerResource(R.integer.channel_list_loading_list_count)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(count) {
                // Each row gets its own title width so the placeholders look like real names.
                val longTitleWidth = Random.nextInt(
                    integerResource(id = R.integer.channel_list_loading_title_width_min),
                    integerResource(id = R.integer.channel_list_loading_title_width_max)
                )
                // Random.nextInt(min, max) returns a value from min up to but not including max.
                // It throws if max is not greater than min, so the two width resources must keep
                // that order.
                ChannelListLoadingItem(titleWidth = longTitleWidth)
                GetDivider()
            }
        }
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .testTag(stringResource(R.string.pull_refresh_indicator_test_tag))
        )
    }
}

/**
 * One placeholder row. SpaceBetween pushes a title bar and a fixed-width icon bar to opposite
 * ends, and shimmer on the Row animates both together.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ChannelListLoadingItem(titleWidth: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.channel_list_padding_horizontal),
                vertical = dimensionResource(R.dimen.channel_list_padding_vertical)
            )
            .shimmer()
            .testTag(stringResource(R.string.channel_list_loading_item_row_test_tag)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // titleWidth is read directly as dp, so 120 gives a bar 120dp wide.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(R.dimen.channel_list_loading_item_height))
                .width(titleWidth.dp)
                .background(
                    color = colorResource(com.talsatec.views.templateui.R.color.neutral_400),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.channel_loading_rounded_corner))
                )
                .testTag(stringResource(R.string.channel_list_loading_title_test_tag))
        )
        // The icon bar takes its width from a dimension, so only the title bar varies between
        // rows.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(R.dimen.channel_list_loading_item_height))
                .width(dimensionResource(R.dimen.channel_list_loading_item_icon_width))
                .background(
                    color = colorResource(com.talsatec.views.templateui.R.color.neutral_400),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.channel_loading_rounded_corner))
                )
                .testTag(stringResource(R.string.channel_list_loading_icon_test_tag))
        )
    }
}
