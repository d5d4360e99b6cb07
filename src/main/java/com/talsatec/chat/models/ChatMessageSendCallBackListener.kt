/*
 * Abstract send callback with hooks for media-upload start and integer percent progress, plus
 * success and nullable-error outcomes.
 */
package com.talsatec.chat.models

abstract class ChatMessageSendCallBackListener {
    abstract fun onMediaUploadStarted()
    abstract fun onMediaUploadProgress(percent: Int)
    abstract fun onSuccess()
    abstract fun onError(errorMessage: String?)
}
