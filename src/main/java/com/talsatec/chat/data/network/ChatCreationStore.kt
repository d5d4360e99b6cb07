/*
 * Sends chat creation requests to ChatApi: one call for channels and one for direct messages. Each
 * is run through coroutineWithAsyncApi with the injected dispatcher and ChatApi provider.
 */
package com.talsatec.chat.data.network

import com.talsatec.chat.data.network.api.ChatApi
import com.talsatec.chat.data.network.model.ChatCreationResponse
import com.talsatec.data.common.model.User
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ChatCreationStore @Inject constructor (
    private val dispatcher: CoroutineDispatcher,
    private val chatApiProvider: ApiProvider<ChatApi, User>
) : IChatCreationStore {

    /**
     * orgId and payload are passed through as given; the response comes from postCreateChannel.
     */
    override suspend fun createNewChannel(orgId: String, payload: Any): ChatCreationResponse = coroutineWithAsyncApi(chatApiProvider, dispatcher) { api ->
        api.postCreateChannel(orgId = orgId, payload = payload)
    }

    /**
     * This follows the same flow as createNewChannel and differs only in calling
     * postCreateDirectMessage. The payload is untyped, so its shape is not checked here.
     */
    override suspend fun createNewDirectMessage(orgId: String, payload: Any): ChatCreationResponse = coroutineWithAsyncApi(chatApiProvider, dispatcher) { api ->
        api.postCreateDirectMessage(orgId = orgId, payload = payload)
    }

}
