package com.talsatec.feature.developmentreview.data.network.api

/**
 * Fixed wait so the mock store's loading states can be seen.
 */
private const val ARTIFICIAL_LOADING_DELAY_MS = 500L
