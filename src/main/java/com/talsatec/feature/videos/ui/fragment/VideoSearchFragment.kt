package com.talsatec.feature.videos.ui.fragment

/**
 * Kept private so it doesn't clash with VideoListFragment's same-named constant.
 */
private const val INVALID_DOWNLOAD_ID = -1L
