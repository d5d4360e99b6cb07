/*
 * Fetches a chat token for an organisation, stores its token string in ChatTokenManager and
 * returns it as ChatUserData together with the identity. HTTP failures are logged and rethrown as
 * IOException.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.local.ChatUserData
import com.talsatec.chat.data.manager.ChatTokenManager
import com.talsatec.chat.data.network.IChatTokenStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import com.talsatec.chat.data.network.model.ChatTokenResponse

class GetChatTokenUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val chatTokenStore: IChatTokenStore,
    private val chatTokenManager: ChatTokenManager,
) {

    @Throws(IOException::class)
    suspend operator fun invoke(
        orgId: String,
        isAthleteToken: Boolean,
    ): ChatUserData = withContext(dispatcher) {
        try {
            val chatTokenResponse = chatTokenStore.getChatToken(
                orgId = orgId
            )
            val chatToken = chatTokenResponse.toUserData(isAthleteToken)
            // Stored before returning, so the manager already holds the token that the caller
            // receives.
            chatTokenManager.setToken(chatToken.token)
            chatToken
        } catch (e: HttpException) {
            Timber.e("Couldn't get token")
            throw IOException(e)
        }
    }
}

/**
 * Uses the athlete token only when one is requested and it is non-null. In every other case,
 * including a requested athlete token that is null, the coach token is used.
 */
internal fun ChatTokenResponse.toUserData(isAthleteToken: Boolean) =
    ChatUserData((if(isAthleteToken) athleteToken else null) ?: coachToken, identity)
