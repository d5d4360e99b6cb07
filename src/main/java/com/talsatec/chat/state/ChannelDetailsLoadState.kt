/*
 * Three-state loading status in which only Complete carries the submission-allowed flag.
 */
package com.talsatec.chat.state

sealed class ChannelDetailsLoadState {
    object Loading: ChannelDetailsLoadState()
    object Error: ChannelDetailsLoadState()
    data class Complete(val isAllowSubmission: Boolean = false) : ChannelDetailsLoadState()
}
