/*
 * Abstract callback that gets a message list on success and per-message media updates; onError's
 * message defaults to null, and overrides cannot redeclare that default.
 */
package com.talsatec.chat.models

abstract class ChatMessageFetchCallBackListener {
    abstract fun onSuccess(messages: List<KMLChatMessage>)
    abstract fun onError(errorMessage: String? = null)
    abstract fun onMediaMessageUpdated(mediaMessage: KMLChatMessage)
}
