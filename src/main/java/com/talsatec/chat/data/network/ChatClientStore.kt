/*
 * Turns the callback-based ConversationsClient.create into a suspend call and caches the resulting
 * client in chatClient for later requests. getChatClient reads the token from ChatTokenManager, so
 * a token must be set before the first call. shutdownChatClient tears down the client and clears
 * the token and participants. resetChatClient only drops the cached reference, so the next
 * getChatClient call builds a new client.
 */
package com.talsatec.chat.data.network

import android.app.Application

import com.talsatec.chat.data.manager.ChatParticipantManager
import com.talsatec.chat.data.manager.ChatTokenManager
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.ConversationsClient
import com.twilio.util.ErrorInfo

import java.io.IOException

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/* Holds a single ConversationsClient, creating it on first request with the stored chat token. */
class ChatClientStore @Inject constructor(
    private val application: Application,
    private val chatTokenManager: ChatTokenManager,
    private val chatParticipantManager: ChatParticipantManager
) : IChatClientStore {

    /**
     * This stays null until a create callback succeeds, and becomes null again after
     * shutdownChatClient or resetChatClient.
     */
    var chatClient: ConversationsClient? = null

    override suspend fun getChatClient(): ConversationsClient =
        suspendCoroutine { continuation ->
            this.chatClient?.let {
                continuation.resume(it)
                // Returning from the lambda here stops a cached client from being created again
                // and stops the continuation from being resumed twice.
                return@suspendCoroutine
            }

            val properties = ConversationsClient.Properties.newBuilder()
                .setDeferCertificateTrustToPlatform(false)
                .createProperties()

            val chatToken = chatTokenManager.chatToken
            // Without a token, the call fails at once with an IOException instead of attempting
            // creation.
            if (chatToken != null) {
                ConversationsClient.create(
                    this.application,
                    chatToken,
                    properties,
                    object : CallbackListener<ConversationsClient> {
                        override fun onSuccess(client: ConversationsClient) {
                            chatClient = client
                            // Creation succeeded, so the call resumes with the new client.
                            continuation.resume(client)
                        }

                        // A failed create leaves chatClient unset, so the next getChatClient call
                        // tries creation again.
                        override fun onError(errorInfo: ErrorInfo) {
                            continuation.resumeWithException(IOException(errorInfo.message))
                        }
                    }
                )
            } else {
                continuation.resumeWithException(IOException("Token is null"))
            }
        }

    override fun shutdownChatClient() {
        chatClient?.let { chatClient ->
            chatClient.removeAllListeners()
            chatClient.shutdown()
        }
        chatClient = null
        chatTokenManager.setToken(null)
        chatParticipantManager.setParticipants(null)
    }

    override fun resetChatClient() {
        chatClient = null
    }
}
