/*
 * Section categories; SectionTypeDeserializer falls back to OTHER for null, empty or unrecognised
 * values.
 */
package com.talsatec.feature.profile.data.model

enum class SectionType {
    AVATAR, MAIN, OTHER
}
