/*
 * Creates a channel or a direct message for an organisation from an untyped payload.
 */
package com.talsatec.chat.data.network

import com.talsatec.chat.data.network.model.ChatCreationResponse

interface IChatCreationStore {

    suspend fun createNewChannel(orgId: String, payload: Any): ChatCreationResponse

    suspend fun createNewDirectMessage(orgId: String, payload: Any): ChatCreationResponse
}
