// Backend stand-in, written for this app (not a real server): the HTTP server, its router, tokens and state.
package standin.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HttpError(val status: Int, val msg: String) : RuntimeException(msg)

class Req(val method: String, val path: String, val query: Map<String, List<String>>, private val headers: Headers, val body: ByteArray) {
    val params = HashMap<String, String>()
    var token: String? = null
    fun q(name: String) = query[name]?.firstOrNull()
    fun p(name: String) = params.getValue(name)
    fun pInt(name: String) = p(name).toIntOrNull() ?: throw HttpError(404, "Not found")
    fun header(name: String): String? = headers.getFirst(name)
    val text get() = String(body, Charsets.UTF_8)
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { throw HttpError(400, "Body must be a JSON object") }
    }
    val form: Map<String, String> by lazy { parseQuery(text).mapValues { it.value.first() } }
}

class Resp(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json", val headers: Map<String, String> = emptyMap())

class Blob(val name: String, val type: String, var bytes: ByteArray?)

private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Req) -> Any?)

/**
 * In-process stand-in for every backend the app calls (main API, phone-home, GraphQL, TSO, Kaltura,
 * SSO, Twilio Conversations for the SDK stub, LaunchDarkly flags for the SDK stub). State comes from
 * seed.json and lives in memory.
 */
class BackendStandIn(private val seedPath: String? = null) {
    internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val routes = ArrayList<Route>()
    internal lateinit var s: JsonObject
    internal val tokens = HashMap<String, Pair<String, Int>>()
    internal val files = HashMap<String, Blob>()
    internal val pending = HashMap<String, JsonObject>()
    /** "METHOD /path" of every request answered, oldest first. */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    private val secret = UUID.randomUUID().toString().toByteArray()
    private var lastId = 900000

    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    init {
        kapiRoutes()
        tsoRoutes()
        chatRoutes()
    }

    fun start(port: Int = 0): BackendStandIn {
        val srv = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server = srv
        load()
        srv.createContext("/") { handle(it) }
        executor = Executors.newCachedThreadPool { Thread(it, "backend-standin").apply { isDaemon = true } }
        srv.executor = executor
        srv.start()
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** Every token issued so far stops working, as after a server-side session expiry. */
    @Synchronized
    fun expireSessions() = tokens.clear()

    internal fun newId() = ++lastId

    internal fun route(method: String, pattern: String, handler: (Req) -> Any?) {
        val names = ArrayList<String>()
        val rx = pattern.split('/').joinToString("/") { seg ->
            if (seg.startsWith("{")) "([^/]+)".also { names += seg.trim('{', '}') } else if (seg.isEmpty()) "" else Regex.escape(seg)
        }
        routes += Route(method, Regex(rx, RegexOption.IGNORE_CASE), names, handler)
    }

    private fun load() {
        val file = File(seedPath ?: System.getProperty("athlete.backend.seed") ?: "stubs/backend/seed.json")
        val text = if (file.exists()) file.readText()
        else BackendStandIn::class.java.getResource("/standin/backend/seed.json")?.readText()
            ?: error("seed.json not found at ${file.absolutePath}")
        s = resolveDates(JsonParser.parseString(text.replace("{url}", url))).asJsonObject
        normalizeChat()
    }

    private fun resolveDates(e: JsonElement): JsonElement = when {
        e.isJsonObject -> e.also { o -> o.asJsonObject.entrySet().forEach { it.setValue(resolveDates(it.value)) } }
        e.isJsonArray -> e.also { a -> a.asJsonArray.let { arr -> for (i in 0 until arr.size()) arr.set(i, resolveDates(arr[i])) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString -> REL_DATE.matchEntire(e.asString)?.let { m ->
            val day = LocalDate.now(ZoneOffset.UTC).plusDays(m.groupValues[1].toLong())
            JsonPrimitive(ISO.format(day.atTime(LocalTime.parse(m.groupValues[2].ifEmpty { "00:00" }))))
        } ?: e
        else -> e
    }

    private fun handle(ex: HttpExchange) {
        val resp = try {
            var path = ex.requestURI.rawPath.replace(Regex("/+"), "/").let { if (it.length > 1) it.trimEnd('/') else it }
            for (prefix in listOf("/tso/", "/phonehome/")) if (path.startsWith(prefix)) path = path.substring(prefix.length - 1)
            val req = Req(ex.requestMethod.uppercase(), path, parseQuery(ex.requestURI.rawQuery ?: ""), ex.requestHeaders, ex.requestBody.readBytes())
            calls += "${req.method} $path"
            synchronized(this) { dispatch(req) }
        } catch (e: HttpError) {
            Resp(e.status, gson.toJson(jobj("message" to e.msg, "error" to e.msg)).toByteArray())
        } catch (e: Exception) {
            Resp(500, gson.toJson(jobj("message" to e.toString())).toByteArray())
        }
        ex.responseHeaders.add("Content-Type", resp.type)
        resp.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val length = if (resp.body.isEmpty() || ex.requestMethod == "HEAD") -1L else resp.body.size.toLong()
        ex.sendResponseHeaders(resp.status, length)
        if (length > 0) ex.responseBody.write(resp.body)
        ex.close()
    }

    private fun dispatch(r: Req): Resp {
        var wrongMethod = false
        for (rt in routes) {
            val m = rt.regex.matchEntire(r.path) ?: continue
            if (rt.method != r.method) {
                wrongMethod = true
                continue
            }
            rt.names.forEachIndexed { i, n -> r.params[n] = URLDecoder.decode(m.groupValues[i + 1], "UTF-8") }
            return when (val v = rt.handler(r)) {
                is Resp -> v
                null, Unit -> Resp(204)
                is ByteArray -> Resp(200, v, "application/octet-stream")
                else -> Resp(200, gson.toJson(v).toByteArray())
            }
        }
        throw HttpError(if (wrongMethod) 405 else 404, "No route for ${r.method} ${r.path}")
    }

    // region auth and tokens

    internal fun issue(kind: String, userId: Int) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = kind to userId }

    /** Resolves the user of a request carrying "Basic base64(token)", "Basic token" or "Bearer token" of the given kind. */
    internal fun auth(r: Req, kind: String = "kapi"): JsonObject {
        val h = r.header("Authorization")?.trim().orEmpty()
        // Unlike RFC 7617 Basic credentials, which are base64 of "user:password", the text after
        // the first space is taken as the token itself, either as it stands or base64-decoded. The
        // scheme word is never checked, so "Basic" and "Bearer" are treated alike, and a header
        // with no space is used whole.
        val raw = h.substringAfter(' ', h).trim()
        val decoded = runCatching { String(Base64.getDecoder().decode(raw)) }.getOrNull()
        val token = listOfNotNull(raw, decoded).firstOrNull { tokens[it]?.first == kind } ?: throw HttpError(401, "Unauthorized")
        r.token = token
        return user(tokens.getValue(token).second)
    }

    private fun hmac(data: String): String = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(data.toByteArray()))

    internal fun jwt(claims: JsonObject): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + enc.encodeToString(claims.toString().toByteArray())
        return head + "." + hmac(head)
    }

    internal fun jwtClaims(token: String?): JsonObject? {
        val parts = token?.trim()?.split('.') ?: return null
        if (parts.size != 3 || parts[2] != hmac(parts[0] + "." + parts[1])) return null
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        return claims.takeIf { (it.long("exp") ?: Long.MAX_VALUE) > Instant.now().epochSecond }
    }

    internal fun sign(data: String) = hmac(data)

    // endregion

    // region common lookups

    internal fun users() = s.arr("users").objs
    internal fun user(id: Int) = users().firstOrNull { it.int("id") == id } ?: throw HttpError(404, "User $id not found")
    internal fun fullName(u: JsonObject) = "${u.str("first_name")} ${u.str("last_name")}"

    /** The organisation path parameter, which the signed-in user must belong to. */
    internal fun org(r: Req, u: JsonObject, name: String = "org"): Int {
        val id = r.pInt(name)
        if (s.arr("organisations").objs.none { it.int("id") == id }) throw HttpError(404, "Organisation $id not found")
        if (id !in u.ints("org_ids")) throw HttpError(403, "Not a member of organisation $id")
        return id
    }

    // endregion

    companion object {
        private val REL_DATE = Regex("^@(-?\\d+)d(\\d\\d:\\d\\d)?$")
        internal val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        internal fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = BackendStandIn(args.getOrNull(1)).start(args.getOrNull(0)?.toInt() ?: 8089)
            println("Backend stand-in listening on ${standIn.url}")
            Thread.currentThread().join()
        }
    }
}

internal fun parseQuery(raw: String): Map<String, List<String>> = raw.split('&').filter { it.isNotEmpty() }
    .map { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    .groupBy({ URLDecoder.decode(it.first, "UTF-8") }, { it.second })

private val G: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

internal fun jobj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, v as? JsonElement ?: G.toJsonTree(v)) }
}

internal fun jarr(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(it as? JsonElement ?: G.toJsonTree(it)) } }

internal fun JsonObject.el(k: String): JsonElement? = get(k)?.takeUnless { it.isJsonNull }
internal fun JsonObject.str(k: String): String? = el(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
internal fun JsonObject.int(k: String): Int? = el(k)?.let { runCatching { it.asInt }.getOrNull() }
internal fun JsonObject.long(k: String): Long? = el(k)?.let { runCatching { it.asLong }.getOrNull() }
internal fun JsonObject.bool(k: String): Boolean = el(k)?.let { runCatching { it.asBoolean }.getOrNull() } ?: false
internal fun JsonObject.arr(k: String): JsonArray = el(k) as? JsonArray ?: JsonArray().also { add(k, it) }
internal fun JsonObject.ob(k: String): JsonObject = el(k) as? JsonObject ?: JsonObject().also { add(k, it) }
internal fun JsonObject.ints(k: String): List<Int> = arr(k).mapNotNull { runCatching { it.asInt }.getOrNull() }
internal fun JsonObject.put(k: String, v: Any?) = apply { add(k, v as? JsonElement ?: G.toJsonTree(v)) }
internal fun JsonObject.default(k: String, v: Any?) = apply { if (!has(k)) put(k, v) }
internal val JsonArray.objs: List<JsonObject> get() = mapNotNull { it as? JsonObject }

/** Case- and underscore-insensitive key lookup, for bodies whose key style the app leaves to Gson naming policies. */
internal fun JsonObject.pick(vararg names: String): JsonElement? {
    val wanted = names.map { it.replace("_", "").lowercase() }
    return entrySet().firstOrNull { it.key.replace("_", "").lowercase() in wanted && !it.value.isJsonNull }?.value
}

/** Adds a snake_case copy of every camelCase key, for models read both with plain Gson and with LOWER_CASE_WITH_UNDERSCORES. */
internal fun dual(e: JsonElement): JsonElement {
    if (e.isJsonArray) e.asJsonArray.forEach { dual(it) }
    if (e.isJsonObject) {
        val o = e.asJsonObject
        o.entrySet().toList().forEach { (k, v) ->
            dual(v)
            val snake = k.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
            if (snake != k && !o.has(snake)) o.add(snake, v)
        }
    }
    return e
}

internal fun parseMultipart(r: Req): Map<String, Blob> {
    val boundary = r.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        ?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "multipart body expected")
    val text = String(r.body, Charsets.ISO_8859_1)
    return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
        val head = part.substringBefore("\r\n\r\n")
        val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
        val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
        val type = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "text/plain"
        name to Blob(file, type, data.toByteArray(Charsets.ISO_8859_1))
    }
}
