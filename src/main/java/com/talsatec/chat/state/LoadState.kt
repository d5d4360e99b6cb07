/*
 * Loading is either Data, which carries loading, submit, refresh flags and a snackbar message, or
 * Error.
 */
package com.talsatec.chat.state

import com.talsatec.views.common.model.Message

sealed class LoadState (
    open val isLoading: Boolean = false,
    open val isSubmitLoading: Boolean = false
) {

    data class Data(
        override val isLoading: Boolean = false,
        override val isSubmitLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val snackBarMessage: Message = Message()
    ) : LoadState(
        isLoading,
        isSubmitLoading
    )

    /**
     * Error uses the base defaults, so both of its loading flags read false.
     */
    data object Error : LoadState()
}
