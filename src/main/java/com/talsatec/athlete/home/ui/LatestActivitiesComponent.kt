/*
 * Renders the home screen's "latest activities" section as a column: a section title, then a
 * message widget, then a video widget. Each widget is chosen from its own state object, so the two
 * load, fail and reload independently. The caller owns both states and the four callbacks, and
 * each callback is only handed to the branch that needs it. A preview at the end renders the
 * section with both widgets complete.
 */
package com.talsatec.athlete.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.athlete.home.R
import com.talsatec.athlete.home.state.WidgetMessageState
import com.talsatec.athlete.home.state.WidgetVideoState
import com.talsatec.athlete.home.ui.composable.EXAMPLE_WIDGET_MESSAGE_TEXT
import com.talsatec.athlete.home.ui.composable.TEST_VIDEO_LIST
import com.talsatec.athlete.home.ui.composable.WidgetMessageComponent
import com.talsatec.athlete.home.ui.composable.WidgetMessageErrorComposable
import com.talsatec.athlete.home.ui.composable.WidgetMessageLoadingStateComposable
import com.talsatec.athlete.home.ui.composable.WidgetVideoComponent
import com.talsatec.athlete.home.ui.composable.WidgetVideoErrorStateComponent
import com.talsatec.athlete.home.ui.composable.WidgetVideoLoadingStateComposable
import com.talsatec.athlete.home.ui.composable.WidgetVideoSyncFailedStateComponent
import com.talsatec.athlete.home.ui.model.WidgetMessageData
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail

/**
 * Stateless: it holds no state of its own, so the caller must supply new state objects for the
 * section to change.
 */
@Composable
fun LatestActivitiesComponent(
    videoWidgetState: WidgetVideoState,
    msgWidgetState: WidgetMessageState,
    onVideoClick: (Long) -> Unit,
    onMsgClick: () -> Unit,
    onMsgReloadClick: () -> Unit,
    onVideosReloadClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title size reads a dimension resource's numeric value and reuses it as sp, so a 16dp
        // resource becomes 16.sp and follows the user's font scale.
        Text(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.screen_padding_horizontal),
                bottom = dimensionResource(R.dimen.latest_activities_title_padding_bottom)
            ),
            text = stringResource(com.talsatec.athlete.common.R.string.latest_activities),
            color = colorResource(com.talsatec.views.templateui.R.color.grey_100_10),
            fontSize = dimensionResource(R.dimen.home_section_title_size).value.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The message widget always sits above the video widget because the Column lays children
        // out in call order.
        when (msgWidgetState) {
            is WidgetMessageState.Complete -> {
                val messageData: WidgetMessageData? =
                    (msgWidgetState as WidgetMessageState.Complete).messageData
                // A Complete state with null messageData draws nothing, so the message slot
                // collapses instead of showing an empty card.
                messageData?.let {
                    // The whole full-width box is the click target, so a tap anywhere on the
                    // message card calls onMsgClick with no arguments.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clickable(onClick = onMsgClick)
                            .testTag(stringResource(R.string.test_tag_widget_msg_box_container)),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        WidgetMessageComponent(
                            avatarUrl = messageData.avatarUrl,
                            channelTitle = messageData.channelName,
                            unconsumedMessageCount = messageData.unconsumedMsgSize,
                            msgDateTime = messageData.latestMsgDateTime,
                            msgType = messageData.latestMsgType,
                        )
                    }
                }
            }

            is WidgetMessageState.Error -> WidgetMessageErrorComposable(
                onReloadClick = onMsgReloadClick
            )

            is WidgetMessageState.Loading -> WidgetMessageLoadingStateComposable()
        }
        // Every branch of this when draws something, so the video slot never collapses the way the
        // message slot can.
        when (videoWidgetState) {
            is WidgetVideoState.Complete -> {
                val videoList: List<VideoThumbnailDetail> =
                    (videoWidgetState as WidgetVideoState.Complete).videoList

                // onVideoClick is passed through unchanged, and WidgetVideoComponent decides which
                // Long it receives.
                WidgetVideoComponent(videosList = videoList, onVideoCLick = onVideoClick)
            }

            is WidgetVideoState.Loading -> {
                WidgetVideoLoadingStateComposable()
            }

            is WidgetVideoState.Error -> {
                // Only the Error branch gets a reload callback, while SyncFailed is drawn without
                // any action.
                WidgetVideoErrorStateComponent(onReloadClick = onVideosReloadClick)
            }

            is WidgetVideoState.SyncFailed -> {
                WidgetVideoSyncFailedStateComponent()
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Suppress("MagicNumber")
@Preview
@Composable
private fun LatestActivitiesComponentPreview() {
    // The arguments are positional, so the four no-op lambdas map in order to onVideoClick,
    // onMsgClick, onMsgReloadClick and onVideosReloadClick, and reordering the parameters would
    // silently change that mapping.
    LatestActivitiesComponent(
        WidgetVideoState.Complete(TEST_VIDEO_LIST),
        WidgetMessageState.Complete(EXAMPLE_WIDGET_MESSAGE_TEXT),
        {},
        {},
        {},
        {}
    )
}
