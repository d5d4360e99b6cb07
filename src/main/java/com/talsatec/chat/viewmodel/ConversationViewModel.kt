package com.talsatec.chat.viewmodel

private const val MESSAGE_PLACEHOLDER_THRESHOLD = 1000L

/**
 * Day, full month name and four-digit year.
 */
private const val CONVERSATION_EMPTY_STATE_DATE_FORMAT = "dd MMMM yyyy"
