/*
 * Turns one JSON object into a ContentAvatar, ContentVariableNumber or ContentVariableText. It
 * first parses the object into a tree so its discriminator fields can be read, then binds the
 * whole object with a plain Gson instance.
 */
package com.talsatec.feature.profile.data

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.talsatec.feature.profile.data.model.Content
import com.talsatec.feature.profile.data.model.ContentAvatar
import com.talsatec.feature.profile.data.model.ContentVariableNumber
import com.talsatec.feature.profile.data.model.ContentVariableText

/**
 * Not private, so SectionTypeDeserializer in the same package reuses it to recognise avatar
 * sections.
 */
const val AVATAR = "avatar"
private const val TYPE = "type"
private const val VARIABLE = "variable"
private const val VARIABLE_TYPE = "variable_type"
private const val NUMBER = "number"

class ContentTypeAdapter : TypeAdapter<Content>() {
    override fun write(out: JsonWriter, value: Content): Unit = 
        throw UnsupportedOperationException("Unimplemented write: $value")


    // Picks the concrete Content subtype from the "type" and "variable_type" fields
    override fun read(input: JsonReader): Content {
        // Buffering into a tree lets both "type" and "variable_type" be inspected before the
        // target class is chosen.
        val jsonObject = JsonParser.parseReader(input).asJsonObject
        return when (val type = jsonObject.get(TYPE).asString) {
            // A fresh Gson has no adapters registered, so binding happens by reflection and does
            // not re-enter this adapter.
            AVATAR -> Gson().fromJson(jsonObject, ContentAvatar::class.java)
            VARIABLE -> {
                val variableType = jsonObject.get(VARIABLE_TYPE).asString
                // Any other variable_type value, for example "text", falls through to
                // ContentVariableText.
                if (variableType == NUMBER) {
                    Gson().fromJson(jsonObject, ContentVariableNumber::class.java)
                } else {
                    Gson().fromJson(jsonObject, ContentVariableText::class.java)
                }
            }
            else -> throw IllegalArgumentException("Unknown type: ${jsonObject.get(TYPE)}")
        }
    }
}
