/*
 * Draws the label of one playback speed option inside a menu row, taking its text from the
 * option's string resource and choosing white or grey_300 by the selected flag.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.talsatec.feature.videos.ui.model.VideoPlaybackSpeedType

internal class PlaybackSpeedMenuItemContent(
    private val option: VideoPlaybackSpeedType,
    private val selected: Boolean
) {
    // Content of a playback speed dropdown item; the selected option is drawn in white
    @Composable
    fun RowScope.Content() {
        // selected is fixed when the object is built, so showing a different selection needs a new
        // instance with the new flag.
        Text(
            text = stringResource(option.videoPlaybackSpeed.dropdownItemTextId),
            color = colorResource(
                if (selected) com.talsatec.views.templateui.R.color.white else com.talsatec.views.templateui.R.color.grey_300
            )
        )
    }
}
