/*
 * Supplies the chat file content URI authority by joining the app package prefix with
 * CHAT_FILE_PROVIDER_SUFFIX.
 */
package com.talsatec.athlete.chat

import com.talsatec.athlete.common.chat.IChatFileProvider
import javax.inject.Inject

class ChatFileProvider @Inject constructor() : IChatFileProvider {
    override val uriContentAuthority: String
        get() = "com.talsatec.athlete$CHAT_FILE_PROVIDER_SUFFIX"
}
