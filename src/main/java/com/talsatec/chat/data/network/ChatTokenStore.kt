/*
 * Obtains a chat token for an organisation by calling ChatApi.getToken through
 * coroutineWithAsyncApi with the injected dispatcher and api provider.
 */
package com.talsatec.chat.data.network

import com.talsatec.chat.data.network.api.ChatApi
import com.talsatec.chat.data.network.model.ChatTokenResponse
import com.talsatec.data.common.model.User
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Scoped as a singleton, so all consumers in the injection component share one instance.
 */
@Singleton
class ChatTokenStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val chatApiProvider: ApiProvider<ChatApi, User>,
) : IChatTokenStore {
    override suspend fun getChatToken(orgId: String) =
        coroutineWithAsyncApi(chatApiProvider, dispatcher) { api ->
            api.getToken(orgId)
        }
}
