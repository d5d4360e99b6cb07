package com.talsatec.chat.ui.fragments

/**
 * These are argument keys, so the value is the key string itself and changing it breaks readers of
 * saved bundles.
 */
const val HEADER_TITLE = "HEADER_TITLE"

const val USE_NEW_UI_FLOW = "USE_NEW_UI_FLOW"

const val URI_AUTHORITY = "URI_AUTHORITY"
