// Backend stand-in, written for this app: the main REST API, phone-home and the SSO stand-in.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID

// Main REST API ("apiURL"), phone-home and SSO.

private fun BackendStandIn.orgsOf(u: JsonObject) = jarr(s.arr("organisations").objs.filter { it.int("id") in u.ints("org_ids") }.map { o ->
    o.deepCopy().put("squads", jarr(o.arr("squads").objs.filter { it.int("id") in u.ints("squad_ids") }.map { it.deepCopy().put("athletes", JsonArray()) }))
})

private fun BackendStandIn.pendingPolicies(u: JsonObject) = jarr(s.arr("privacy_policies").objs
    .filter { it.int("org_id") in u.ints("org_ids") && u.int("id") !in it.ints("accepted_by") }
    .map { p -> p.deepCopy().also { c -> listOf("org_id", "accepted_by").forEach { c.remove(it) } } })

internal fun BackendStandIn.athleteJson(u: JsonObject, orgs: JsonArray = orgsOf(u)) = jobj(
    "user_id" to u.int("id"), "username" to u.str("username"), "first_name" to u.str("first_name"), "last_name" to u.str("last_name"),
    "id" to u.int("id"), "avatar_url" to u.el("avatar_url"), "position" to u.el("position"), "position_group" to u.el("position_group"),
    "squad_number" to u.el("squad_number"), "privacy_policies_to_accept" to pendingPolicies(u), "organisations" to orgs, "squad_ids" to u.arr("squad_ids"),
)

private fun BackendStandIn.sessionResp(u: JsonObject, token: String?): Resp {
    val id = u.int("id")!!
    val orgs = orgsOf(u)
    val user = dual(jobj(
        "id" to id, "userId" to id, "first_name" to u.str("first_name"), "last_name" to u.str("last_name"), "username" to u.str("username"),
        "intercom_hmac" to null, "intercom_user_id" to "$id", "organisations" to orgs, "privacyPolicies" to pendingPolicies(u),
        "avatar_url" to u.el("avatar_url"), "obfuscated_mobile_number" to u.el("obfuscated_mobile_number"),
    ))
    val athlete = if (u.str("type") == "athlete") dual(athleteJson(u, orgs)) else null
    val now = BackendStandIn.now()
    val headers = LinkedHashMap<String, String>()
    token?.let { headers["X-auth_token"] = it }
    if (u.has("tso")) {
        headers["X-auth_token_tso_present"] = "true"
        headers["X-auth_token_tso"] = issue("tso", id)
        headers["X-auth_token_tso_refresh"] = UUID.randomUUID().toString()
        headers["X-auth_token_tso_expires_in"] = "3600"
        headers["X-auth_token_tso_api_url"] = "$url/tso/"
    } else headers["X-auth_token_tso_present"] = "false"
    val body = jobj("session" to jobj("created_at" to now, "updated_at" to now, "user" to user, "athlete" to athlete))
    return Resp(200, gson.toJson(body).toByteArray(), headers = headers)
}

private fun BackendStandIn.ssoUser(ses: JsonObject): JsonObject {
    val claims = jwtClaims(ses.str("id_token")) ?: throw HttpError(401, "Invalid SSO token")
    if (ses.str("nonce") != null && claims.str("nonce") != ses.str("nonce")) throw HttpError(401, "SSO nonce mismatch")
    val u = user(claims.int("sub") ?: throw HttpError(401, "Invalid SSO token"))
    if (ses.str("organisation_id")?.toIntOrNull()?.let { it in u.ints("org_ids") } == false) throw HttpError(401, "Not a member of this organisation")
    return u
}

/** Outstanding-RPE item with only the asking athlete's entries (all entries when athleteId is null). */
private fun BackendStandIn.rpeOut(t: JsonObject, entries: String, athleteId: Int?): JsonObject {
    val c = t.deepCopy()
    if (athleteId != null) c.put(entries, jarr(t.arr(entries).objs.filter { it.int("athlete_id") == athleteId }))
    val squad = s.arr("organisations").objs.flatMap { it.arr("squads").objs }.firstOrNull { it.int("id") == t.int("squad_id") }
    c.put("squad", squad?.deepCopy()?.put("created_at", "2020-01-01T00:00:00Z")?.put("updated_at", "2020-01-01T00:00:00Z"))
    c.default("created_at", t.str("occurred_at")).default("updated_at", t.str("occurred_at"))
    c.el("training_session_type")?.let { c.put("training_session_type_id", it.asJsonObject.int("id")) }
    return c
}

private fun JsonObject.isPending() = el("rpe") == null && (el("attended")?.asBoolean ?: true)

private fun BackendStandIn.rpeRoutes(coll: String, one: String, entries: String, attrs: String) {
    fun find(id: Int) = s.arr(coll).objs.firstOrNull { it.int("id") == id } ?: throw HttpError(404, "$one $id not found")
    fun mine(t: JsonObject, uid: Int) = t.arr(entries).objs.firstOrNull { it.int("athlete_id") == uid }
    fun update(t: JsonObject, a: JsonObject, athleteId: Int) {
        val e = t.arr(entries).objs.firstOrNull { it.int("athlete_id") == athleteId }
            ?: throw HttpError(422, "Athlete $athleteId is not part of this $one")
        a.int("rpe")?.let { if (it !in 0..10) throw HttpError(422, "rpe must be between 0 and 10") }
        listOf("rpe", "attended", "duration", "athlete_training_session_metadata_attributes").forEach { k -> a.el(k)?.let { e.add(k, it) } }
        e.put("updated_at", BackendStandIn.now())
        t.put("updated_at", BackendStandIn.now())
    }
    fun body(r: Req) = r.json.getAsJsonObject(one)?.getAsJsonObject(attrs) ?: throw HttpError(422, "$one.$attrs is required")

    route("GET", "/$coll") { r ->
        val u = auth(r)
        val uid = u.int("id")!!
        val squad = r.header("X-Kitman-Squad-Id")?.toIntOrNull()
        jobj(coll to jarr(s.arr(coll).objs.filter { t ->
            val e = mine(t, uid)
            e != null && t.int("squad_id") in u.ints("squad_ids") && (squad == null || t.int("squad_id") == squad) &&
                (r.q("incomplete") != "true" || e.isPending()) && (r.q("active") != "true" || t.el("active")?.asBoolean != false)
        }.map { rpeOut(it, entries, uid) }))
    }
    route("GET", "/$coll/{id}") { r ->
        val uid = auth(r).int("id")!!
        val t = find(r.pInt("id")).takeIf { mine(it, uid) != null } ?: throw HttpError(404, "$one not found")
        jobj(one to rpeOut(t, entries, uid))
    }
    route("PATCH", "/$coll/{id}") { r ->
        val uid = auth(r).int("id")!!
        val t = find(r.pInt("id"))
        update(t, body(r), uid)
        jobj(one to rpeOut(t, entries, uid))
    }
    route("GET", "/organisations/{org}/$coll") { r ->
        val org = org(r, auth(r))
        jobj(coll to jarr(s.arr(coll).objs.filter {
            it.int("organisation_id") == org && (r.q("incomplete") != "true" || it.arr(entries).objs.any { e -> e.isPending() })
        }.map { rpeOut(it, entries, null) }))
    }
    route("GET", "/organisations/{org}/$coll/{id}") { r ->
        val org = org(r, auth(r))
        jobj(one to rpeOut(find(r.pInt("id")).takeIf { it.int("organisation_id") == org } ?: throw HttpError(404, "$one not found"), entries, null))
    }
    route("PATCH", "/organisations/{org}/$coll/{id}") { r ->
        val org = org(r, auth(r))
        val t = find(r.pInt("id")).takeIf { it.int("organisation_id") == org } ?: throw HttpError(404, "$one not found")
        val a = body(r)
        update(t, a, a.int("athlete_id") ?: throw HttpError(422, "athlete_id is required"))
        Resp(204)
    }
}

internal fun BackendStandIn.kapiRoutes() {
    // session
    route("POST", "/session") { r ->
        val ses = r.json.getAsJsonObject("session") ?: throw HttpError(400, "session is required")
        val u = if (ses.has("id_token")) ssoUser(ses) else {
            val name = ses.str("username")
            val password = ses.str("password")
            if (name.isNullOrBlank() || password.isNullOrBlank()) throw HttpError(400, "username and password are required")
            val u = users().firstOrNull { it.str("username").equals(name, true) || it.str("email").equals(name, true) }
            if (u != null && u.bool("sso_only")) throw HttpError(401, "Must authenticate using Okta")
            if (u == null || u.str("password") != password) throw HttpError(401, "Invalid username or password")
            u
        }
        sessionResp(u, issue("kapi", u.int("id")!!))
    }
    route("GET", "/session") { r -> sessionResp(auth(r), null) }
    route("DELETE", "/session") { r ->
        auth(r)
        tokens.remove(r.token)
        jobj()
    }
    route("POST", "/organisations/{org}/athletes/{athlete}/accept_privacy") { r ->
        val u = auth(r)
        org(r, u)
        if (r.pInt("athlete") != u.int("id")) throw HttpError(403, "Cannot accept for another athlete")
        val id = r.json.int("privacy_policy_id") ?: throw HttpError(422, "privacy_policy_id is required")
        val p = s.arr("privacy_policies").objs.firstOrNull { it.int("id") == id } ?: throw HttpError(404, "Privacy policy $id not found")
        if (u.int("id") !in p.ints("accepted_by")) p.arr("accepted_by").add(u.int("id"))
        jobj("privacy_policy_id" to id, "accepted" to true)
    }

    // phone-home (base URL <url>/phonehome; the app's absolute paths land on the root too)
    route("GET", "/app_config") { s.ob("app_config") }
    route("POST", "/event") { r ->
        s.arr("phonehome_events").add(r.json)
        jobj()
    }

    route("GET", "/auth/password/new") { Resp(200, "<html><body>Password reset: enter your email</body></html>".toByteArray(), "text/html") }

    // SSO (AppAuth authorization-code flow) and organisation OAuth configuration
    route("GET", "/organisations/{org}/oauth_configurations") { r -> jarr(s.arr("oauth_configurations").objs.filter { it.int("organisation_id") == r.pInt("org") }) }
    // The authorization endpoint serves its own sign-in form and checks the password itself. It
    // confirms only that client_id is known. It ignores response_type, scope and any PKCE
    // code_challenge. Unlike an OAuth 2.0 authorization server, it does not reject a redirect_uri
    // that is not registered for that client.
    route("GET", "/sso/oauth2/v1/authorize") { r ->
        val redirect = r.q("redirect_uri") ?: throw HttpError(400, "redirect_uri is required")
        if (s.arr("oauth_configurations").objs.none { it.str("client_id") == r.q("client_id") }) throw HttpError(400, "Unknown client_id")
        val name = r.q("username")
        if (name == null) {
            val hidden = r.query.filterKeys { it != "username" && it != "password" }.entries.joinToString("") { (k, v) -> "<input type=hidden name=\"$k\" value=\"${v.first()}\">" }
            return@route Resp(200, "<html><body><form method=get>$hidden<input name=username><input name=password type=password><button>Sign in</button></form></body></html>".toByteArray(), "text/html")
        }
        val u = users().firstOrNull { it.str("username").equals(name, true) || it.str("email").equals(name, true) }
        val sep = if ('?' in redirect) "&" else "?"
        val state = java.net.URLEncoder.encode(r.q("state").orEmpty(), "UTF-8")
        val target = if (u == null || (u.str("sso_password") ?: u.str("password")) != r.q("password")) "$redirect${sep}error=access_denied&state=$state"
        else UUID.randomUUID().toString().let { code ->
            pending["code:$code"] = jobj("uid" to u.int("id"), "nonce" to r.q("nonce"), "client_id" to r.q("client_id"))
            "$redirect${sep}code=$code&state=$state"
        }
        Resp(302, headers = mapOf("Location" to target))
    }
    // The code here is single-use, as in OAuth 2.0. Unlike a real token endpoint, this one does no
    // client authentication. It also does not compare client_id, redirect_uri or a PKCE
    // code_verifier against the authorization request before issuing tokens.
    route("POST", "/sso/oauth2/v1/token") { r ->
        val grant = pending.remove("code:${r.form["code"]}")?.takeIf { r.form["grant_type"] == "authorization_code" }
            ?: return@route Resp(400, """{"error":"invalid_grant"}""".toByteArray())
        val u = user(grant.int("uid")!!)
        val now = Instant.now().epochSecond
        val idToken = jwt(jobj("iss" to "https://sso.standin.test", "sub" to "${u.int("id")}", "aud" to grant.str("client_id"), "email" to u.str("email"),
            "nonce" to grant.el("nonce"), "iat" to now, "exp" to now + 3600))
        jobj("access_token" to UUID.randomUUID().toString(), "token_type" to "Bearer", "expires_in" to 3600, "id_token" to idToken, "scope" to "openid email profile")
    }

    // forms (assessment engine) and questionnaires
    route("GET", "/organisations/{org}/forms/fetch_data_source") { r ->
        org(r, auth(r))
        val name = r.q("data_source") ?: throw HttpError(400, "data_source is required")
        s.ob("data_sources").el(name) ?: throw HttpError(404, "Unknown data source $name")
    }
    route("GET", "/organisations/{org}/forms/status") { r ->
        val org = org(r, auth(r))
        val formIds = r.query["form_ids[]"].orEmpty().mapNotNull { it.toIntOrNull() }
        jarr(r.query["user_ids[]"].orEmpty().mapNotNull { it.toIntOrNull() }.map { uid ->
            jobj("user_id" to uid, "forms" to jarr(formIds.map { fid ->
                val done = s.arr("form_answers").objs.any { it.int("organisation_id") == org && it.int("form_id") == fid && it.int("athlete_id") == uid }
                jobj("form_id" to fid, "status" to if (done) "complete" else "not_started")
            }))
        })
    }
    for (action in listOf("send_answers", "bulk_answers", "bulk_concussion_answers")) route("POST", "/organisations/{org}/forms/$action") { r ->
        val org = org(r, auth(r))
        val b = r.json
        val form = s.arr("forms").objs.firstOrNull { it.int("id") == b.int("form_id") && it.int("org_id") == org }
            ?: throw HttpError(422, "form_id is missing or unknown")
        if (b.el("answers")?.isJsonArray != true) throw HttpError(422, "answers is required")
        val id = newId()
        s.arr("form_answers").add(b.deepCopy().put("id", id).put("organisation_id", org).put("created_at", BackendStandIn.now()))
        val version = form.ob("form_template").ob("last_template_version")
        jobj("id" to id, "organisation_id" to org,
            "form" to jobj("id" to form.int("id"), "category" to form.str("category"), "group" to form.str("group"), "name" to form.str("name"),
                "created_at" to form.str("created_at"), "updated_at" to form.str("updated_at")),
            "form_template_version" to jobj("id" to version.int("id"), "created_at" to version.str("created_at"), "updated_at" to version.str("updated_at"), "editor" to version.ob("editor")))
    }
    route("GET", "/organisations/{org}/forms") { r ->
        val org = org(r, auth(r))
        jarr(s.arr("forms").objs.filter { f ->
            f.int("org_id") == org && (r.q("category") ?: f.str("category")) == f.str("category") && (r.q("group") ?: f.str("group")) == f.str("group")
        }.map { f ->
            jobj("id" to f.int("id"), "category" to f.str("category"), "group" to f.str("group"), "key" to f.str("key"), "name" to f.str("name"),
                "fullname" to f.str("name"), "form_type" to "assessment", "config" to null, "enabled" to f.bool("enabled"),
                "created_at" to f.str("created_at"), "updated_at" to f.str("updated_at"))
        })
    }
    route("GET", "/organisations/{org}/forms/{id}") { r ->
        val org = org(r, auth(r))
        val form = s.arr("forms").objs.firstOrNull { it.int("id") == r.pInt("id") && it.int("org_id") == org } ?: throw HttpError(404, "Form not found")
        form.deepCopy().also { f -> f.remove("org_id"); f.ob("form_template").ob("last_template_version").arr("form_elements").objs.forEachIndexed { i, e -> fillElement(e, i) } }
    }
    route("POST", "/organisations/{org}/attachments") { r ->
        val org = org(r, auth(r))
        val part = parseMultipart(r)["attachment"] ?: throw HttpError(422, "attachment part is required")
        val id = newId()
        files["$id"] = part
        jobj("file" to "$url/uploads/$id", "file_name" to part.name, "content_type" to part.type, "id" to "$id", "success" to true, "attachment_id" to "$id", "organisation_id" to org)
    }
    route("POST", "/organisations/{org}/attachments/presigned") { r ->
        org(r, auth(r))
        val name = r.q("original_filename")
        val type = r.q("filetype")
        if (name.isNullOrBlank() || type.isNullOrBlank() || r.q("filesize")?.toLongOrNull() == null) throw HttpError(422, "filetype, original_filename and filesize are required")
        val id = newId()
        files["$id"] = Blob(name, type, null)
        // The s3_url returned is a plain local address. The later PUT to /uploads/{id} carries no
        // signature or expiry, and the declared filesize is never compared with the uploaded body.
        // This differs from an S3 presigned URL, which rejects requests with a mismatched or
        // expired signature.
        jobj("attachment_id" to id, "s3_url" to "$url/uploads/$id")
    }
    route("POST", "/organisations/{org}/attachments/{id}/confirm") { r ->
        org(r, auth(r))
        val blob = files[r.p("id")] ?: throw HttpError(404, "Attachment not found")
        if (blob.bytes == null) throw HttpError(422, "Attachment was not uploaded")
        jobj("attachment_id" to r.pInt("id"))
    }
    route("PUT", "/uploads/{id}") { r ->
        val blob = files[r.p("id")] ?: throw HttpError(404, "Unknown upload")
        blob.bytes = r.body
        Resp(200)
    }
    route("GET", "/uploads/{id}") { r -> files[r.p("id")]?.bytes?.let { Resp(200, it, files[r.p("id")]!!.type) } ?: throw HttpError(404, "Not found") }
    route("GET", "/organisations/{org}/athletes") { r ->
        val org = org(r, auth(r))
        jobj("athletes" to jarr(users().filter { it.str("type") == "athlete" && org in it.ints("org_ids") }
            .sortedBy { it.int("squad_number") ?: Int.MAX_VALUE }.map { athleteJson(it) }))
    }
    route("GET", "/organisations/{org}/users/medical_examiners") { r ->
        val org = org(r, auth(r))
        jarr(users().filter { it.bool("medical_examiner") && org in it.ints("org_ids") }.map {
            jobj("id" to it.int("id"), "first_name" to it.str("first_name"), "last_name" to it.str("last_name"),
                "user_role" to it.el("user_role"), "avatar_url" to it.el("avatar_url"))
        })
    }
    route("GET", "/organisations/{org}/questionnaire_templates") { r ->
        val org = org(r, auth(r))
        jobj("questionnaire_templates" to jarr(s.arr("questionnaire_templates").objs.filter { it.int("org_id") == org }))
    }
    route("GET", "/organisations/{org}/questionnaire") { r ->
        val org = org(r, auth(r))
        val athleteId = r.q("athlete_id")?.toIntOrNull() ?: throw HttpError(400, "athlete_id is required")
        val groups = r.q("template_id")?.let { tid ->
            (s.arr("questionnaire_templates").objs.firstOrNull { "${it.int("id")}" == tid && it.int("org_id") == org }
                ?: throw HttpError(404, "Questionnaire template $tid not found")).ints("question_group_ids")
        } ?: r.q("question_group_ids")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
        ?: throw HttpError(400, "template_id or question_group_ids is required")
        jobj("questionnaire" to jobj("athlete_id" to athleteId, "organisation_id" to org, "activate_3d" to false, "requested_at" to BackendStandIn.now(),
            "questions" to jarr(s.arr("questions").objs.filter { it.int("question_group_id") in groups }), "warning_answer" to s.el("questionnaire_warning")))
    }
    route("POST", "/organisations/{org}/completed_questionnaires") { r ->
        val org = org(r, auth(r))
        val c = r.json.getAsJsonObject("completed_questionnaire") ?: throw HttpError(422, "completed_questionnaire is required")
        if (c.el("answers_attributes")?.isJsonArray != true || c.arr("answers_attributes").size() == 0) throw HttpError(422, "answers_attributes is required")
        val stored = c.deepCopy().put("id", newId()).put("organisation_id", org).put("created_at", BackendStandIn.now())
        s.arr("completed_questionnaires").add(stored)
        jobj("completed_questionnaire" to stored)
    }

    // training sessions, games, RPE
    route("GET", "/organisations/{org}/training_session_types") { r ->
        val org = org(r, auth(r))
        jobj("training_session_types" to jarr(s.arr("training_session_types").objs.filter { it.int("org_id") == org }.map { jobj("id" to it.int("id"), "name" to it.str("name")) }))
    }
    route("POST", "/training_sessions") { r ->
        val u = auth(r)
        val t = r.json.getAsJsonObject("training_session") ?: throw HttpError(422, "training_session is required")
        val type = s.arr("training_session_types").objs.firstOrNull { it.int("id") == t.int("training_session_type_id") }
            ?: throw HttpError(422, "training_session_type_id is missing or unknown")
        val occurred = t.str("occurred_at") ?: throw HttpError(422, "occurred_at is required")
        val squad = t.int("squad_id")?.takeIf { it in u.ints("squad_ids") } ?: throw HttpError(422, "squad_id is missing or not the athlete's")
        val a = t.getAsJsonObject("athlete_training_session_attributes") ?: JsonObject()
        a.int("rpe")?.let { if (it !in 0..10) throw HttpError(422, "rpe must be between 0 and 10") }
        val id = newId()
        val entry = jobj("id" to newId(), "athlete_id" to u.int("id"), "rpe" to a.el("rpe"), "attended" to (a.el("attended") ?: true), "duration" to a.el("duration"),
            "athlete_training_session_metadata_attributes" to a.el("athlete_training_session_metadata_attributes"))
        val session = jobj("id" to id, "organisation_id" to (t.int("organisation_id") ?: type.int("org_id")), "squad_id" to squad, "occurred_at" to occurred,
            "training_session_type" to jobj("id" to type.int("id"), "name" to type.str("name")), "duration" to a.el("duration"), "active" to true,
            "mass_input" to false, "created_at" to BackendStandIn.now(), "athlete_training_sessions" to jarr(listOf(entry)))
        s.arr("training_sessions").add(session)
        jobj("training_session" to rpeOut(session, "athlete_training_sessions", u.int("id")))
    }
    rpeRoutes("training_sessions", "training_session", "athlete_training_sessions", "athlete_training_session_attributes")
    rpeRoutes("games", "game", "athlete_games", "athlete_game_attributes")
    route("GET", "/passes") { r ->
        val u = auth(r)
        val squad = r.q("squad_id")?.toIntOrNull() ?: throw HttpError(400, "squad_id is required")
        val org = r.q("organisation_id")?.toIntOrNull() ?: throw HttpError(400, "organisation_id is required")
        jobj("passes" to jarr(s.arr("passes").objs.filter { it.int("athlete_id") == u.int("id") && it.int("squad_id") == squad && it.int("organisation_id") == org }))
    }

    // profile
    route("GET", "/organisations/{org}/athlete_profiles/{athlete}") { r ->
        val u = auth(r)
        org(r, u)
        val a = users().firstOrNull { it.int("id") == r.pInt("athlete") && it.str("type") == "athlete" } ?: throw HttpError(404, "Athlete not found")
        if (a.int("id") != u.int("id") && u.str("type") == "athlete") throw HttpError(403, "Cannot view another athlete's profile")
        val initials = "${a.str("first_name")?.firstOrNull() ?: ""}${a.str("last_name")?.firstOrNull() ?: ""}"
        fun text(id: String, title: String, v: Any?) = jobj("id" to id, "type" to "variable", "variable_type" to "text", "title" to title, "value" to v)
        val main = jarr(listOf(text("name", "Name", fullName(a)), text("position", "Position", a.el("position")),
            jobj("id" to "squad_number", "type" to "variable", "variable_type" to "number", "title" to "Squad number", "value" to a.el("squad_number"), "units" to null)))
        jobj("id" to a.int("id"), "profile_items" to jarr(listOf(
            jobj("id" to "avatar", "title" to "", "type" to "section", "section_type" to "avatar", "content" to jarr(listOf(jobj("id" to "avatar", "type" to "avatar", "initials" to initials, "url" to a.el("avatar_url"))))),
            jobj("id" to "main", "title" to "Personal details", "type" to "section", "section_type" to "main", "content" to main),
        ) + a.arr("profile_sections")))
    }

    // integrations
    fun integrationOut(i: JsonObject, uid: Int) = i.deepCopy().put("authenticated?", uid in i.ints("authenticated_users")).also { it.remove("authenticated_users") }
    route("GET", "/integrations") { r ->
        val u = auth(r)
        jobj("integrations" to jarr(s.arr("integrations").objs.filter { it.int("organisation_id") in u.ints("org_ids") }.map { integrationOut(it, u.int("id")!!) }))
    }
    route("GET", "/integrations/{id}/redirect_url") { r ->
        val u = auth(r)
        val i = s.arr("integrations").objs.firstOrNull { it.int("id") == r.pInt("id") } ?: throw HttpError(404, "Integration not found")
        val state = UUID.randomUUID().toString()
        pending["state:$state"] = jobj("uid" to u.int("id"), "integration" to i.int("id"))
        Resp(200, "$url/integrations/oauth/authorize?state=$state&redirect_uri=$url/integrations/oauth/callback".toByteArray(), "text/plain")
    }
    route("GET", "/integrations/oauth/authorize") { r ->
        val p = pending.remove("state:${r.q("state")}") ?: return@route Resp(302, headers = mapOf("Location" to "$url/integrations/oauth/callback?error=invalid_state"))
        s.arr("integrations").objs.first { it.int("id") == p.int("integration") }.arr("authenticated_users").add(p.int("uid"))
        Resp(302, headers = mapOf("Location" to "$url/integrations/oauth/done?success=true"))
    }
    route("GET", "/integrations/oauth/done") { Resp(200, "<html><body>Connected</body></html>".toByteArray(), "text/html") }
    route("DELETE", "/integration_oauth_credentials") { r ->
        val u = auth(r)
        val i = s.arr("integrations").objs.firstOrNull { it.str("third_party_source_identifier") == r.q("source_identifier") }
            ?: throw HttpError(404, "Integration not found")
        i.put("authenticated_users", jarr(i.ints("authenticated_users").filter { it != u.int("id") }))
        jobj()
    }

    // performance reports: the organisation comes from the X-Kitman-Org-Id header; widget data is seeded per time period
    fun reportsOf(r: Req): List<JsonObject> {
        val u = auth(r)
        val org = r.header("X-Kitman-Org-Id")?.toIntOrNull()
        return s.arr("reports").objs.filter { it.int("org_id") in u.ints("org_ids") && (org == null || it.int("org_id") == org) }
    }
    route("GET", "/reports") { r -> jarr(reportsOf(r).map { jobj("id" to it.str("id"), "name" to it.str("name")) }) }
    route("GET", "/reports/{id}/widgets") { r ->
        val report = reportsOf(r).firstOrNull { it.str("id") == r.p("id") } ?: throw HttpError(404, "Report not found")
        jobj("widgets" to jarr(report.arr("widgets").objs.map { w -> w.deepCopy().also { it.remove("data") } }))
    }
    route("POST", "/reports/widget_data") { r ->
        val b = r.json
        val w = reportsOf(r).flatMap { it.arr("widgets").objs }.firstOrNull { it.long("id") == b.long("id") } ?: throw HttpError(404, "Widget not found")
        if (b.str("chart_type") != w.str("chart_type")) throw HttpError(422, "chart_type does not match the widget")
        val period = (b.el("data") as? JsonArray)?.firstOrNull()?.asJsonObject?.getAsJsonObject("time_scope")?.str("time_period")
            ?: throw HttpError(422, "data[0].time_scope.time_period is required")
        val d = (w.el("data") as? JsonObject)?.el(period) as? JsonObject ?: JsonObject()
        jarr(listOf(jobj("id" to w.long("id"), "chart_data" to d.arr("chart_data"), "overlays" to d.arr("overlays"))))
    }

    // player movement data sharing
    route("POST", "/player_movements/send_otp_code") { r ->
        pending["otp:${auth(r).int("id")}"] = jobj("code" to s.ob("sharing").str("otp"), "verified" to false)
        jobj()
    }
    route("POST", "/player_movements/check_otp") { r ->
        val otp = pending["otp:${auth(r).int("id")}"]
        if (otp == null || r.q("code") != otp.str("code")) throw HttpError(422, "Invalid code")
        otp.put("verified", true)
        jobj()
    }
    route("GET", "/player_movements/list_orgs") { r ->
        auth(r)
        s.ob("sharing").arr("organisations")
    }
    route("POST", "/player_movements/create_trial") { r ->
        val u = auth(r)
        if (pending["otp:${u.int("id")}"]?.bool("verified") != true) throw HttpError(403, "Code not verified")
        val b = r.json
        if (s.ob("sharing").arr("organisations").objs.none { it.int("id") == b.int("trial_organisation_id") }) throw HttpError(422, "trial_organisation_id is missing or unknown")
        if (!b.bool("data_sharing_consent_given")) throw HttpError(422, "Consent is required")
        if (b.str("left_at").isNullOrBlank()) throw HttpError(422, "left_at is required")
        s.ob("sharing").arr("trials").add(b.deepCopy().put("athlete_id", u.int("id")))
        pending.remove("otp:${u.int("id")}")
        jobj()
    }
}

private fun fillElement(e: JsonObject, index: Int) {
    e.default("visible", true).default("order", index + 1).default("created_at", "2024-01-01T00:00:00Z").default("updated_at", "2024-01-01T00:00:00Z")
    e.ob("config").default("custom_params", JsonObject())
    e.arr("form_elements").objs.forEachIndexed { i, c -> fillElement(c, i) }
}
