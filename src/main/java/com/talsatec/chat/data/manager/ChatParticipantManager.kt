/*
 * Process-wide holder for the latest chat participant list. It is wrapped in NullableBox so that
 * an unset state is tracked apart from a stored null.
 */
package com.talsatec.chat.data.manager

import com.talsatec.chat.data.network.model.ChatParticipantResponse
import com.talsatec.network.common.api.NullableBox
import javax.inject.Singleton

@Singleton
object ChatParticipantManager {
    private var nullableParticipants =
        NullableBox<List<ChatParticipantResponse>?>(null, NullableBox.State.NOT_SET)

    /**
     * Returns null both before any set and after null was set, so callers can't tell these cases
     * apart.
     */
    fun getParticipants(): List<ChatParticipantResponse>? {
        return when (nullableParticipants.state) {
            NullableBox.State.NOT_SET -> null
            NullableBox.State.SET -> nullableParticipants.value
        }
    }

    fun setParticipants(participants: List<ChatParticipantResponse>?) {
        nullableParticipants = NullableBox(participants, NullableBox.State.SET)
    }
}
