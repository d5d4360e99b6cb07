/*
 * Turns the SDK's conversation list into channel-list UI state, emitted as a flow on the injected
 * dispatcher. Each conversation is converted to a KMLChannel with a formatted date, an unread
 * count, parsed attributes and the type of its last message, and then the list is sorted by time.
 * Failures are split by kind: an IO failure resets the chat client and asks for a token refresh,
 * while a Twilio failure becomes Error.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.data.network.IChannelListStore
import com.talsatec.chat.data.network.IChatClientStore
import com.talsatec.chat.models.KMLChannel
import com.talsatec.chat.models.WidgetMessageType
import com.talsatec.chat.state.ChannelListState
import com.talsatec.chat.utils.KMLChannelUtils
import com.talsatec.chat.utils.MessageDateFormatter
import com.talsatec.chat.utils.conversationSynchronised
import com.twilio.conversations.Conversation
import com.twilio.conversations.extensions.getLastMessages
import com.twilio.conversations.extensions.getUnreadMessagesCount
import com.twilio.util.TwilioException
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class GetChannelListUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val channelListStore: IChannelListStore,
    private val chatClientStore: IChatClientStore,
    private val messageDateFormatter: MessageDateFormatter
) {

    /**
     * Emits Loading first when showLoading is set, then the channels newest first. A client that
     * cannot be created (no token) is dropped and RefreshToken is emitted so the caller can fetch
     * a new token; a Twilio failure gives Error.
     */
    operator fun invoke(showLoading: Boolean, senderIdentity: String?): Flow<ChannelListState> = flow {
        if (showLoading) emit(ChannelListState.Loading)
        // Any IOException or TwilioException thrown while building the list replaces the whole
        // result, so no partial list is ever emitted.
        val state = try {
            val channels = channelListStore.getChannelList().map { conversation ->
                val lastMessageTimestamp = conversation.lastMessageDate
                conversation.toKMLChannelObject(
                    lastMessageDate = messageDateFormatter.formatMessageDate(lastMessageTimestamp),
                    lastMessageTimestamp = lastMessageTimestamp,
                    unconsumedMessagesCount = getUnreadCount(conversation),
                    senderIdentity = senderIdentity
                ).apply {
                    try {
                        // Attributes are parsed from their string form. Malformed JSON is only
                        // logged, and the channel stays in the list without its attributes.
                        KMLChannelUtils.handleChannelAttributes(this, JSONObject(conversation.attributes.toString()))
                    } catch (e: JSONException) {
                        Timber.e(e, EXCEPTION_MESSAGE)
                    }
                    // A failed fetch here becomes FetchingError for this row only, rather than an
                    // Error for the whole list.
                    messageType = getLastMessageType(conversation)
                }
            }
            // Newest last message first; channels whose timestamp is null compare as smallest and
            // so end up last.
            ChannelListState.Complete(channels.sortedByDescending { it.lastMessageTimestamp })
        } catch (e: IOException) {
            Timber.e(e, EXCEPTION_MESSAGE)
            // Resets the chat client before emitting RefreshToken; a TwilioException does not
            // reset it.
            chatClientStore.resetChatClient()
            ChannelListState.RefreshToken
        } catch (e: TwilioException) {
            Timber.e(e, EXCEPTION_MESSAGE)
            ChannelListState.Error
        }
        emit(state)
    }.flowOn(dispatcher)

    private suspend fun getLastMessageType(conversation: Conversation): WidgetMessageType =
        try {
            // Asks the SDK for only the newest message. Attached media takes priority over text,
            // and a null body becomes an empty Text.
            val lastMessage = conversation.getLastMessages(1).lastOrNull()
            when {
                lastMessage == null -> WidgetMessageType.EmptyMsg
                lastMessage.attachedMedia.isNotEmpty() -> WidgetMessageType.File
                else -> WidgetMessageType.Text(lastMessage.body.orEmpty())
            }
        } catch (e: TwilioException) {
            WidgetMessageType.FetchingError
        }
}

internal fun Conversation.toKMLChannelObject(
    lastMessageDate: String?,
    lastMessageTimestamp: Date?,
    unconsumedMessagesCount: Long,
    senderIdentity: String?
): KMLChannel {
    // Always marks the channel as not a direct message, and turns null names and a null identity
    // into empty strings.
    return KMLChannel(
        uniqueName = uniqueName.orEmpty(),
        displayName = friendlyName.orEmpty(),
        sid = sid,
        senderIdentity = senderIdentity.orEmpty(),
        isDirectMessage = false,
        lastMessageDate = lastMessageDate,
        lastMessageTimestamp = lastMessageTimestamp,
        unconsumedMessagesCount = unconsumedMessagesCount
    )
}

/**
 * Returns 0 for an unsynchronised conversation. Otherwise the SDK count wins. Without it, the
 * count is the last index minus the last read index (for example 10 - 7 = 3), or the last index +
 * 1 when nothing has been read (index 4 gives 5). With no last index the count is 0.
 */
suspend fun getUnreadCount(conversation: Conversation): Long {
    val isSynchronised = conversation.conversationSynchronised()
    if (!isSynchronised) return 0

    val unreadMessagesCount = conversation.getUnreadMessagesCount()
    // Without a count from the SDK, derive it from the message indexes
    return if (unreadMessagesCount != null) {
        unreadMessagesCount
    } else if (conversation.lastReadMessageIndex != null) {
        conversation.lastMessageIndex?.minus(conversation.lastReadMessageIndex) ?: 0
    } else if (conversation.lastMessageIndex != null) {
        conversation.lastMessageIndex!! + 1
    } else {
        0
    }
}

/**
 * Shared log text for every failure logged while building the list.
 */
private const val EXCEPTION_MESSAGE = "Error getting channel list"
