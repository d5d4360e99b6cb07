// Stand-in for the Twilio Conversations SDK Attributes: JSON attributes of conversations, participants, messages and users.
package com.twilio.conversations

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject

class Attributes internal constructor(internal val json: JsonElement) {
    constructor(jsonObject: JSONObject) : this(JsonParser.parseString(jsonObject.toString()))

    override fun toString(): String = json.toString()

    internal companion object {
        fun of(json: JsonElement?) = Attributes(json?.takeUnless { it.isJsonNull } ?: JsonObject())
    }
}
