/*
 * Draws a video player's transport overlay: a spinner while loading, otherwise a tinted overlay
 * with a playback speed dropdown, fading playback buttons and timestamps, and a seek slider along
 * the bottom. Every playback fact arrives as a parameter and every user action leaves through a
 * callback, so the caller owns playback state; only the dropdown's open flag and a seeking flag
 * are kept here. VideoTransportComponent feeds VideoControlsComponent and SliderControlsComponent.
 * It wraps two of their callbacks so it can update that local state before forwarding. The slider
 * turns raw drag interactions into one seeking-start report, one seeking-end report and a final
 * seek position.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Fullscreen
import androidx.compose.material.icons.outlined.FullscreenExit
import androidx.compose.material.icons.outlined.Pause
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Replay
import androidx.compose.material.icons.outlined.SkipNext
import androidx.compose.material.icons.outlined.SkipPrevious
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.sp

import com.talsatec.feature.videos.R
import com.talsatec.feature.videos.ui.model.VideoPlaybackSpeedType
import com.talsatec.views.templateui.compose.DropDownMenuTestTag

/**
 * Fraction of the available width given to the playback speed dropdown.
 */
private const val DROPDOWN_WIDTH_PERCENTAGE = 0.95f
/**
 * Alpha applied to the grey of the total duration text.
 */
private const val FIFTY_PERCENT_OPACITY = 0.5f
/**
 * Alpha of the grey circle drawn behind each centre button.
 */
private const val FORTY_PERCENT_OPACITY = 0.4f
/**
 * Alpha of the grey used both for the loading box and for the visible-controls overlay tint.
 */
private const val SIXTY_PERCENT_OPACITY = 0.6f

/**
 * Preview with fixed sample values and no-op callbacks; index 2 is looked up in
 * VideoPlaybackSpeedType.values(), so the preview needs that enum to have at least three entries.
 */
@Preview
@Composable
fun VideoTransportComponentPreview() {
    VideoTransportComponent(
        isLoading = false,
        isControlsVisible = true,
        currentVideoTime = "0:22",
        totalVideoTime = "1:41",
        position = 0f,
        duration = 100f,
        playbackSpeedOptions = VideoPlaybackSpeedType.values(),
        selectedPlaybackSpeedIndex = 2,
        isVideoPlaying = true,
        hasPreviousVideo = true,
        hasNextVideo = true,
        showReplay = false,
        isFullscreen = false,
        onBackClick = {},
        onPreviousVideoClick = {},
        onNextVideoClick = {},
        onPlayPauseClick = {},
        onPlaybackSpeedClick = {},
        onPlaybackSpeedChanged = {},
        onReplayClick = {},
        onSeekValueChange = {},
        onSeeking = {},
        onSeekComplete = {},
        onFullscreenClick = {},
    )
}

/**
 * position and duration share the units of the slider range 0..duration, while currentVideoTime
 * and totalVideoTime are displayed exactly as given, with no formatting here.
 */
@Composable
fun VideoTransportComponent(
    isLoading: Boolean,
    isControlsVisible: Boolean,
    currentVideoTime: String,
    totalVideoTime: String,
    position: Float,
    duration: Float,
    playbackSpeedOptions: Array<VideoPlaybackSpeedType>,
    selectedPlaybackSpeedIndex: Int,
    isVideoPlaying: Boolean,
    hasPreviousVideo: Boolean,
    hasNextVideo: Boolean,
    showReplay: Boolean,
    isFullscreen: Boolean,
    onBackClick: () -> Unit,
    onPreviousVideoClick: () -> Unit,
    onNextVideoClick: () -> Unit,
    onPlayPauseClick: (Boolean) -> Unit,
    onPlaybackSpeedClick: (Boolean) -> Unit,
    onPlaybackSpeedChanged: (VideoPlaybackSpeedType) -> Unit,
    onReplayClick: () -> Unit,
    onSeekValueChange: (Float) -> Unit,
    onSeeking: (Boolean) -> Unit,
    onSeekComplete: (Float) -> Unit,
    onFullscreenClick: (Boolean) -> Unit,
) {
    // While loading, only a grey box of the player height with a centred spinner is composed; none
    // of the controls, nor their remembered state, exist in this branch.
    if (isLoading) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.video_player_height))
            .background(
                colorResource(
                    com.talsatec.views.templateui.R.color.grey_300
                )
                    .copy(alpha = SIXTY_PERCENT_OPACITY)
            ),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    } else {
        // Saveable, so an open dropdown survives recreation such as rotation; like isVideoSeeking,
        // it is discarded once isLoading swaps this branch for the spinner.
        var isPlaybackSpeedDropdownVisible by rememberSaveable { mutableStateOf(false) }
        // Set by the slider's onSeeking wrapper; it keeps the overlay tinted and the slider
        // enabled during a drag even if isControlsVisible turns false meanwhile.
        var isVideoSeeking by remember { mutableStateOf(false) }

        // The tint shows whenever controls are visible or the user is dragging; otherwise the
        // video shows through untouched.
        val overlayBackgroundColor = if (isControlsVisible || isVideoSeeking) {
            colorResource(
                com.talsatec.views.templateui.R.color.grey_300
            ).copy(alpha = SIXTY_PERCENT_OPACITY)
        } else Color.Transparent

        Column(modifier = Modifier.background(overlayBackgroundColor)) {
            Box {
                // The menu anchors to this otherwise empty Box at the top of the column and is
                // shifted horizontally by a dimension resource; it opens only through the speed
                // label in VideoControlsComponent.
                DropdownMenu(
                    expanded = isPlaybackSpeedDropdownVisible,
                    onDismissRequest = { isPlaybackSpeedDropdownVisible = false },
                    modifier = Modifier.fillMaxWidth(DROPDOWN_WIDTH_PERCENTAGE),
                    offset = DpOffset(
                        x = dimensionResource(R.dimen.video_controls_playback_speed_dropdown_menu_offset),
                        y = dimensionResource(R.dimen.zero)
                    )
                ) {
                    // One item per option in array order, so the item index lines up with
                    // selectedPlaybackSpeedIndex. Example: with index 2, the third item gets the
                    // highlight background and is passed selected = true.
                    playbackSpeedOptions.forEachIndexed { index, item ->
                        val isDropdownVisibleAndTypeIsCurrent =
                            isPlaybackSpeedDropdownVisible && index == selectedPlaybackSpeedIndex
                        val backgroundColor = if (isDropdownVisibleAndTypeIsCurrent) {
                            colorResource(
                                com.talsatec.views.templateui.R.color.grey_100_10
                            )
                        } else {
                            colorResource(
                                com.talsatec.views.templateui.R.color.white
                            )
                        }
                        // Reports the chosen option before closing; the highlighted row moves only
                        // once the caller passes a new selectedPlaybackSpeedIndex back in.
                        DropdownMenuItem(
                            onClick = {
                                onPlaybackSpeedChanged(item)
                                isPlaybackSpeedDropdownVisible = false
                            },
                            modifier = Modifier
                                .testTag(DropDownMenuTestTag.MenuItem.tag)
                                .background(backgroundColor),
                            contentPadding = PaddingValues(
                                dimensionResource(com.talsatec.views.templateui.R.dimen.dropdown_menu_box_padding)
                            )
                        ) {
                            with(PlaybackSpeedMenuItemContent(
                                option = item,
                                selected = isDropdownVisibleAndTypeIsCurrent
                            )) { Content() }
                        }
                    }
                }
            }

            // Resolved here and passed to the controls as plain text; selectedPlaybackSpeedIndex
            // must be a valid index into playbackSpeedOptions, or the array lookup throws.
            val playbackSpeedLabel = stringResource(
                playbackSpeedOptions[selectedPlaybackSpeedIndex].videoPlaybackSpeed.displayTextId
            )

            // Fixed-height area, switching between fullscreen and placeholder heights, so the
            // slider below stays put whether the controls have faded in or out.
            Box(
                modifier = Modifier.height(
                    if (isFullscreen) {
                        dimensionResource(R.dimen.video_player_fullscreen_height)
                    } else {
                        dimensionResource(R.dimen.video_controls_placeholder_height)
                    }
                )
            ) {
                Column {
                    AnimatedVisibility(
                        visible = isControlsVisible,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // The speed click is wrapped so the dropdown opens locally before the
                        // caller is told; every other callback passes straight through.
                        VideoControlsComponent(
                            currentVideoTime = currentVideoTime,
                            totalVideoTime = totalVideoTime,
                            playbackSpeed = playbackSpeedLabel,
                            isVideoPlaying = isVideoPlaying,
                            hasPreviousVideo = hasPreviousVideo,
                            hasNextVideo = hasNextVideo,
                            showReplay = showReplay,
                            isFullscreen = isFullscreen,
                            onBackClick = onBackClick,
                            onPreviousVideoClick = onPreviousVideoClick,
                            onNextVideoClick = onNextVideoClick,
                            onPlayPauseClick = onPlayPauseClick,
                            onReplayClick = onReplayClick,
                            onPlaybackSpeedClick = {
                                isPlaybackSpeedDropdownVisible = it
                                onPlaybackSpeedClick(it)
                            },
                            onFullscreenClick = onFullscreenClick,
                        )
                    }
                }
                // The floating timestamp appears only during a drag with both values positive;
                // requiring duration > 0 keeps the width fraction below from being built on a zero
                // divisor.
                if (isVideoSeeking && position > 0 && duration > 0) {
                    // Padding is applied first, then the width is the played fraction of what
                    // remains, with end-aligned text, so the time ends roughly above the thumb.
                    // Example: position 22 and duration 100 give a fraction of 0.22, so the text
                    // ends about 22 percent across.
                    Text(
                        text = currentVideoTime,
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.video_controls_timestamp_text_padding_start),
                                bottom = dimensionResource(R.dimen.video_controls_timestamp_text_padding_bottom),
                            )
                            .fillMaxWidth(fraction = position / duration)
                            .align(Alignment.BottomStart),
                        color = Color.White,
                        fontSize = dimensionResource(R.dimen.video_controls_timestamp_text_size).value.sp,
                        textAlign = TextAlign.End,
                        maxLines = 1,
                    )
                }
            }

            // Enabled by the same test as overlayBackgroundColor. The seeking wrapper sets
            // isVideoSeeking before forwarding, so the tint, floating timestamp and enabled state
            // all follow the drag.
            SliderControlsComponent(
                isEnabled = isControlsVisible || isVideoSeeking,
                position = position,
                duration = duration,
                onSeekValueChange = onSeekValueChange,
                onSeeking = {
                    isVideoSeeking = it
                    onSeeking(it)
                },
                onSeekComplete = onSeekComplete,
            )
        }
    }
}

/**
 * Lays out the buttons over a fixed-height box: back at top start, speed label at top end,
 * fullscreen at bottom end, timestamps at bottom start, and previous, play or replay, and next
 * across the centre. Holds no state; every tap goes to a callback.
 */
@Composable
private fun VideoControlsComponent(
    currentVideoTime: String,
    totalVideoTime: String,
    playbackSpeed: String,
    isVideoPlaying: Boolean,
    hasPreviousVideo: Boolean,
    hasNextVideo: Boolean,
    showReplay: Boolean,
    isFullscreen: Boolean,
    onBackClick: () -> Unit,
    onPreviousVideoClick: () -> Unit,
    onNextVideoClick: () -> Unit,
    onPlayPauseClick: (Boolean) -> Unit,
    onReplayClick: () -> Unit,
    onPlaybackSpeedClick: (Boolean) -> Unit,
    onFullscreenClick: (Boolean) -> Unit,
) {
    Column {
        Box(
            modifier = Modifier
                .height(
                    if (isFullscreen) {
                        dimensionResource(R.dimen.video_player_fullscreen_height)
                    } else {
                        dimensionResource(R.dimen.video_controls_placeholder_height)
                    }
                )
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.video_controls_padding_top_start_end),
                    top = dimensionResource(R.dimen.video_controls_padding_top_start_end),
                    end = dimensionResource(R.dimen.video_controls_padding_top_start_end),
                )
        ) {

            Icon(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .clickable {
                        onBackClick()
                    },
                tint = Color.White,
                contentDescription = stringResource(com.talsatec.views.common.R.string.arrow_back_icon_cd),
                imageVector = Icons.Outlined.ArrowBack
            )

            Icon(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .clickable {
                        // Passes the requested state, the opposite of the current one; the icon
                        // flips only once the caller updates isFullscreen.
                        onFullscreenClick(!isFullscreen)
                    },
                tint = Color.White,
                contentDescription = stringResource(
                    com.talsatec.feature.common.R.string.video_fullscreen_icon_cd
                ),
                imageVector = if (isFullscreen) {
                    Icons.Outlined.FullscreenExit
                } else {
                    Icons.Outlined.Fullscreen
                }
            )

            // Always requests opening; the dropdown closes through its own dismiss or a selection.
            Text(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable { onPlaybackSpeedClick(true) },
                text = playbackSpeed,
                color = Color.White,
            )

            // SpaceEvenly, together with the Spacers standing in for missing buttons, keeps the
            // centre button in the middle when previous or next is absent.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {

                val backgroundColor = colorResource(
                    com.talsatec.views.templateui.R.color.grey_300
                )
                    .copy(alpha = FORTY_PERCENT_OPACITY)
                // Shared base for all three centre buttons, each adding its own clickable.
                // drawBehind follows padding, so its size is the icon's area inside that padding.
                val modifier = Modifier
                    .padding(dimensionResource(R.dimen.video_controls_icon_padding))
                    .drawBehind {
                        // The radius equals the larger side and the circle is centred by default,
                        // so it is twice the icon size. Example: a 24 by 24 area gets radius 24, a
                        // 48-wide circle reaching 12 beyond each edge.
                        drawCircle(
                            color = backgroundColor,
                            radius = this.size.maxDimension
                        )
                    }

                // Without a previous video, a padded Spacer holds the slot so the row keeps three
                // entries.
                if (hasPreviousVideo) {
                    Icon(
                        modifier = modifier.clickable {
                            onPreviousVideoClick()
                        },
                        tint = Color.White,
                        contentDescription = stringResource(
                            com.talsatec.feature.common.R.string.previous_cd
                        ),
                        imageVector = Icons.Outlined.SkipPrevious
                    )
                } else {
                    Spacer(
                        modifier = Modifier
                            .padding(
                                dimensionResource(com.talsatec.views.tso.R.dimen.video_details_avatar_placeholder_padding)
                            )
                    )
                }

                // Replay takes the play/pause slot, so while showReplay is true, onPlayPauseClick
                // cannot fire from this component.
                if (showReplay) {
                    Icon(
                        modifier = modifier.clickable {
                            onReplayClick()
                        },
                        tint = Color.White,
                        contentDescription = stringResource(
                            com.talsatec.feature.common.R.string.replay_cd
                        ),
                        imageVector = Icons.Outlined.Replay
                    )
                } else {
                    Icon(
                        modifier = modifier.clickable {
                            // Sends the requested playing state, true when currently paused; the
                            // icon shows pause while playing and play while paused.
                            onPlayPauseClick(!isVideoPlaying)
                        },
                        tint = Color.White,
                        contentDescription = stringResource(
                            com.talsatec.feature.common.R.string.play_pause_cd
                        ),
                        imageVector = if (isVideoPlaying) {
                            Icons.Outlined.Pause
                        } else {
                            Icons.Outlined.PlayArrow
                        }
                    )
                }

                if (hasNextVideo) {
                    Icon(
                        modifier = modifier.clickable {
                            onNextVideoClick()
                        },
                        tint = Color.White,
                        contentDescription = stringResource(
                            com.talsatec.feature.common.R.string.next_cd
                        ),
                        imageVector = Icons.Outlined.SkipNext
                    )
                } else {
                    Spacer(
                        modifier = Modifier
                            .padding(
                                dimensionResource(R.dimen.video_controls_icon_padding)
                            )
                    )
                }
            }
            // Current time in white, followed by the total time inserted into a string resource
            // and shown in half-opacity grey.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = currentVideoTime,
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen.video_controls_timestamp_text_size).value.sp,
                )
                Text(
                    text = stringResource(R.string.playback_duration, totalVideoTime),
                    color = colorResource(
                        com.talsatec.views.templateui.R.color.grey_100
                    )
                        .copy(alpha = FIFTY_PERCENT_OPACITY),
                    fontSize = dimensionResource(R.dimen.video_controls_timestamp_text_size).value.sp,
                )
            }
        }
    }
}

/**
 * Seek slider over 0..duration whose thumb position comes from the caller. Drags are reported
 * continuously through onSeekValueChange, once each as start and end through onSeeking, and once
 * as the final value through onSeekComplete. When disabled, the thumb shrinks to zero size and
 * only the track remains.
 */
@Composable
fun SliderControlsComponent(
    isEnabled: Boolean,
    position: Float,
    duration: Float,
    onSeekValueChange: (Float) -> Unit,
    onSeeking: (Boolean) -> Unit,
    onSeekComplete: (Float) -> Unit,
) {

    // One source is shared by the Slider and its Thumb, so the thumb reflects the same press and
    // drag state that the collector below watches.
    val interactionSource = remember { MutableInteractionSource() }
    // Seeded from position only on first composition and afterwards changed only by onValueChange,
    // so it holds the last dragged value handed to onSeekComplete.
    var currentPosition by remember { mutableStateOf(position) }

    val modifier = Modifier
        .testTag(stringResource(R.string.slider_test_tag))
        .fillMaxWidth()
        .height(dimensionResource(R.dimen.video_controls_slider_height))

    // Disabled colours match the enabled ones, so hiding the thumb is the main visible difference
    // when controls are hidden.
    val thumbSize = if (isEnabled) {
        dimensionResource(R.dimen.video_controls_slider_thumb_size_visible)
    } else {
        dimensionResource(R.dimen.zero)
    }

    // A snapshot list, so each add in the collector triggers recomposition, where the when block
    // below reads and trims it.
    val interactions = remember { mutableStateListOf<Interaction>() }

    // Stop and Cancel remove the Start they belong to. Stop is then added so it is reported below.
    // If that Start was already consumed below, the remove finds nothing.
    LaunchedEffect(interactionSource) {
        // Collects for as long as the composable stays composed, because its key, the remembered
        // source, never changes.
        interactionSource.interactions.collect {
            when (it) {
                is DragInteraction.Start -> interactions.add(it)
                is DragInteraction.Stop -> {
                    interactions.remove(it.start)
                    interactions.add(it)
                }
                is DragInteraction.Cancel -> interactions.remove(it.start)
            }
        }
    }

    // Report the latest drag interaction once and consume it.
    when (interactions.lastOrNull()) {
        is DragInteraction.Start -> {
            // Trace of a drag: Start is added and the next pass reports onSeeking(true) and
            // removes it. The later Stop finds its Start already gone and is added alone, and the
            // following pass reports onSeeking(false) and then onSeekComplete.
            onSeeking(true)
            interactions.remove(interactions.last())
        }
        is DragInteraction.Stop -> {
            onSeeking(false)
            interactions.remove(interactions.last())
            // Runs after onSeeking(false), so the caller sees seeking end before receiving the
            // seek target.
            onSeekComplete(currentPosition)
        }
        else -> {
            // Any other interaction left at the end is dropped without a report.
            interactions.lastOrNull()?.let { interactions.remove(it) }
        }
    }

    // The value comes from the caller's position, not currentPosition, so the thumb follows a drag
    // only if the caller feeds onSeekValueChange back into position.
    Slider(
        value = position,
        onValueChange = { newPosition ->
            currentPosition = newPosition
            onSeekValueChange(newPosition)
        },
        modifier = modifier,
        enabled = isEnabled,
        valueRange = 0F..duration,
        colors = SliderDefaults.colors(
            thumbColor = Color.Red,
            activeTrackColor = Color.Red,
            inactiveTrackColor = colorResource(
                com.talsatec.views.templateui.R.color.neutral_300
            ),
            disabledActiveTrackColor = Color.Red,
            disabledInactiveTrackColor = colorResource(
                com.talsatec.views.templateui.R.color.neutral_300
            )
        ),
        interactionSource = interactionSource,
        thumb = {
            SliderDefaults.Thumb(
                modifier = Modifier
                    .offset(
                        x = dimensionResource(R.dimen.video_controls_slider_thumb_offset),
                        y = dimensionResource(R.dimen.video_controls_slider_thumb_offset)
                    )
                    .testTag(stringResource(R.string.slider_thumb_test_tag)),
                interactionSource = interactionSource,
                colors = SliderDefaults.colors(
                    thumbColor = Color.Red,
                ),
                thumbSize = DpSize(thumbSize, thumbSize)
            )
        },
    )
}
