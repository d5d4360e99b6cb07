/*
 * Format pattern that adds a token as the ks query parameter after a stream URL.
 */
package com.talsatec.network.tso.data.network.model

const val STREAM_URL_WITH_TOKEN_FORMAT = "%s?ks=%s"
