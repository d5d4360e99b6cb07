package com.talsatec.chat.client

private const val MINUTE_IN_MILLIS: Long = 60000

/**
 * Two minutes in milliseconds, 2 × 60000 = 120000.
 */
private const val TWO_MINUTE_IN_MILLIS: Long = MINUTE_IN_MILLIS * 2
