package com.talsatec.chat.ui.fragments

/**
 * Bundle key for the message preview argument; renaming it breaks bundles written with the old
 * key.
 */
private const val ARG_MESSAGE_PREVIEW = "arg_message_preview"
