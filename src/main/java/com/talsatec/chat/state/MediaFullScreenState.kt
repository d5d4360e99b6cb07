/*
 * The full-screen media view is loading, failed (reload possibly allowed), or ready with its URL.
 */
package com.talsatec.chat.state

sealed interface MediaFullScreenState {

    object Loading : MediaFullScreenState

    data class Error(val isAllowReload: Boolean) : MediaFullScreenState

    data class Complete(val url: String) : MediaFullScreenState

}
