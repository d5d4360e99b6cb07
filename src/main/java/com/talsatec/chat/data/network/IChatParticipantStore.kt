/*
 * Reads channel users and grouped participants for an organisation and assigns channel admins.
 */
package com.talsatec.chat.data.network

import com.talsatec.chat.data.network.model.AssignAdmins
import com.talsatec.chat.data.network.model.ChatGroupedParticipantResponse
import com.talsatec.chat.data.network.model.ChatParticipantResponse
import com.talsatec.chat.data.network.model.ChatParticipantsIdentities

interface IChatParticipantStore {
    /**
     * allowCaching defaults to true, so callers get the cached list unless they pass false to
     * force a fetch.
     */
    suspend fun getChannelUsers(orgId: String, allowCaching: Boolean = true): List<ChatParticipantResponse>

    suspend fun getGroupedParticipants(orgId: String, body: ChatParticipantsIdentities): List<ChatGroupedParticipantResponse>

    suspend fun assignAdmins(orgId: String, body: AssignAdmins)
}
