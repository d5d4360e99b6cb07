/*
 * Intent extra keys, shared by the launchBundle builders and the lazy readers in the chat
 * activities.
 */
package com.talsatec.chat.ui.activity

const val CONVERSATION_SID = "CONVERSATION_SID"

const val SENDER_ID = "SENDER_ID"

const val AVATAR_URL = "AVATAR_URL"

const val ORG_ID = "ORG_SID"

const val USER_ID = "USER_SID"

const val IS_DIRECT_MESSAGE = "IS_DIRECT_MESSAGE"

const val IS_ADMIN_USER = "IS_ADMIN_USER"
