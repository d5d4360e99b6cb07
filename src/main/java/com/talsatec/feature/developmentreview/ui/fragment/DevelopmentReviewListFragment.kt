package com.talsatec.feature.developmentreview.ui.fragment

/**
 * Key name for a flag; any reader must use this exact string.
 */
const val HAS_TSO_SYNC_FAILURE = "hasTsoSyncFailure"
