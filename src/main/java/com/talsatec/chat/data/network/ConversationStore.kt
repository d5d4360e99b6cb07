package com.talsatec.chat.data.network

internal const val CHANNEL_ADMIN = "channel admin"
private const val CHANNEL_USER = "channel user"
internal const val ROLE = "role"
/**
 * Time limits in milliseconds.
 */
private const val TIMEOUT = 30000L
private const val DELAY = 100L
/**
 * Minimum admin count used by the leave checks.
 */
private const val AT_LEAST_TWO_ADMINS = 2
