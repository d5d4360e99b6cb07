package com.talsatec.chat.viewmodel

const val HEADER_TITLE = "HEADER_TITLE"
const val CONVERSATION_ID = "CONVERSATION_ID"
/**
 * The key text differs from the constant's name; callers must use the constant, not its spelling.
 */
const val ORG_ID = "ORGANISATION_ID"
const val USER_ID = "USER_ID"
