/*
 * Maps a section_type JSON value to SectionType, ignoring case, and treats null, empty and unknown
 * strings as OTHER.
 */
package com.talsatec.feature.profile.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.talsatec.feature.profile.data.model.SectionType
import java.lang.reflect.Type

private const val MAIN = "main"
class SectionTypeDeserializer : JsonDeserializer<SectionType> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SectionType {
        // JSON null is checked before asString, because Gson's asString throws on JsonNull. For
        // example, "Avatar" lowercases to "avatar" and yields AVATAR.
        return if(json.isJsonNull || json.asString.isEmpty())
            SectionType.OTHER
        else
            when(json.asString.lowercase()) {
                AVATAR -> SectionType.AVATAR
                MAIN -> SectionType.MAIN
                else -> SectionType.OTHER
            }
    }
}
