package com.talsatec.chat.client

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.talsatec.chat.client.KMLChatClientMedia.handleGifTextLink
import com.talsatec.chat.client.KMLChatClientMedia.handleMediaType
import com.talsatec.chat.interfaces.channels.ChannelSyncListener
import com.talsatec.chat.models.ChannelJoinCallbackListener
import com.talsatec.chat.models.ChatMessageFetchCallBackListener
import com.talsatec.chat.models.ChatMessageSendCallBackListener
import com.talsatec.chat.models.KMLChatMessage
import com.talsatec.chat.models.KMLChatUser
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.chat.utils.KMLAttachmentUtils
import com.talsatec.chat.utils.conversationSynchronised
import com.talsatec.chat.utils.toKMLChatMessage
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Message
import com.twilio.conversations.StatusListener
import com.twilio.conversations.User
import com.twilio.util.ErrorInfo
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

private const val MINUTE_IN_MILLIS: Long = 60000

/**
 * Two minutes in milliseconds, 2 × 60000 = 120000.
 */
private const val TWO_MINUTE_IN_MILLIS: Long = MINUTE_IN_MILLIS * 2

/**
 * The [KMLChatClient] is responsible for connecting to the chat service and exposing methods which can be used to
 * manipulate channels and communicate with them.
 */
@ExcludeFromJacocoGeneratedReport
@Singleton
class KMLChatClient @Inject constructor(
    private val context: Context,
) : CallbackListener<ConversationsClient> {

    // region Setup

    /**
     * The [ChannelSyncListener] used to send callbacks to the calling application.
     */
    var channelSyncListener: ChannelSyncListener? = null

    /**
     * The user that is currently logged in.
     */
    var currentUser: KMLChatUser? = null

    /**
     * The legacyChatClient object is responsible for the connection & general communication
     * with Twilio.
     */
    var legacyChatClient: ConversationsClient? = null

    /**
     * A coroutine scope with a IO [CoroutineDispatcher]
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * the current Firebase Cloud Messaging token.
     */
    var fcmToken: String? = null

    /**
     * The current [KMLChatClientStatus] of the [KMLChatClient] which is used to determine whether a Chat Client is
     * usable.
     */
    var connectionState: KMLChatClientStatus = KMLChatClientStatus.DISCONNECTED

    // endregion

    // region Connection

    /**
     * Creates the [ConversationsClient] used to communicate with Twilio.
     *
     * @param token String: The Twilio access token.
     */
    private fun createlegacyChatClient(token: String) {
        val properties = ConversationsClient.Properties.newBuilder()
            .setDeferCertificateTrustToPlatform(false)
            .createProperties()
        // The state is set before create is called because the result arrives asynchronously
        // through onSuccess or onError on this object.
        connectionState = KMLChatClientStatus.CONNECTING_CLIENT
        ConversationsClient.create(
            context,
            token,
            properties,
            this,
        )
    }

    /**
     * Disconnect the current chat client from Twilio's service and reset its state
     */
    fun shutDown() {
        // State is reset before shutdown is called, so listeners and token are cleared even if
        // shutdown throws.
        val done = {
            connectionState = KMLChatClientStatus.DISCONNECTED
            fcmToken = null
            channelSyncListener = null
            try {
                // The NullPointerException is caught so a failure inside shutdown does not abort
                // the reset already done above.
                legacyChatClient?.shutdown()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            legacyChatClient = null
        }
        // The FCM token is unregistered before the client is shut down, because unregistering
        // needs a live client. Shutdown runs on both success and failure so state is always reset;
        // with no token it runs at once.
        fcmToken?.let {
            legacyChatClient?.unregisterFCMToken(
                ConversationsClient.FCMToken(it),
                object : StatusListener {
                    override fun onSuccess() {
                        done()
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        done()
                    }
                },
            )
        } ?: done()
    }

    // endregion

    // region ChatClient Listeners

    /**
     * Set the [ChannelSyncListener] which sends callbacks on the chat connection status.
     *
     * @param channelSyncListener A [ChannelSyncListener] used to send callbacks to the calling application.
     */
    fun setListeners(
        channelSyncListener: ChannelSyncListener,
    ) {
        this.channelSyncListener = channelSyncListener
    }

    // endregion

    // region Messages

    /**
     * This method is used to fetch the last [count] number of messages from a given
     * [conversationSid].
     *
     * @param conversationSid String: The Twilio generated ID for the channel you want to fetch messages from.
     * @param count Int: The number of messages you want returned (e.g.: 1 only return the last message,
     * 10 returns the 10 latest messages, etc).
     * @param channelListener The [ConversationListener] which will be used for the messages returned.
     * @param messageFetchCallBackListener A [ChatMessageFetchCallBackListener] which will be used to send callbacks
     * to the calling application.
     */
    fun getLastMessage(
        conversationSid: String,
        count: Int,
        channelListener: ConversationListener,
        messageFetchCallBackListener: ChatMessageFetchCallBackListener,
    ) {
        // Every public operation silently does nothing until login has produced a client; no
        // callback fires in that case.
        legacyChatClient?.let {
            getLastMessageForConversation(
                legacyChatClient = it,
                conversationSid = conversationSid,
                count = count,
                channelListener = channelListener,
                messageFetchCallBackListener = messageFetchCallBackListener,
            )
        }
    }

    /**
     * This method is used to fetch [count] messages before the given [index] from a given [conversationSid].
     *
     * @param conversationSid String: The Twilio generated ID for the channel you want to fetch messages from.
     * @param index The last message index you want to load messages before.
     * @param count Int: The number of messages you want returned (e.g.: 1 only return the last message,
     * 10 returns the 10 latest messages, etc).
     * @param channelListener The [ConversationListener] which will be used for the messages returned.
     * @param messageFetchCallBackListener A [ChatMessageFetchCallBackListener] which will be used to send callbacks
     * to the calling application.
     */
    fun getMessagesAfterIndex(
        conversationSid: String,
        index: Long,
        count: Int,
        channelListener: ConversationListener,
        messageFetchCallBackListener: ChatMessageFetchCallBackListener,
    ) {
        legacyChatClient?.let {
            getMessagesAfterIndex(
                legacyChatClient = it,
                conversationSid = conversationSid,
                index = index,
                count = count,
                channelListener = channelListener,
                messageFetchCallBackListener = messageFetchCallBackListener,
            )
        }
    }

    /**
     * Sends a media message with the given attachment to the given channel. The result of the send attempt is
     * reported via the [ChatMessageSendCallBackListener] interface.
     *
     * @param inputStream [InputStream]: An input stream of any file type.
     * @param mimeType String: The type of file you are sending (image, gif, pdf etc).
     * @param fileName String: The name of the file
     * @param fileSize Long: The size of the file.
     * @param channelId String: Twilio channel SID.
     * @param messageSendCallBackListener: this is used to handle when Twilio returns the result of the
     * message send attempt.
     */
    fun sendMediaMessage(
        inputStream: InputStream,
        mimeType: String?,
        fileName: String,
        fileSize: Long,
        channelId: String,
        messageSendCallBackListener: ChatMessageSendCallBackListener,
    ) {
        legacyChatClient?.let {
            KMLChatClientMedia.sendMediaMessage(
                it,
                inputStream,
                mimeType,
                fileName,
                fileSize,
                channelId,
                messageSendCallBackListener,
            )
        }
    }

    // endregion

    // region Callbacks

    /**
     *  Called once the [ConversationsClient] has been created. The client is stored, the state
     *  becomes [KMLChatClientStatus.CONNECTED] and the FCM token is registered with it.
     */
    override fun onSuccess(conversationsClient: ConversationsClient?) {
        conversationsClient?.let {
            // The client is stored before the token is requested, because the token callback
            // registers through this field.
            legacyChatClient = it
            connectionState = KMLChatClientStatus.CONNECTED
            setFCMToken()
        }
    }

    /**
     *  Called when the [ConversationsClient] could not be created; the state goes back to
     *  [KMLChatClientStatus.DISCONNECTED].
     */
    override fun onError(errorInfo: ErrorInfo?) {
        connectionState = KMLChatClientStatus.DISCONNECTED
    }

    /**
     * This method is used to unmute or mute a channel.
     *
     * @param conversationSid String: Twilio channel SID.
     * @param enabled Boolean: Whether or not push notifications should be enabled.
     */
    fun setChannelNotificationStatus(
        conversationSid: String,
        enabled: Boolean,
    ) {
        legacyChatClient?.let {
            it.getConversation(conversationSid) { channel ->
                channel?.setNotificationLevel(
                    if (enabled) Conversation.NotificationLevel.DEFAULT else Conversation.NotificationLevel.MUTED,
                    object : StatusListener {
                        override fun onSuccess() {
                            Log.i(this::class.java.name, "Successfully changed notification level")
                        }
                    },
                )
            }
        }
    }

    /**
     *  Retrieves the Twilio notification level of the channel and returns whether it is the default level,
     *  i.e. whether push notifications are enabled. Returns true if the channel could not be fetched.
     */
    suspend fun channelNotificationsEnabled(conversationSid: String): Boolean {
        var channelNotificationsEnabled: Boolean? = null
        val client = legacyChatClient ?: return true
        client.getConversation(
            conversationSid,
            object : CallbackListener<Conversation> {
                override fun onSuccess(fetchedChannel: Conversation?) {
                    // A null conversation compares unequal to DEFAULT, so a missing channel
                    // reports notifications as disabled, while a fetch error reports them as
                    // enabled.
                    channelNotificationsEnabled =
                        fetchedChannel?.notificationLevel == Conversation.NotificationLevel.DEFAULT
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    channelNotificationsEnabled = true
                }
            },
        )
        // Poll until the callback has delivered a value
        while (channelNotificationsEnabled == null) {
            delay(100)
        }
        // The elvis fallback is only a type conversion: the loop has already guaranteed a non-null
        // value.
        return channelNotificationsEnabled ?: true
    }

    /**
     * Fetches the FCM Token and registers it with the [ConversationsClient] to receive push notifications.
     */
    private fun setFCMToken() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) return@addOnCompleteListener
                fcmToken = task.result
                legacyChatClient?.registerFCMToken(
                    ConversationsClient.FCMToken(
                        fcmToken,
                    ),
                    object : StatusListener {
                        override fun onSuccess() {
                            Log.i(this::class.java.name, "FCM Token register success")
                        }

                        override fun onError(errorInfo: ErrorInfo?) {
                            Log.e(
                                this::class.java.name,
                                "FCM Token register failure ${errorInfo?.message}",
                            )
                            super.onError(errorInfo)
                        }
                    },
                )
            }
        } catch (e: IllegalStateException) {
            Timber.e(e, "FirebaseApp is not initialized")
        }
    }

    // endregion

    // region Helpers

    /**
     * This method should be use to set the [currentUser] and the intial token.
     */
    fun login(token: String, user: KMLChatUser) {
        // The user is stored before the client is created, so it is available when the
        // asynchronous creation completes.
        currentUser = user
        createlegacyChatClient(token)
    }

    private fun getLastMessageForConversation(
        legacyChatClient: ConversationsClient,
        conversationSid: String,
        count: Int,
        channelListener: ConversationListener,
        messageFetchCallBackListener: ChatMessageFetchCallBackListener,
    ) {
        legacyChatClient
            .getConversation(
                conversationSid,
                object : CallbackListener<Conversation> {
                    override fun onSuccess(conversation: Conversation?) {
                        if (conversation != null) {
                            // The listener is attached before any join attempt so events for the
                            // conversation are received whether or not it was already joined.
                            conversation.addListener(channelListener)
                            // Messages can only be read after joining, so an unjoined conversation
                            // is joined first and the fetch runs from the join callback.
                            if (conversation.status == Conversation.ConversationStatus.JOINED) {
                                messagesForChannel(conversation, count, messageFetchCallBackListener)
                            } else {
                                joinChannel(
                                    conversation = conversation,
                                    channelJoinCallbackListener = object : ChannelJoinCallbackListener() {
                                        override fun onSuccess() {
                                            messagesForChannel(
                                                conversation,
                                                count,
                                                messageFetchCallBackListener,
                                            )
                                        }

                                        override fun onError(errorMessage: String?) {
                                            messageFetchCallBackListener.onError(errorMessage)
                                        }
                                    },
                                )
                            }
                        } else {
                            // A null conversation is reported as an error with no message.
                            messageFetchCallBackListener.onError(null)
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        messageFetchCallBackListener.onError(errorInfo?.message)
                    }
                },
            )
    }

    fun getMessagesAfterIndex(
        legacyChatClient: ConversationsClient,
        conversationSid: String,
        index: Long,
        count: Int,
        channelListener: ConversationListener,
        messageFetchCallBackListener: ChatMessageFetchCallBackListener,
    ) {
        legacyChatClient
            .getConversation(
                conversationSid,
                object : CallbackListener<Conversation> {
                    override fun onSuccess(conversation: Conversation?) {
                        if (conversation != null) {
                            conversation.addListener(channelListener)
                            if (conversation.status == Conversation.ConversationStatus.JOINED) {
                                messagesForChannel(
                                    conversation,
                                    count,
                                    messageFetchCallBackListener,
                                    index,
                                )
                            } else {
                                joinChannel(
                                    conversation = conversation,
                                    channelJoinCallbackListener = object : ChannelJoinCallbackListener() {
                                        override fun onSuccess() {
                                            messagesForChannel(
                                                conversation,
                                                count,
                                                messageFetchCallBackListener,
                                                index,
                                            )
                                        }

                                        override fun onError(errorMessage: String?) {
                                            messageFetchCallBackListener.onError(errorMessage)
                                        }
                                    },
                                )
                            }
                        } else {
                            messageFetchCallBackListener.onError(null)
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        messageFetchCallBackListener.onError(errorInfo?.message)
                    }
                },
            )
    }

    /**
     * Fetches messages before [index], or the last messages when [index] is negative.
     */
    fun messagesForChannel(
        conversation: Conversation,
        count: Int,
        messageFetchCallBackListener: ChatMessageFetchCallBackListener,
        index: Long = -1L,
    ) = scope.launch(Dispatchers.IO) {
        // Messages are only fetched from a synchronised conversation; otherwise the listener gets
        // an error with no message.
        if (conversation.conversationSynchronised()) {
            // A negative index selects the latest messages, which is also the default when no
            // index is passed.
            if (index >= 0) {
                getMessagesBefore(
                    conversation,
                    count,
                    index,
                    messageFetchCallBackListener,
                )
            } else {
                getLastMessages(conversation, count, messageFetchCallBackListener)
            }
        } else {
            messageFetchCallBackListener.onError()
        }
    }

    fun getLastMessages(
        channel: Conversation,
        count: Int,
        messageFetchCallBackListener: ChatMessageFetchCallBackListener,
    ) {
        channel.getLastMessages(
            count,
            object : CallbackListener<List<Message>> {
                override fun onSuccess(twilioMessages: List<Message>?) {
                    // An empty or null result is reported as success with an empty list, never as
                    // an error.
                    if (twilioMessages != null && twilioMessages.isNotEmpty()) {
                        getUserDetailsForMessages(
                            twilioMessages,
                            object : CallbackListener<List<KMLChatMessage>> {
                                override fun onSuccess(kmlChatMessages: List<KMLChatMessage>?) {
                                    if (kmlChatMessages != null) {
                                        messageFetchCallBackListener.onSuccess(kmlChatMessages)
                                    } else {
                                        messageFetchCallBackListener.onSuccess(emptyList())
                                    }
                                }

                                override fun onError(errorInfo: ErrorInfo?) {
                                    super.onError(errorInfo)
                                    messageFetchCallBackListener.onError(errorInfo?.message)
                                }
                            },
                        )
                    } else {
                        messageFetchCallBackListener.onSuccess(emptyList())
                    }
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    messageFetchCallBackListener.onError(errorInfo?.message)
                }
            },
        )
    }

    fun getMessagesBefore(
        channel: Conversation,
        count: Int,
        index: Long,
        messageFetchCallBackListener: ChatMessageFetchCallBackListener,
    ) {
        channel.getMessagesBefore(
            index - 1,
            count,
            object : CallbackListener<List<Message>> {
                override fun onSuccess(messages: List<Message>?) {
                    if (!messages.isNullOrEmpty()) {
                        getUserDetailsForMessages(
                            messages,
                            object : CallbackListener<List<KMLChatMessage>> {
                                override fun onSuccess(messages: List<KMLChatMessage>?) {
                                    messages?.let { l ->
                                        messageFetchCallBackListener.onSuccess(l)
                                    } ?: messageFetchCallBackListener.onSuccess(
                                        emptyList(),
                                    )
                                }

                                override fun onError(errorInfo: ErrorInfo?) {
                                    super.onError(errorInfo)
                                    messageFetchCallBackListener.onError(errorInfo?.message)
                                }
                            },
                        )
                    } else {
                        messageFetchCallBackListener.onSuccess(emptyList())
                    }
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    messageFetchCallBackListener.onError(errorInfo?.message)
                }
            },
        )
    }

    fun getUserDetailsForMessages(
        messages: List<Message>,
        callBackListener: CallbackListener<List<KMLChatMessage>>,
    ) = scope.launch(Dispatchers.IO) {
        val mutableList: MutableList<KMLChatMessage> = mutableListOf()
        // A user lookup is started for every message in parallel; results are gathered in the
        // shared list rather than returned in order.
        messages.forEach { message ->
            val userListener =
                object : CallbackListener<User> {
                    override fun onSuccess(user: User?) {
                        val authorName = user?.friendlyName.orEmpty()
                        val kmlMessage =
                            message.toKMLChatMessage(KMLChatUser(authorName, message.author))
                        // Media messages, GIF links and plain text are handled separately, and
                        // each path is expected to add exactly one entry to the list so the wait
                        // below can finish.
                        if (message.hasMedia()) {
                            handleMediaType(
                                message = message,
                                mediaMessages = mutableList,
                                kmlChatMessage = kmlMessage,
                            )
                        } else if (KMLAttachmentUtils.isGifLink(kmlMessage.text)) {
                            handleGifTextLink(
                                message = message,
                                mediaMessages = mutableList,
                                kmlChatMessage = kmlMessage,
                            )
                        } else {
                            mutableList.add(kmlMessage)
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        super.onError(errorInfo)
                        onSuccess(null)
                    }
                }
            message.participant?.getAndSubscribeUser(userListener) ?: userListener.onSuccess(null)
        }
        // Wait until a chat message has been built for every message
        while (mutableList.size != messages.size) {
            delay(100)
        }
        // User lookups complete in any order, so the list is re-sorted by message index before
        // delivery; with indexes 7, 5, 6 arriving in that order the listener receives 5, 6, 7.
        callBackListener.onSuccess(mutableList.sortedBy { it.messageIndex })
    }

// endregion
}
