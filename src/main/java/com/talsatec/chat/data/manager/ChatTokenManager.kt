/*
 * Process-wide holder for the chat token; each setToken replaces the boxed value and marks it set.
 */
package com.talsatec.chat.data.manager

import com.talsatec.network.common.api.NullableBox
import javax.inject.Singleton

@Singleton
object ChatTokenManager {
    private var nullableChatToken = NullableBox<String?>(null, NullableBox.State.NOT_SET)

    /**
     * Null when no token was ever set, or when null was stored.
     */
    val chatToken: String?
        get() = when (nullableChatToken.state) {
            NullableBox.State.NOT_SET -> null
            NullableBox.State.SET -> nullableChatToken.value
        }

    fun setToken(token: String?) {
        nullableChatToken = NullableBox(token, NullableBox.State.SET)
    }
}
