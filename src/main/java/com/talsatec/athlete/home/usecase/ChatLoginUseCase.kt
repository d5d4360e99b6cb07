package com.talsatec.athlete.home.usecase

import com.talsatec.chat.client.KMLChatClient
import com.talsatec.chat.data.local.ChatUserData
import com.talsatec.chat.models.KMLChatUser
import com.talsatec.chat.usecase.GetChatTokenUseCase
import com.talsatec.network.common.INetworkHelper
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class ChatLoginUseCase @Inject constructor(
    private val networkHelper: INetworkHelper,
    private val kmlChatClient: KMLChatClient,
    private val getChatTokenUseCase: GetChatTokenUseCase
) {
    @Throws(IOException::class)
    suspend operator fun invoke(orgId: String) {
        // When formattedEncodedToken is null, this returns without fetching a chat token or
        // logging in, and nothing is thrown.
        networkHelper.formattedEncodedToken ?: return

        try {
            val chatUserData: ChatUserData = getChatTokenUseCase(
                orgId = orgId,
                isAthleteToken = true
            )

            kmlChatClient.login(
                token = chatUserData.token,
                user = KMLChatUser(
                    identity = chatUserData.identity
                )
            )
        } catch (e: IOException) {
            Timber.e("Couldn't get token")
            // The failure is rethrown as a new IOException with the original as its cause, so
            // callers still catch IOException.
            throw IOException(e)
        }
    }
}
