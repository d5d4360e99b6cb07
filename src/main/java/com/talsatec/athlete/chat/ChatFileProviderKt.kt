package com.talsatec.athlete.chat

/**
 * Appended to "com.talsatec.athlete" to form the full chat file authority, so both parts must
 * change together.
 */
internal const val CHAT_FILE_PROVIDER_SUFFIX = ".com.kitmablabs.chat.fileprovider"
