package com.talsatec.athlete.home.viewmodel

/**
 * Paging starts at the first item and fetches five per page.
 */
private const val VIDEO_WIDGET_ITEM_OFFSET = 0L
private const val VIDEO_WIDGET_PAGE_VALUE = 5L

private const val ERROR_ORG_ID = -1
