/*
 * Converts content actions between JSON and ContentData.Action. Decoding reads the whole element,
 * keeps its text as rawData, and matches the upper-cased "type" against three tags, building Url,
 * Phone or Reply, or Other for anything else. Encoding writes a tag and the variant's fields,
 * while Other writes back the JSON it was read from. Both directions cast to the JSON encoder and
 * decoder types.
 */
package com.twilio.conversations.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * Picks the Action variant from the "type" field; unknown types keep their JSON as Other.
 */
object ContentActionSerializer : KSerializer<ContentData.Action> {

    /**
     * The shape depends on "type", so the descriptor of a generic JSON element is reused.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): ContentData.Action {
        // Requires a JSON decoder; any other decoder fails this cast with ClassCastException.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        val rawData = element.toString()
        // A non-object element, such as a bare string, becomes Other holding its JSON text.
        val json = element as? JsonObject ?: return ContentData.Action.Other(rawData)
        // Gives null for a missing key or a JSON null, which the callers turn into empty strings,
        // except id.
        fun string(key: String) = json[key]?.jsonPrimitive?.contentOrNull

        // The match ignores case: "url" and "Url" both become "URL". A missing type gives null,
        // which falls to Other.
        return when (string("type")?.uppercase()) {
            TYPE_URL -> ContentData.Action.Url(
                title = string("title").orEmpty(),
                url = string("url").orEmpty(),
                rawData = rawData
            )
            TYPE_PHONE -> ContentData.Action.Phone(
                title = string("title").orEmpty(),
                phone = string("phone").orEmpty(),
                rawData = rawData
            )
            // A missing or non-numeric index becomes 0. The id may stay null.
            TYPE_REPLY -> ContentData.Action.Reply(
                title = string("title").orEmpty(),
                id = string("id"),
                index = json["index"]?.jsonPrimitive?.longOrNull ?: 0,
                rawData = rawData
            )
            else -> ContentData.Action.Other(rawData)
        }
    }

    /**
     * Url, Phone and Reply write only type and their named fields, so extra keys kept in their
     * rawData are not written. Other parses its rawData back into JSON, and a blank rawData
     * becomes JSON null.
     */
    override fun serialize(encoder: Encoder, value: ContentData.Action) {
        val element = when (value) {
            is ContentData.Action.Url -> buildJsonObject {
                put("type", TYPE_URL)
                put("title", value.title)
                put("url", value.url)
            }
            is ContentData.Action.Phone -> buildJsonObject {
                put("type", TYPE_PHONE)
                put("title", value.title)
                put("phone", value.phone)
            }
            is ContentData.Action.Reply -> buildJsonObject {
                put("type", TYPE_REPLY)
                put("title", value.title)
                put("id", value.id)
                put("index", value.index)
            }
            is ContentData.Action.Other -> value.rawData.takeIf { it.isNotBlank() }
                ?.let { (encoder as JsonEncoder).json.parseToJsonElement(it) } ?: JsonNull
        }
        (encoder as JsonEncoder).encodeJsonElement(element)
    }

    /**
     * These are compared with the upper-cased type, so they must stay in upper case.
     */
    private const val TYPE_URL = "URL"
    private const val TYPE_PHONE = "PHONE_NUMBER"
    private const val TYPE_REPLY = "QUICK_REPLY"
}
