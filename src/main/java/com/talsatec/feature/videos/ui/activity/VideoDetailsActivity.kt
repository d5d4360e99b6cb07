/*
 * Intent extra keys for the video detail screen, plus NO_INDEX as the absent-index sentinel.
 */
package com.talsatec.feature.videos.ui.activity

const val ARG_CURRENT_VIDEO_ID = "ARG_CURRENT_VIDEO_ID"
const val ARG_NEXT_VIDEO_INDEX = "ARG_NEXT_VIDEO_INDEX"
const val ARG_PREVIOUS_VIDEO_INDEX = "ARG_PREVIOUS_VIDEO_INDEX"
const val NO_INDEX = -1
