/*
 * Direct-message creation state: an optional snackbar message and a loading flag, both unset by
 * default.
 */
package com.talsatec.chat.data.local

import com.talsatec.views.common.model.Message

data class CreateDirectMessage(
        val snackBarMessage: Message? = null,
        val isLoading: Boolean = false
)
