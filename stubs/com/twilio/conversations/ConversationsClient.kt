// Stand-in for the Twilio Conversations SDK ConversationsClient, talking to the backend stand-in's /twilio JSON API.
package com.twilio.conversations

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.twilio.util.ErrorInfo
import com.twilio.util.TwilioException
import java.io.IOException
import java.net.URLEncoder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink

class ConversationsClient private constructor(private val token: String) {

    class Properties private constructor() {
        class Builder internal constructor() {
            /**
             * The flag is ignored and build gives empty properties, while the SDK's builder keeps
             * the setting for its connections.
             */
            fun setDeferCertificateTrustToPlatform(defer: Boolean) = this

            fun createProperties() = Properties()
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class FCMToken(val token: String?)

    internal val identity: String
    private val base: String
    private val http = OkHttpClient()
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "conversations").apply { isDaemon = true } }
    private val main by lazy { Handler(Looper.getMainLooper()) }
    private val conversations = ConcurrentHashMap<String, ConversationImpl>()
    private val users = ConcurrentHashMap<String, UserImpl>()
    @Volatile private var alive = true
    @Volatile private var lastEvent = 0

    init {
        // The user's identity and the server base come from the identity and url claims of the
        // decoded token payload, and requests then go over HTTP to that base; the SDK instead
        // connects to Twilio's own services.
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).asJsonObject
        identity = claims.get("identity").asString
        base = claims.get("url").asString.trimEnd('/')
    }

    val myConversations: List<Conversation>
        get() = conversations.values.filter { it.status == Conversation.ConversationStatus.JOINED }.sortedBy { it.json.str("dateCreated") }

    fun getConversation(sidOrUniqueName: String, listener: CallbackListener<Conversation>) =
        async(listener) { load(request("GET", "/conversations/${enc(sidOrUniqueName)}").asJsonObject) }

    fun registerFCMToken(token: FCMToken, listener: StatusListener) = pushToken(token.token, listener)

    fun unregisterFCMToken(token: FCMToken, listener: StatusListener) = pushToken(null, listener)

    /** Drops the listeners added through this client's conversations. */
    fun removeAllListeners() = conversations.values.forEach { it.listeners.clear() }

    fun shutdown() {
        alive = false
        pool.shutdown()
    }

    private fun pushToken(token: String?, listener: StatusListener) =
        async(listener) { request("POST", "/pushtoken", JsonObject().apply { addProperty("token", token) }) }

    // region internals shared with the conversation objects

    internal fun load(json: JsonObject): ConversationImpl {
        val conversation = conversations.computeIfAbsent(json.str("sid")!!) { ConversationImpl(this, json) }
        conversation.json = json
        conversation.loadParticipants()
        return conversation
    }

    internal fun forget(sid: String) = conversations.remove(sid)

    internal fun user(identity: String) = users.getOrPut(identity) { UserImpl(request("GET", "/users/${enc(identity)}").asJsonObject) }

    internal fun request(method: String, path: String, body: JsonElement? = null): JsonElement {
        val payload = body?.toString() ?: if (method == "POST") "{}" else null
        return send(Request.Builder().url(base + path).method(method, payload?.toRequestBody(JSON)))
    }

    internal fun upload(bytes: ByteArray, contentType: String, filename: String?, progress: (Long) -> Unit): JsonObject {
        val body = object : RequestBody() {
            override fun contentType() = contentType.toMediaTypeOrNull()
            override fun contentLength() = bytes.size.toLong()
            override fun writeTo(sink: BufferedSink) {
                var sent = 0
                while (sent < bytes.size) {
                    val n = minOf(CHUNK, bytes.size - sent)
                    sink.write(bytes, sent, n)
                    sent += n
                    progress(sent.toLong())
                }
            }
        }
        return send(Request.Builder().url("$base/media?filename=${enc(filename ?: "file")}").post(body)).asJsonObject
    }

    private fun send(builder: Request.Builder): JsonElement = try {
        http.newCall(builder.header("X-Twilio-Token", token).build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                val message = runCatching { JsonParser.parseString(text).asJsonObject.str("message") }.getOrNull() ?: text
                throw TwilioException(ErrorInfo(response.code, response.code, message))
            }
            if (text.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(text)
        }
    } catch (e: IOException) {
        throw TwilioException(ErrorInfo(0, 0, e.toString()), e)
    }

    /** Runs [op] on a background thread; results reach the listener on the main looper (at once for awaiting extensions). */
    internal fun <T> async(listener: CallbackListener<T>, op: () -> T): CancellationToken {
        var cancelled = false
        run(listener is Direct, { cancelled }, { val result = op(); { listener.onSuccess(result) } }, { listener.onError(it) })
        return CancellationToken { cancelled = true }
    }

    internal fun async(listener: StatusListener, op: () -> Unit) {
        run(listener is Direct, { false }, { op(); { listener.onSuccess() } }, { listener.onError(it) })
    }

    private fun run(direct: Boolean, cancelled: () -> Boolean, op: () -> (() -> Unit), error: (ErrorInfo) -> Unit) {
        val task = Runnable {
            val deliver = try {
                op()
            } catch (e: TwilioException) {
                { error(e.errorInfo) }
            } catch (e: RuntimeException) {
                { error(ErrorInfo(0, 0, e.toString())) }
            }
            post(direct) { if (!cancelled()) deliver() }
        }
        try {
            if (!alive) throw RejectedExecutionException()
            pool.execute(task)
        } catch (e: RejectedExecutionException) {
            post(direct) { error(ErrorInfo(0, 0, "The client has been shut down")) }
        }
    }

    internal fun post(direct: Boolean = false, block: () -> Unit) {
        if (direct) block() else main.post(block)
    }

    // endregion

    // region events

    private fun pollEvents() {
        while (alive) {
            try {
                val page = request("GET", "/events?after=$lastEvent").asJsonObject
                page.getAsJsonArray("events").forEach { runCatching { event(it.asJsonObject) } }
                lastEvent = page.get("last").asInt
            } catch (e: Exception) {
                if (e is InterruptedException) return
            }
            try {
                // Events are polled once a second here, so listeners hear of changes up to about a
                // second late, whereas the SDK receives them over a live connection.
                Thread.sleep(POLL_MILLIS)
            } catch (e: InterruptedException) {
                return
            }
        }
    }

    private fun event(event: JsonObject) {
        val sid = event.str("conversationSid") ?: return
        val data = event.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val conversation = conversations[sid]
        when (event.str("type")) {
            "participantAdded" ->
                if (conversation == null || data.str("identity") == identity) getConversation(sid, Direct.NONE) else conversation.participantAdded(data)
            "conversationDeleted" -> forget(sid)
            "participantUpdated" -> conversation?.participantUpdated(data)
            "participantRemoved" -> conversation?.participantRemoved(data)
            "messageAdded" -> conversation?.messageAdded(data)
        }
    }

    // endregion

    /** Marks listeners of the suspend extensions, which take their result on the calling background thread. */
    internal interface Direct {
        object NONE : CallbackListener<Conversation>, Direct {
            override fun onSuccess(result: Conversation?) {}
        }
    }

    companion object {
        private val JSON = "application/json".toMediaType()
        private const val CHUNK = 8192
        private const val POLL_MILLIS = 1000L

        @JvmStatic
        fun create(context: Context, token: String, properties: Properties, listener: CallbackListener<ConversationsClient>) {
            val client = try {
                ConversationsClient(token)
            } catch (e: RuntimeException) {
                Handler(Looper.getMainLooper()).post { listener.onError(ErrorInfo(401, 401, "Invalid chat token: $e")) }
                return
            }
            client.async(listener) {
                client.lastEvent = client.request("GET", "/events?after=${Int.MAX_VALUE}").asJsonObject.get("last").asInt
                client.request("GET", "/conversations").asJsonArray.forEach { client.load(it.asJsonObject) }
                Thread(client::pollEvents, "conversations-events").apply { isDaemon = true }.start()
                client
            }
        }

        internal fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")
    }
}

internal fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

internal fun JsonObject.long(key: String): Long? = get(key)?.takeUnless { it.isJsonNull }?.asLong
