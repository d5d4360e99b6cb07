/*
 * Returns the chat token response for an organisation.
 */
package com.talsatec.chat.data.network

import com.talsatec.chat.data.network.model.ChatTokenResponse

interface IChatTokenStore {
    suspend fun getChatToken(orgId: String): ChatTokenResponse
}
