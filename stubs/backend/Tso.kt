// Backend stand-in, written for this app: the TSO REST API and Kaltura's API.
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

// TSO API (base URL from the session's X-auth_token_tso_api_url = <url>/tso/; the app's absolute
// paths land on the root, so both are served) and Kaltura (<url>/kaltura/api_v3/).

private fun BackendStandIn.tso() = s.ob("tso")
private fun BackendStandIn.club(id: Int?) = tso().arr("clubs").objs.firstOrNull { it.int("Id") == id }
private fun BackendStandIn.team(id: Int?) = tso().arr("teams").objs.firstOrNull { it.int("Id") == id }?.let { it.deepCopy().put("Club", club(it.int("ClubId"))) }

internal fun BackendStandIn.identity(u: JsonObject): JsonObject {
    val t = u.ob("tso")
    val id = tso().ob("identity_defaults").deepCopy()
    t.entrySet().forEach { (k, v) -> id.add(k, v) }
    return id.put("UserForename", u.str("first_name")).put("UserSurname", u.str("last_name")).put("UserDisplayName", fullName(u))
        .put("IsPlayer", t.el("PlayerId") != null).put("ClubName", club(t.int("ClubId"))?.str("Name")).put("TeamName", team(t.int("TeamId"))?.str("Name"))
        .put("AllTeamIds", t.arr("Teams")).put("AssignedTeamIds", t.arr("Teams")).put("AllClubIds", listOf(t.int("ClubId"))).put("AssignedClubIds", listOf(t.int("ClubId")))
}

private fun BackendStandIn.tsoUsers() = users().filter { it.has("tso") }.map { u ->
    val t = u.ob("tso")
    jobj("Id" to t.int("UserId"), "PlayerId" to (t.int("PlayerId") ?: 0), "StaffId" to (t.int("StaffId") ?: 0), "ClubId" to t.int("ClubId"),
        "ClubName" to club(t.int("ClubId"))?.str("Name"), "FullName" to fullName(u),
        "Name" to jobj("Id" to t.int("UserId"), "Forename" to u.str("first_name"), "MiddleName" to null, "Surname" to u.str("last_name"), "OfficialName" to fullName(u)),
        "CommsPublicKey" to null, "IsApproved" to true, "IsArchived" to false, "Roles" to t.el("Roles"), "Teams" to t.arr("Teams"), "Order" to null)
}

private fun tsoDate(iso: String?) = jobj("IsoDateTime" to iso, "CleanIsoDateTime" to iso?.removeSuffix("Z"), "IsUtc" to true)

private fun BackendStandIn.videos(u: JsonObject) = tso().arr("videos").objs.filter { v ->
    v.arr("Teams").size() == 0 || v.ints("Teams").any { it in u.ob("tso").ints("Teams") }
}

private fun BackendStandIn.documentOut(d: JsonObject) = d.deepCopy().also { c ->
    c.put("Category", tso().arr("document_categories").objs.firstOrNull { it.int("Id") == d.int("CategoryId") })
    c.put("CreatedBy", tsoUsers().firstOrNull { it.int("Id") == d.int("CreatedByUserId") }?.let { jobj("Id" to it.int("Id"), "FullName" to it.str("FullName"), "Name" to it.ob("Name")) })
    c.remove("File")
}

private fun BackendStandIn.reviewTypeOut(t: JsonObject) = t.deepCopy().put("Club", club(t.int("ClubId")))

private fun BackendStandIn.reviewOut(rv: JsonObject) = rv.deepCopy().put("DevelopmentReportType",
    tso().arr("development_report_types").objs.firstOrNull { it.int("Id") == rv.int("DevelopmentReportTypeId") }?.let { reviewTypeOut(it) })

private fun contentType(name: String) = when (name.substringAfterLast('.').lowercase()) {
    "pdf" -> "application/pdf"
    "png" -> "image/png"
    "jpg", "jpeg" -> "image/jpeg"
    "mp4" -> "video/mp4"
    else -> "text/plain"
}

internal fun BackendStandIn.tsoRoutes() {
    fun me(r: Req) = auth(r, "tso")
    fun player(r: Req): JsonObject {
        val u = me(r)
        if (r.p("player").toIntOrNull() != u.ob("tso").int("PlayerId")) throw HttpError(403, "Not your player record")
        return u
    }
    fun review(r: Req) = tso().arr("development_reports").objs.firstOrNull { it.int("Id") == r.pInt("id") && "${it.int("PlayerId")}" == r.p("player") }
        ?: throw HttpError(404, "Development report not found")

    route("GET", "/api/user/getidentity") { r -> identity(me(r)) }
    route("GET", "/api/External/Users") { r -> me(r); OData.apply(tsoUsers(), r) }
    route("GET", "/api/External/v1.0/PlayerImages") { r ->
        me(r)
        val ids = r.q("playerIds")?.split(',')?.mapNotNull { it.trim().toIntOrNull() } ?: throw HttpError(400, "playerIds is required")
        jarr(tso().arr("player_images").objs.filter { it.int("PlayerId") in ids })
    }
    route("GET", "/api/External/v1.0/Teams") { r ->
        val u = me(r)
        val expand = r.q("\$expand").orEmpty().contains("Club", true)
        jarr(u.ob("tso").ints("Teams").mapNotNull { id -> team(id)?.also { if (!expand) it.remove("Club") } })
    }
    route("GET", "/api/External/Events") { r ->
        val u = me(r)
        jarr(tso().arr("events").objs.filter { it.int("TeamId") in u.ob("tso").ints("Teams") }.map { it.deepCopy().put("Team", team(it.int("TeamId"))) })
    }

    // videos
    route("GET", "/api/External/VideoCategories") { r -> me(r); tso().arr("video_categories") }
    route("GET", "/api/External/v1.0/Videos") { r -> OData.apply(videos(me(r)), r) }
    route("GET", "/api/External/Video/{id}/VideoComments") { r ->
        val u = me(r)
        if (videos(u).none { it.int("Id") == r.pInt("id") }) throw HttpError(404, "Video not found")
        OData.apply(tso().arr("video_comments").objs.filter { it.int("VideoId") == r.pInt("id") && it.bool("Visible") }, r)
    }
    route("POST", "/api/External/VideoComments") { r ->
        val u = me(r)
        val b = r.json
        val videoId = b.pick("VideoId", "VideoDataId")?.asInt ?: throw HttpError(400, "VideoId is required")
        val text = b.pick("Comment")?.asString?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "Comment is required")
        val video = videos(u).firstOrNull { it.int("Id") == videoId } ?: throw HttpError(404, "Video not found")
        if (video.el("AllowComments")?.asBoolean == false) throw HttpError(403, "Comments are disabled for this video")
        val t = u.ob("tso")
        val now = BackendStandIn.now()
        jobj("Id" to newId(), "VideoId" to videoId, "Visible" to true, "Comment" to text, "AddedByUser" to fullName(u),
            "ParentVideoCommentsId" to b.pick("ParentVideoCommentsId", "ParentId"), "DateTimeAddedDT" to now, "AddedByUserId" to t.int("UserId"),
            "CanDelete" to true, "VideoClipId" to 0, "VideoClipTitle" to "", "VideoClipStartTime" to 0.0, "VideoClipEndTime" to 0.0,
            "DateTimeAdded" to tsoDate(now), "PlayerId" to t.el("PlayerId"), "StaffId" to t.el("StaffId"))
            .also { tso().arr("video_comments").add(it) }
    }
    route("GET", "/api/External/Videos/KalturaSessionForPlayback") { r ->
        val u = me(r)
        val entry = r.q("entryId") ?: throw HttpError(400, "entryId is required")
        if (videos(u).none { it.str("RemoteId") == entry }) throw HttpError(404, "Video not found")
        jobj("KS" to issue("ks", u.int("id")!!), "ExpiresIn" to 86400)
    }

    // documents
    route("GET", "/api/External/v1.0/Documents") { r -> me(r); OData.apply(tso().arr("documents").objs.map { documentOut(it) }, r) }
    route("GET", "/api/External/v1.0/DocumentCategories") { r -> me(r); OData.apply(tso().arr("document_categories").objs, r) }
    route("GET", "/api/External/DocumentAccessLogs") { r ->
        val uid = me(r).ob("tso").int("UserId")
        OData.apply(tso().arr("document_access_logs").objs.filter { it.int("UserId") == uid }, r)
    }
    route("GET", "/api/External/Documents/{id}/File") { r ->
        val uid = me(r).ob("tso").int("UserId")
        val d = tso().arr("documents").objs.firstOrNull { it.int("Id") == r.pInt("id") && !it.bool("IsArchived") } ?: throw HttpError(404, "Document not found")
        val logs = tso().arr("document_access_logs")
        if (logs.objs.none { it.int("UserId") == uid && it.int("DocumentPrimaryKey") == d.int("Id") })
            logs.add(jobj("DocumentPrimaryKey" to d.int("Id"), "DocumentType" to "Document", "UserId" to uid, "DateTimeAccessed" to BackendStandIn.now()))
        val ext = d.str("FileExtension").orEmpty()
        Resp(200, d.str("File").orEmpty().toByteArray(Charsets.ISO_8859_1), contentType("x$ext"), mapOf("Content-Disposition" to "attachment; filename=\"${d.str("Name")}$ext\""))
    }
    route("GET", "/files/{id}") { r -> files[r.p("id")]?.let { b -> Resp(200, b.bytes ?: ByteArray(0), b.type) } ?: throw HttpError(404, "File not found") }

    // development reviews
    route("GET", "/api/External/DevelopmentReportTypes") { r -> me(r); OData.apply(tso().arr("development_report_types").objs.map { reviewTypeOut(it) }, r) }
    route("GET", "/api/External/Fixtures") { r -> me(r); OData.apply(tso().arr("fixtures").objs, r) }
    route("GET", "/api/External/Players/{player}/DevelopmentReports") { r ->
        player(r)
        OData.apply(tso().arr("development_reports").objs.filter { "${it.int("PlayerId")}" == r.p("player") }.map { reviewOut(it) }, r)
    }
    route("POST", "/api/External/Players/{player}/DevelopmentReports") { r ->
        val u = player(r)
        val b = r.json
        val type = tso().arr("development_report_types").objs.firstOrNull { it.int("Id") == b.int("DevelopmentReportTypeId") && !it.bool("IsArchived") }
            ?: throw HttpError(400, "DevelopmentReportTypeId is missing or unknown")
        if (!type.bool("AllowPlayerToInitiate")) throw HttpError(403, "Players cannot start this review type")
        if (b.str("Name").isNullOrBlank() || b.str("ReportDate").isNullOrBlank()) throw HttpError(400, "Name and ReportDate are required")
        val rv = jobj("Id" to newId(), "PlayerId" to r.pInt("player"), "Name" to b.str("Name"), "AddedByUser" to jobj("OfficialName" to fullName(u)),
            "ReportDate" to b.str("ReportDate"), "DevelopmentReportTypeId" to type.int("Id"), "ClubId" to type.int("ClubId"), "Status" to "B",
            "CompletedFields" to b.arr("CompletedFields"), "FixtureId" to b.el("FixtureId"), "Documents" to jarr(emptyList()), "Videos" to jarr(emptyList()))
        tso().arr("development_reports").add(rv)
        reviewOut(rv)
    }
    route("GET", "/api/External/Players/{player}/DevelopmentReports/{id}") { r -> player(r); reviewOut(review(r)) }
    route("PUT", "/api/External/Players/{player}/DevelopmentReports/{id}") { r ->
        player(r)
        val rv = review(r)
        val b = r.json
        if (b.int("Id") != null && b.int("Id") != rv.int("Id")) throw HttpError(400, "Id does not match the path")
        if (b.str("Name").isNullOrBlank() || b.str("ReportDate").isNullOrBlank()) throw HttpError(400, "Name and ReportDate are required")
        listOf("Name", "ReportDate", "CompletedFields", "FixtureId", "Status").forEach { k -> b.get(k)?.let { rv.add(k, it) } }
        reviewOut(rv)
    }
    route("GET", "/api/External/Players/{player}/DevelopmentReports/{id}/Documents") { r -> player(r); review(r).arr("Documents") }
    route("GET", "/api/External/Players/{player}/DevelopmentReports/{id}/Videos") { r -> player(r); review(r).arr("Videos") }
    route("POST", "/api/External/Players/{player}/DevelopmentReports/{id}/Documents") { r ->
        player(r)
        val rv = review(r)
        val parts = parseMultipart(r)
        val file = parts["file"] ?: throw HttpError(400, "file part is required")
        val name = parts["name"]?.bytes?.let { String(it) }?.takeIf { it.isNotBlank() } ?: file.name
        val id = newId()
        files["$id"] = Blob(name, file.type, file.bytes)
        val link = "$url/tso/files/$id"
        rv.arr("Documents").add(jobj("Id" to id, "Name" to name, "Url" to link))
        jobj("files" to jarr(listOf(jobj("id" to id, "file_name" to name, "document" to jobj("id" to id, "url" to link)))))
    }

    // Kaltura
    fun kaltura(r: Req, videoOf: (JsonObject) -> JsonObject?): Any {
        val ks = tokens[r.form["ks"]]?.takeIf { it.first == "ks" }
            ?: return jobj("objectType" to "KalturaAPIException", "code" to "INVALID_KS", "message" to "Invalid KS")
        return videoOf(user(ks.second)) ?: jobj("objectType" to "KalturaAPIException", "code" to "ENTRY_ID_NOT_FOUND", "message" to "Entry not found")
    }
    // Every entry gets exactly one flavor, with id entryId_flavor and fixed size, status, 1280x720
    // dimensions and bitrate. Kaltura instead lists each entry's real flavors with their measured
    // values.
    route("POST", "/kaltura/api_v3/service/flavorasset/action/getByEntryId") { r ->
        kaltura(r) { u -> videos(u).firstOrNull { it.str("RemoteId") == r.form["entryId"] } }.let { v ->
            if (v is JsonObject && v.has("RemoteId")) jarr(listOf(jobj("id" to "${v.str("RemoteId")}_flavor", "entryId" to v.str("RemoteId"), "entry_id" to v.str("RemoteId"),
                "fileExt" to "mp4", "file_ext" to "mp4", "size" to 1, "isOriginal" to true, "is_original" to true, "status" to 2, "width" to 1280, "height" to 720,
                "bitrate" to 1000, "isWeb" to true, "is_web" to true))) else v
        }
    }
    // The URL returned points at this backend's /kaltura/download route, not at the stored media
    // file that Kaltura's getUrl returns.
    route("POST", "/kaltura/api_v3/service/flavorasset/action/getUrl") { r ->
        kaltura(r) { u -> videos(u).firstOrNull { "${it.str("RemoteId")}_flavor" == r.form["id"] } }.let { v ->
            if (v is JsonObject && v.has("RemoteId")) JsonPrimitive("$url/kaltura/download/${v.str("RemoteId")}.mp4") else v
        }
    }
    // The body is a short text naming the file, labelled video/mp4, so it is not playable video as
    // a Kaltura download would be.
    route("GET", "/kaltura/download/{name}") { r -> Resp(200, "stand-in video ${r.p("name")}".toByteArray(), "video/mp4") }
}
