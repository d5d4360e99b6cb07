// Stand-in implementations of the Twilio Conversations SDK objects, backed by the backend stand-in's /twilio JSON API.
package com.twilio.conversations

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.twilio.conversations.ConversationsClient.Companion.enc
import com.twilio.util.ErrorInfo
import com.twilio.util.TwilioException
import java.io.InputStream
import java.time.Instant
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

private fun date(s: String?): Date? = s?.let { runCatching { Date.from(Instant.parse(it)) }.getOrNull() }

internal class ConversationImpl(val client: ConversationsClient, @Volatile var json: JsonObject) : Conversation {
    val listeners = CopyOnWriteArrayList<ConversationListener>()
    private val participants = CopyOnWriteArrayList<ParticipantImpl>()
    @Volatile private var sync = Conversation.SynchronizationStatus.NONE
    private val path get() = "/conversations/${enc(sid)}"

    override fun getSid() = json.str("sid")!!
    override fun getUniqueName() = json.str("uniqueName")
    override fun getFriendlyName() = json.str("friendlyName")
    override fun getAttributes() = Attributes.of(json.get("attributes"))
    override fun getDateCreatedAsDate() = date(json.str("dateCreated"))
    override fun getStatus() = Conversation.ConversationStatus.valueOf(json.str("status") ?: "NOT_PARTICIPATING")
    override fun getSynchronizationStatus() = sync
    override fun getNotificationLevel() = Conversation.NotificationLevel.valueOf(json.str("notificationLevel") ?: "DEFAULT")
    override fun getLastMessageIndex() = json.long("lastMessageIndex")
    override fun getLastMessageDate() = date(json.str("lastMessageDate"))
    override fun getLastReadMessageIndex() = json.long("lastReadMessageIndex")
    override fun getParticipantsList(): List<Participant> = participants.toList()
    override fun getParticipantByIdentity(identity: String) = participants.firstOrNull { it.identity == identity }
    override fun addListener(listener: ConversationListener) { listeners.addIfAbsent(listener) }
    override fun removeListener(listener: ConversationListener) { listeners.remove(listener) }

    override fun join(listener: StatusListener) = client.async(listener) { client.load(client.request("POST", "$path/join").asJsonObject) }

    override fun leave(listener: StatusListener) = client.async(listener) {
        client.request("POST", "$path/leave")
        json = json.deepCopy().apply { addProperty("status", "NOT_PARTICIPATING") }
        participants.clear()
    }

    override fun destroy(listener: StatusListener) = client.async(listener) {
        client.request("DELETE", path)
        client.forget(sid)
    }

    override fun setNotificationLevel(level: Conversation.NotificationLevel, listener: StatusListener) =
        client.async(listener) { json = client.request("POST", "$path/notificationlevel", obj("level" to level.name)).asJsonObject }

    override fun getLastMessages(count: Int, listener: CallbackListener<List<Message>>) {
        client.async(listener) { messages("last=$count") }
    }

    override fun getMessagesBefore(index: Long, count: Int, listener: CallbackListener<List<Message>>) {
        client.async(listener) { messages("before=$index&count=$count") }
    }

    override fun getMessageByIndex(index: Long, listener: CallbackListener<Message>) {
        client.async(listener) { MessageImpl(this, client.request("GET", "$path/messages/$index").asJsonObject) }
    }

    override fun setLastReadMessageIndex(index: Long, listener: CallbackListener<Long>) {
        client.async(listener) { readHorizon(obj("index" to index)) }
    }

    override fun setAllMessagesRead(listener: CallbackListener<Long>) {
        client.async(listener) { readHorizon(obj("all" to true)) }
    }

    override fun getUnreadMessagesCount(listener: CallbackListener<Long>) {
        client.async(listener) { client.request("GET", "$path/unread").asJsonObject.long("count") ?: 0 }
    }

    override fun addParticipantByIdentity(identity: String, attributes: Attributes, listener: StatusListener) = client.async(listener) {
        val body = obj("identity" to identity).apply { add("attributes", attributes.json) }
        participantAdded(client.request("POST", "$path/participants", body).asJsonObject, notify = false)
    }

    override fun removeParticipantByIdentity(identity: String, listener: StatusListener) = client.async(listener) {
        client.request("DELETE", "$path/participants/${enc(identity)}")
        participants.removeAll { it.identity == identity }
    }

    override fun prepareMessage(): Conversation.MessageBuilder = object : Conversation.MessageBuilder {
        private var body: String? = null
        private val media = mutableListOf<Triple<InputStream, String, String?>>()
        private val uploadListeners = mutableListOf<MediaUploadListener>()

        override fun setBody(body: String?): Conversation.MessageBuilder = apply { this.body = body }

        override fun addMedia(inputStream: InputStream, contentType: String, filename: String?, listener: MediaUploadListener): Conversation.MessageBuilder = apply {
            media += Triple(inputStream, contentType, filename)
            uploadListeners += listener
        }

        override fun build() = Conversation.UnsentMessage { listener ->
            val body = body
            val media = media.toList()
            val uploadListeners = uploadListeners.toList()
            client.async(listener) {
                val sids = media.mapIndexed { i, (stream, type, name) -> upload(stream, type, name, uploadListeners[i]) }
                val payload = obj("body" to body).apply { add("mediaSids", JsonArray().apply { sids.forEach(::add) }) }
                MessageImpl(this@ConversationImpl, client.request("POST", "$path/messages", payload).asJsonObject)
            }
        }
    }

    private fun upload(stream: InputStream, type: String, name: String?, listener: MediaUploadListener): String {
        client.post { listener.onStarted() }
        try {
            val sid = client.upload(stream.use { it.readBytes() }, type, name) { sent -> client.post { listener.onProgress(sent) } }.str("sid")!!
            client.post { listener.onCompleted(sid) }
            return sid
        } catch (e: Exception) {
            val error = (e as? TwilioException)?.errorInfo ?: ErrorInfo(0, 0, e.toString())
            client.post { listener.onFailed(error) }
            throw TwilioException(error, e)
        }
    }

    private fun messages(query: String) = client.request("GET", "$path/messages?$query").asJsonArray.map { MessageImpl(this, it.asJsonObject) }

    private fun readHorizon(body: JsonObject): Long {
        val result = client.request("POST", "$path/readhorizon", body).asJsonObject
        json = json.deepCopy().apply {
            add("lastReadMessageIndex", result.get("lastReadMessageIndex"))
            add("unreadMessagesCount", result.get("unreadMessagesCount"))
        }
        return result.long("unreadMessagesCount") ?: 0
    }

    /** Loads the participants of a joined conversation; afterwards the conversation counts as synchronized. */
    fun loadParticipants() {
        val list = if (status == Conversation.ConversationStatus.JOINED) {
            client.request("GET", "$path/participants").asJsonArray.map { ParticipantImpl(client, it.asJsonObject) }
        } else {
            emptyList()
        }
        participants.clear()
        participants.addAll(list)
        // The status goes from NONE straight to ALL with a single onSynchronizationChanged call,
        // whereas the Twilio SDK also reports intermediate synchronization states, such as
        // METADATA, before it reaches ALL.
        if (sync != Conversation.SynchronizationStatus.ALL) {
            sync = Conversation.SynchronizationStatus.ALL
            notify { it.onSynchronizationChanged(this) }
        }
    }

    fun refresh() = runCatching { json = client.request("GET", path).asJsonObject }

    // region events

    private fun notify(event: (ConversationListener) -> Unit) = listeners.forEach { l -> client.post { event(l) } }

    fun participantAdded(data: JsonObject, notify: Boolean = true) {
        if (participants.any { it.sid == data.str("sid") }) return
        val participant = ParticipantImpl(client, data)
        participants.add(participant)
        if (notify) notify { it.onParticipantAdded(participant) }
    }

    fun participantUpdated(data: JsonObject) {
        val old = participants.firstOrNull { it.sid == data.str("sid") } ?: return participantAdded(data)
        val participant = ParticipantImpl(client, data)
        participants[participants.indexOf(old)] = participant
        val reason = when {
            old.lastReadMessageIndex != participant.lastReadMessageIndex -> Participant.UpdateReason.LAST_READ_MESSAGE_INDEX
            old.json.get("attributes") != data.get("attributes") -> Participant.UpdateReason.ATTRIBUTES
            else -> Participant.UpdateReason.LAST_READ_TIMESTAMP
        }
        if (participant.identity == client.identity) refresh()
        notify { it.onParticipantUpdated(participant, reason) }
    }

    fun participantRemoved(data: JsonObject) {
        val participant = participants.firstOrNull { it.identity == data.str("identity") } ?: ParticipantImpl(client, data)
        participants.remove(participant)
        notify { it.onParticipantDeleted(participant) }
        if (participant.identity == client.identity) {
            json = json.deepCopy().apply { addProperty("status", "NOT_PARTICIPATING") }
            participants.clear()
        }
    }

    fun messageAdded(data: JsonObject) {
        refresh()
        val message = MessageImpl(this, data)
        notify { it.onMessageAdded(message) }
    }

    // endregion
}

internal class MessageImpl(private val conversation: ConversationImpl, private val json: JsonObject) : Message {
    override fun getSid() = json.str("sid")!!
    override fun getMessageIndex() = json.long("index") ?: 0
    override fun getConversationSid() = json.str("conversationSid") ?: conversation.sid
    override fun getAuthor() = json.str("author")
    override fun getBody() = json.str("body")
    override fun getDateCreated() = json.str("dateCreated")
    override fun getDateCreatedAsDate() = date(dateCreated)
    override fun getParticipant(): Participant? = conversation.participantsList.firstOrNull { it.sid == json.str("participantSid") }
        ?: author?.let { conversation.getParticipantByIdentity(it) }
    override fun getAttachedMedia(): List<Media> = json.getAsJsonArray("media")?.map { MediaImpl(conversation.client, it.asJsonObject) }.orEmpty()
}

internal class ParticipantImpl(private val client: ConversationsClient, val json: JsonObject) : Participant {
    override fun getSid() = json.str("sid")
    override fun getIdentity() = json.str("identity")
    override fun getAttributes() = Attributes.of(json.get("attributes"))
    override fun getLastReadMessageIndex() = json.long("lastReadMessageIndex")
    override fun getAndSubscribeUser(listener: CallbackListener<User>) {
        // This only fetches the user once through client.user, whereas the Twilio SDK also
        // subscribes to the user so that later changes reach it.
        client.async(listener) { client.user(identity!!) }
    }
}

internal class MediaImpl(private val client: ConversationsClient, private val json: JsonObject) : Media {
    override fun getSid() = json.str("sid")
    override fun getContentType() = json.str("contentType") ?: "application/octet-stream"
    override fun getFilename() = json.str("filename")
    override fun getSize() = json.long("size") ?: 0
    override fun getCategory() = MediaCategory.valueOf(json.str("category")?.uppercase() ?: "MEDIA")
    override fun getTemporaryContentUrl(listener: CallbackListener<String>) =
        client.async(listener) { client.request("GET", "/media/${enc(sid!!)}").asJsonObject.str("url")!! }
}

internal class UserImpl(private val json: JsonObject) : User {
    override fun getFriendlyName() = json.str("friendlyName")
}

private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
    pairs.forEach { (k, v) ->
        add(k, when (v) {
            null -> null
            is Boolean -> JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            else -> JsonPrimitive(v.toString())
        })
    }
}
