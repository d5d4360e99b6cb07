/*
 * Holds the layout weight for the loading skeleton's title placeholder.
 */
package com.talsatec.feature.videos.ui.compose

object VideoListLoadingValues {
    const val VIDEO_TITLE_PLACEHOLDER_WEIGHT = 3f
}
