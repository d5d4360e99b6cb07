/*
 * Fetches chat participant data for an organisation through ChatApi, passing the api provider and
 * the injected dispatcher to coroutineWithAsyncApi for each request. Channel users can also be
 * read from and written to ChatParticipantManager, which serves as a cache for them. Grouped
 * participants and admin assignment always go to the API.
 */
package com.talsatec.chat.data.network

import com.talsatec.chat.data.manager.ChatParticipantManager
import com.talsatec.chat.data.network.api.ChatApi
import com.talsatec.chat.data.network.model.AssignAdmins
import com.talsatec.chat.data.network.model.ChatGroupedParticipantResponse
import com.talsatec.chat.data.network.model.ChatParticipantResponse
import com.talsatec.chat.data.network.model.ChatParticipantsIdentities
import com.talsatec.data.common.model.User
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ChatParticipantStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val chatApiProvider: ApiProvider<ChatApi, User>,
    internal val chatParticipantManager: ChatParticipantManager
) : IChatParticipantStore {

    override suspend fun getChannelUsers(
        orgId: String,
        allowCaching: Boolean
    ): List<ChatParticipantResponse> {
        // When allowCaching is false, takeIf yields null, so the cache is ignored and the API is
        // called. Any non-null cached list, even an empty one, is returned as is.
        val channelUsers = chatParticipantManager.getParticipants().takeIf { allowCaching }
        return channelUsers ?: coroutineWithAsyncApi(chatApiProvider, dispatcher) { api ->
            api.getChannelUsers(orgId).also {
                // The fetched list is written back only when caching is allowed, so a forced
                // refresh with allowCaching false leaves the stored participants untouched.
                if (allowCaching) {
                    chatParticipantManager.setParticipants(it)
                }
            }
        }
    }

    override suspend fun getGroupedParticipants(orgId: String, body: ChatParticipantsIdentities) =
        coroutineWithAsyncApi(chatApiProvider, dispatcher) { api ->
            api.getGroupedParticipants(orgId, body)
        }

    /**
     * The API result is discarded, so this method returns Unit.
     */
    override suspend fun assignAdmins(orgId: String, body: AssignAdmins) {
        coroutineWithAsyncApi(chatApiProvider, dispatcher) { api ->
            api.assignAdmins(orgId, body)
        }
    }
}
