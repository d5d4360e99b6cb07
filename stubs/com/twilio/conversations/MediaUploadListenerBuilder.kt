// Stand-in for the Twilio Conversations SDK MediaUploadListenerBuilder: a MediaUploadListener from lambdas.
package com.twilio.conversations

import com.twilio.util.ErrorInfo

class MediaUploadListenerBuilder {
    private var started: () -> Unit = {}
    private var progress: (Long) -> Unit = {}
    private var completed: (String) -> Unit = {}
    private var failed: (ErrorInfo) -> Unit = {}

    fun onStarted(block: () -> Unit) { started = block }

    fun onProgress(block: (bytesSent: Long) -> Unit) { progress = block }

    fun onCompleted(block: (mediaSid: String) -> Unit) { completed = block }

    fun onFailed(block: (errorInfo: ErrorInfo) -> Unit) { failed = block }

    fun build(): MediaUploadListener = object : MediaUploadListener {
        override fun onStarted() = started()
        override fun onProgress(bytesSent: Long) = progress(bytesSent)
        override fun onCompleted(mediaSid: String) = completed(mediaSid)
        override fun onFailed(errorInfo: ErrorInfo) = failed(errorInfo)
    }
}
