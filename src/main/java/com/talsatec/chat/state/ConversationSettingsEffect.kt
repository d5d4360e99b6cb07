/*
 * Closing effect for conversation settings, carrying the string resource ID of the message to
 * show.
 */
package com.talsatec.chat.state

import androidx.annotation.StringRes

sealed class ConversationSettingsEffect {
    data class Finish(@StringRes val messageResId: Int) : ConversationSettingsEffect()
}
