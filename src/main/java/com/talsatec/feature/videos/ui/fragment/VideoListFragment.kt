package com.talsatec.feature.videos.ui.fragment

/**
 * Public, unlike the private constants, so other files can use these keys.
 */
const val ARG_HAS_TSO_SYNC_FAILURE = "arg_has_tso_sync_failure"
const val ARG_ALLOW_DOWNLOADS = "arg_allow_downloads"
private const val INVALID_DOWNLOAD_ID = -1L
