// Backend stand-in, written for this app: the chat API, the Twilio Conversations JSON API for the SDK stand-in, GraphQL and feature flags.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant

// Chat API of the main REST API, the /twilio JSON API for the Conversations SDK stub, GraphQL and
// the /flags API for the LaunchDarkly stub.

private fun BackendStandIn.convs() = s.ob("chat").arr("conversations")
private fun BackendStandIn.events() = s.ob("chat").arr("events")
private fun part(c: JsonObject, idOrSid: String) = c.arr("participants").objs.firstOrNull { it.str("identity") == idOrSid || it.str("sid") == idOrSid }
private fun sid(prefix: String) = prefix + java.util.UUID.randomUUID().toString().replace("-", "").take(32)

private fun BackendStandIn.userOfIdentity(identity: String) = identity.substringAfter("||").toIntOrNull()?.let { id -> users().firstOrNull { it.int("id") == id } }

internal fun BackendStandIn.normalizeChat() {
    convs().objs.forEach { c ->
        c.default("sid", sid("CH")).default("uniqueName", null).default("friendlyName", null).default("attributes", JsonObject())
            .default("createdBy", c.arr("participants").objs.firstOrNull()?.str("identity")).default("dateCreated", "2024-01-01T00:00:00Z").default("dateUpdated", c.str("dateCreated"))
        c.arr("participants").objs.forEach { p -> newParticipant(c, p) }
        c.arr("messages").objs.forEachIndexed { i, m -> newMessage(c, m, i) }
    }
}

private fun newParticipant(c: JsonObject, p: JsonObject) = p.default("sid", sid("MB")).default("conversationSid", c.str("sid")).default("attributes", JsonObject())
    .default("lastReadMessageIndex", null).default("lastReadTimestamp", null).default("notificationLevel", "DEFAULT")
    .default("dateCreated", c.str("dateCreated")).default("dateUpdated", c.str("dateCreated"))

private fun newMessage(c: JsonObject, m: JsonObject, index: Int) = m.default("sid", sid("IM")).default("index", index).default("conversationSid", c.str("sid"))
    .default("participantSid", m.str("author")?.let { part(c, it)?.str("sid") }).default("body", null).default("attributes", JsonObject())
    .default("media", JsonArray()).default("dateCreated", BackendStandIn.now()).default("dateUpdated", m.str("dateCreated"))
    .put("type", if (m.arr("media").size() > 0) "media" else "text")

private fun unread(c: JsonObject, p: JsonObject?) = p?.let { me ->
    val last = me.int("lastReadMessageIndex") ?: -1
    c.arr("messages").objs.count { (it.int("index") ?: 0) > last }
}

private fun BackendStandIn.convOut(c: JsonObject, identity: String): JsonObject {
    val me = part(c, identity)
    val last = c.arr("messages").objs.lastOrNull()
    return jobj("sid" to c.str("sid"), "uniqueName" to c.el("uniqueName"), "friendlyName" to c.el("friendlyName"), "attributes" to c.el("attributes"),
        "createdBy" to c.el("createdBy"), "dateCreated" to c.el("dateCreated"), "dateUpdated" to c.el("dateUpdated"),
        "status" to if (me != null) "JOINED" else "NOT_PARTICIPATING", "notificationLevel" to (me?.str("notificationLevel") ?: "DEFAULT"),
        "lastMessageIndex" to last?.el("index"), "lastMessageDate" to last?.el("dateCreated"), "lastReadMessageIndex" to me?.el("lastReadMessageIndex"),
        "unreadMessagesCount" to unread(c, me), "participantsCount" to c.arr("participants").size(), "messagesCount" to c.arr("messages").size())
}

private fun BackendStandIn.event(type: String, c: JsonObject, data: JsonElement?, vararg extra: String) {
    val audience = c.arr("participants").objs.mapNotNull { it.str("identity") } + extra
    events().add(jobj("seq" to events().size() + 1, "type" to type, "conversationSid" to c.str("sid"), "data" to data, "date" to BackendStandIn.now(), "audience" to audience))
}

private fun BackendStandIn.addParticipant(c: JsonObject, identity: String, attributes: JsonElement?): JsonObject {
    if (part(c, identity) != null) throw HttpError(409, "Participant $identity already exists")
    val p = newParticipant(c, jobj("identity" to identity, "attributes" to (attributes ?: JsonObject()), "dateCreated" to BackendStandIn.now()))
    c.arr("participants").add(p)
    event("participantAdded", c, p)
    return p
}

private fun BackendStandIn.createConv(org: Int, creator: String, unique: String?, friendly: String?, attributes: JsonElement?): JsonObject {
    if (unique != null && convs().objs.any { it.str("uniqueName") == unique }) throw HttpError(409, "Conversation $unique already exists")
    val now = BackendStandIn.now()
    val c = jobj("sid" to sid("CH"), "uniqueName" to unique, "friendlyName" to friendly, "attributes" to (attributes ?: JsonObject()), "org_id" to org,
        "createdBy" to creator, "dateCreated" to now, "dateUpdated" to now, "participants" to JsonArray(), "messages" to JsonArray())
    convs().add(c)
    return c
}

private fun BackendStandIn.chatUserJson(identity: String) = userOfIdentity(identity).let { u ->
    jobj("identity" to identity, "friendlyName" to (s.ob("chat").ob("users").ob(identity).str("friendlyName") ?: u?.let { fullName(it) } ?: identity),
        "attributes" to (s.ob("chat").ob("users").ob(identity).el("attributes") ?: jobj("user_type" to u?.str("type"))), "isOnline" to false, "isNotifiable" to true)
}

internal fun BackendStandIn.chatRoutes() {
    // Main API chat endpoints
    fun identityOf(org: Int, u: JsonObject) = "$org||${u.int("id")}"
    route("GET", "/organisations/{org}/chat/token") { r ->
        val u = auth(r)
        val org = org(r, u)
        val identity = identityOf(org, u)
        val now = Instant.now().epochSecond
        val token = jwt(jobj("identity" to identity, "url" to "$url/twilio", "iat" to now, "exp" to now + 86400, "grants" to jobj("identity" to identity)))
        jobj("fcm_token" to token, "fcm_token_coach" to token, "identity" to identity)
    }
    route("GET", "/organisations/{org}/messaging/participants") { r ->
        val org = org(r, auth(r))
        val squads = s.arr("organisations").objs.first { it.int("id") == org }.arr("squads").objs
        jarr(users().filter { org in it.ints("org_ids") }.map { u ->
            val staff = u.str("type") == "staff"
            val groups = if (staff) listOf(jobj("type" to "staff", "name" to (u.str("staff_group") ?: "Staff")))
            else squads.filter { it.int("id") in u.ints("squad_ids") }.map { jobj("type" to "squad", "name" to it.str("name")) }
            jobj("display_name" to fullName(u), "groups" to jarr(groups), "position" to u.el("position"), "position_group" to u.el("position_group"),
                "user_id" to "${u.int("id")}", "result_type" to if (staff) "STAFF" else "ATHLETE")
        })
    }
    route("POST", "/organisations/{org}/messaging/participants/grouped") { r ->
        val org = org(r, auth(r))
        val ids = r.json.el("identities")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw HttpError(400, "identities is required")
        jarr(ids.mapNotNull { id -> userOfIdentity(id.asString)?.takeIf { org in it.ints("org_ids") }?.let { jobj("identity" to id.asString, "user_type" to it.str("type")) } })
    }
    fun creation(c: JsonObject) = jobj("sid" to c.str("sid"), "unique_name" to c.str("uniqueName"), "friendly_name" to c.str("friendlyName"), "attributes" to c.el("attributes"))
    route("POST", "/organisations/{org}/messaging/channels/create_direct") { r ->
        val u = auth(r)
        val org = org(r, u)
        if ("create-direct-message" !in u.arr("permissions").map { it.asString }) throw HttpError(403, "Not allowed to create direct messages")
        val b = r.json
        val targetId = b.pick("attributes")?.asJsonObject?.pick("direct_message_participants")?.asJsonObject?.pick("target")?.asString?.substringAfter("||")?.toIntOrNull()
            ?: b.arr("members").objs.firstOrNull()?.int("user") ?: throw HttpError(400, "A target member is required")
        val target = users().firstOrNull { it.int("id") == targetId && org in it.ints("org_ids") } ?: throw HttpError(422, "Unknown target user $targetId")
        val me = identityOf(org, u)
        val other = identityOf(org, target)
        val existing = convs().objs.firstOrNull { c ->
            c.ob("attributes").str("channelType") == "DIRECT" && c.int("org_id") == org && c.arr("participants").objs.map { it.str("identity") }.toSet() == setOf(me, other)
        }
        if (existing != null) return@route creation(existing)
        val attrs = jobj("channelType" to "DIRECT", "directMessageParticipants" to jobj(
            "creator" to jobj("identity" to me, "friendlyName" to fullName(u)), "target" to jobj("identity" to other, "friendlyName" to fullName(target))))
        val c = createConv(org, me, "dm-$org-" + listOf(u.int("id")!!, targetId).sorted().joinToString("-"), b.str("friendly_name") ?: "${u.int("id")}__$targetId", attrs)
        addParticipant(c, me, jobj("role" to "channel user"))
        addParticipant(c, other, jobj("role" to (b.arr("members").objs.firstOrNull()?.str("role") ?: "channel user")))
        creation(c)
    }
    route("POST", "/organisations/{org}/messaging/channels") { r ->
        val u = auth(r)
        val org = org(r, u)
        if ("create-private-channel" !in u.arr("permissions").map { it.asString }) throw HttpError(403, "Not allowed to create channels")
        val b = r.json
        val name = b.str("friendly_name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "friendly_name is required")
        if (convs().objs.any { it.int("org_id") == org && it.str("friendlyName").equals(name, true) }) throw HttpError(422, "Channel name already taken")
        val attrs = jobj("channelType" to "PRIVATE", "channelDescription" to b.ob("attributes").el("channel_description"))
        val me = identityOf(org, u)
        val c = createConv(org, me, null, name, attrs)
        addParticipant(c, me, jobj("role" to "channel admin"))
        b.arr("members").objs.filter { it.int("user") != u.int("id") }.forEach { m ->
            val member = users().firstOrNull { it.int("id") == m.int("user") && org in it.ints("org_ids") } ?: throw HttpError(422, "Unknown member ${m.int("user")}")
            addParticipant(c, identityOf(org, member), jobj("role" to (m.str("role") ?: "channel user")))
        }
        creation(c)
    }
    route("PATCH", "/organisations/{org}/messaging/members/assign_admins") { r ->
        val u = auth(r)
        val org = org(r, u)
        val b = r.json
        val c = convs().objs.firstOrNull { it.str("sid") == b.str("channel_sid") } ?: throw HttpError(404, "Channel not found")
        val admin = part(c, identityOf(org, u))?.ob("attributes")?.str("role") == "channel admin" || "messaging-admin" in u.arr("permissions").map { it.asString }
        if (!admin) throw HttpError(403, "Only channel admins can assign admins")
        fun set(key: String, role: String) = b.arr(key).map { it.asString }.forEach { id ->
            val p = part(c, id) ?: part(c, "$org||$id") ?: throw HttpError(422, "Unknown participant $id")
            p.put("attributes", p.ob("attributes").deepCopy().put("role", role)).put("dateUpdated", BackendStandIn.now())
            event("participantUpdated", c, p)
        }
        set("add_admin_sids", "channel admin")
        set("remove_admin_sids", "channel user")
        jobj()
    }

    // Twilio Conversations stand-in: identity from the chat token ("X-Twilio-Token", "Authorization: Bearer" or ?token=)
    fun tw(r: Req): String {
        val token = r.header("X-Twilio-Token") ?: r.header("Authorization")?.substringAfter(' ') ?: r.q("token")
        return jwtClaims(token)?.str("identity") ?: throw HttpError(401, "Invalid or expired chat token")
    }
    fun conv(r: Req, member: String? = null): JsonObject {
        val c = convs().objs.firstOrNull { it.str("sid") == r.p("sid") || it.str("uniqueName") == r.p("sid") } ?: throw HttpError(404, "Conversation not found")
        if (member != null && part(c, member) == null) throw HttpError(403, "Not a participant")
        return c
    }
    fun msgOut(m: JsonObject) = m.deepCopy().also { it.remove("audience") }
    route("GET", "/twilio/users/{identity}") { r -> tw(r); chatUserJson(r.p("identity")) }
    route("GET", "/twilio/conversations") { r -> val me = tw(r); jarr(convs().objs.filter { part(it, me) != null }.map { convOut(it, me) }) }
    route("GET", "/twilio/conversations/{sid}") { r -> val me = tw(r); convOut(conv(r), me) }
    route("DELETE", "/twilio/conversations/{sid}") { r ->
        val c = conv(r, tw(r))
        event("conversationDeleted", c, null)
        convs().remove(c)
        Resp(204)
    }
    route("POST", "/twilio/conversations/{sid}/join") { r -> val me = tw(r); val c = conv(r); if (part(c, me) == null) addParticipant(c, me, null); convOut(c, me) }
    route("POST", "/twilio/conversations/{sid}/leave") { r ->
        val me = tw(r)
        val c = conv(r, me)
        c.arr("participants").remove(part(c, me))
        event("participantRemoved", c, jobj("identity" to me), me)
        Resp(204)
    }
    route("POST", "/twilio/conversations/{sid}/notificationlevel") { r ->
        val me = tw(r)
        val c = conv(r, me)
        val level = r.json.str("level")?.uppercase()?.takeIf { it == "DEFAULT" || it == "MUTED" } ?: throw HttpError(400, "level must be DEFAULT or MUTED")
        part(c, me)!!.put("notificationLevel", level)
        convOut(c, me)
    }
    route("GET", "/twilio/conversations/{sid}/participants") { r -> conv(r, tw(r)).arr("participants") }
    route("POST", "/twilio/conversations/{sid}/participants") { r ->
        val c = conv(r, tw(r))
        addParticipant(c, r.json.str("identity") ?: throw HttpError(400, "identity is required"), r.json.el("attributes"))
    }
    route("DELETE", "/twilio/conversations/{sid}/participants/{pid}") { r ->
        val c = conv(r, tw(r))
        val p = part(c, r.p("pid")) ?: throw HttpError(404, "Participant not found")
        c.arr("participants").remove(p)
        event("participantRemoved", c, p, p.str("identity")!!)
        Resp(204)
    }
    route("GET", "/twilio/conversations/{sid}/messages") { r ->
        val all = conv(r, tw(r)).arr("messages").objs
        val count = r.q("count")?.toIntOrNull() ?: r.q("last")?.toIntOrNull() ?: all.size
        val list = when {
            r.q("before") != null -> all.filter { (it.int("index") ?: 0) <= r.q("before")!!.toLong() }.takeLast(count)
            else -> all.takeLast(count)
        }
        jarr(list.map { msgOut(it) })
    }
    route("GET", "/twilio/conversations/{sid}/messages/{index}") { r ->
        conv(r, tw(r)).arr("messages").objs.firstOrNull { "${it.int("index")}" == r.p("index") } ?: throw HttpError(404, "Message not found")
    }
    route("POST", "/twilio/conversations/{sid}/messages") { r ->
        val me = tw(r)
        val c = conv(r, me)
        val b = r.json
        val media = b.arr("mediaSids").map { id -> files["media:${id.asString}"]?.let { mediaJson(id.asString, it) } ?: throw HttpError(404, "Media ${id.asString} not found") }
        if (b.str("body").isNullOrEmpty() && media.isEmpty()) throw HttpError(400, "body or mediaSids is required")
        val index = (c.arr("messages").objs.lastOrNull()?.int("index") ?: -1) + 1
        val m = newMessage(c, jobj("author" to me, "body" to b.el("body"), "attributes" to (b.el("attributes") ?: JsonObject()), "media" to jarr(media), "dateCreated" to BackendStandIn.now()), index)
        c.arr("messages").add(m)
        part(c, me)!!.put("lastReadMessageIndex", index).put("lastReadTimestamp", m.str("dateCreated"))
        c.put("dateUpdated", m.str("dateCreated"))
        event("messageAdded", c, m)
        m
    }
    route("POST", "/twilio/conversations/{sid}/readhorizon") { r ->
        val me = tw(r)
        val c = conv(r, me)
        val p = part(c, me)!!
        val last = c.arr("messages").objs.lastOrNull()?.int("index")
        val index = when {
            r.json.bool("all") -> last
            r.json.bool("none") -> null
            else -> r.json.int("index")?.coerceAtMost(last ?: -1)
        }
        p.put("lastReadMessageIndex", index).put("lastReadTimestamp", BackendStandIn.now())
        event("participantUpdated", c, p)
        jobj("lastReadMessageIndex" to index, "unreadMessagesCount" to unread(c, p))
    }
    route("GET", "/twilio/conversations/{sid}/unread") { r -> val me = tw(r); val c = conv(r, me); jobj("count" to unread(c, part(c, me))) }
    route("POST", "/twilio/media") { r ->
        tw(r)
        if (r.body.isEmpty()) throw HttpError(400, "Media body is empty")
        val id = sid("ME")
        val blob = Blob(r.q("filename") ?: "file", r.header("Content-Type") ?: "application/octet-stream", r.body)
        files["media:$id"] = blob
        mediaJson(id, blob)
    }
    route("GET", "/twilio/media/{msid}") { r ->
        tw(r)
        val id = r.p("msid")
        val blob = files["media:$id"] ?: throw HttpError(404, "Media not found")
        val exp = Instant.now().epochSecond + 300
        mediaJson(id, blob).put("url", "$url/twilio/media/$id/content?Expires=$exp&sig=${sign("$id:$exp")}")
    }
    route("GET", "/twilio/media/{msid}/content") { r ->
        val id = r.p("msid")
        val exp = r.q("Expires")?.toLongOrNull() ?: 0
        if (r.q("sig") != sign("$id:$exp") || exp < Instant.now().epochSecond) throw HttpError(403, "Media URL expired or invalid")
        val blob = files["media:$id"] ?: throw HttpError(404, "Media not found")
        Resp(200, blob.bytes ?: ByteArray(0), blob.type)
    }
    route("GET", "/twilio/events") { r ->
        val me = tw(r)
        val after = r.q("after")?.toIntOrNull() ?: 0
        val list = events().objs.filter { (it.int("seq") ?: 0) > after && me in it.arr("audience").map { a -> a.asString } }
        jobj("events" to jarr(list.map { msgOut(it) }), "last" to events().size())
    }
    route("POST", "/twilio/pushtoken") { r -> s.ob("chat").ob("push_tokens").put(tw(r), r.json.el("token")); Resp(204) }

    // GraphQL (Apollo 2 style answers)
    route("POST", "/graphql") { r ->
        val u = auth(r)
        val b = r.json
        // The answer is chosen only by whether "calendar" or "permission" appears in the operation
        // name or query text. The selection set is never read, so each answer carries the fixed
        // fields built below, while a GraphQL server returns only the fields the query selects.
        val op = "${b.str("operationName")} ${b.str("query")}".lowercase()
        val v = b.ob("variables")
        val user = when {
            "calendar" in op -> {
                val org = v.int("orgID") ?: throw HttpError(400, "orgID is required")
                val start = v.str("startDate")
                val end = v.str("endDate")
                val dayEnd = end?.let { e -> runCatching { java.time.LocalDate.parse(e).plusDays(1).toString() }.getOrNull() }
                val keep = if (start != null && end != null) OData.filter("startTime ge '$start' and startTime " + (dayEnd?.let { "lt '$it'" } ?: "le '$end'")) else null
                val events = s.arr("calendar_events").objs.filter { it.int("org_id") == org && v.int("squadID") in it.ints("squad_ids") && keep?.invoke(it) != false }
                    .map { e -> e.deepCopy().put("__typename", "CalendarEvent").also { it.remove("org_id"); it.remove("squad_ids") } }
                val orgs = if (org in u.ints("org_ids")) listOf(jobj("__typename" to "Organisation", "calendar" to jobj("__typename" to "Calendar", "events" to jarr(events)))) else emptyList()
                jobj("__typename" to "User", "organisations" to jarr(orgs))
            }
            "permission" in op -> jobj("__typename" to "User", "permissions" to jarr(s.arr("permissions").objs
                .filter { it.str("key") in u.arr("permissions").map { k -> k.asString } }.map { it.deepCopy().put("__typename", "Permission") }))
            else -> return@route Resp(400, """{"errors":[{"message":"Unknown operation"}]}""".toByteArray())
        }
        jobj("data" to jobj("currentUser" to user))
    }

    // LaunchDarkly stand-in: flag values for a mobile key and context (JSON context or plain user key)
    fun contextKey(raw: String?) = raw?.let { c -> runCatching { JsonParser.parseString(c).asJsonObject.str("key") }.getOrNull() ?: c }
    route("GET", "/flags") { r ->
        if (r.q("key").isNullOrBlank()) throw HttpError(401, "Mobile key is required")
        val flags = s.ob("flags").ob("default").deepCopy()
        // Flag values depend only on the context key, which is the "key" field of a JSON context
        // or else the raw parameter. Overrides for that key replace the defaults flag by flag, and
        // no targeting rules on other context attributes are evaluated, as LaunchDarkly would do.
        contextKey(r.q("context"))?.let { k -> s.ob("flags").ob("overrides").ob(k).entrySet().forEach { (f, v) -> flags.add(f, v) } }
        flags
    }
}

private fun mediaJson(id: String, b: Blob) = jobj("sid" to id, "contentType" to b.type, "filename" to b.name, "size" to (b.bytes?.size ?: 0), "category" to "media")
