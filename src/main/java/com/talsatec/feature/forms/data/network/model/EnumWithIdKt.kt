/*
 * Maps a string to the enum entry with that id; a null or unmatched id falls back to the empty-id
 * entry, or throws IllegalStateException if there is none.
 */
package com.talsatec.feature.forms.data.network.model

inline fun <U : EnumWithId> parseEnum(values: () -> Array<U>, id: String?): U {
    return id?.let {
        values().firstOrNull { it.id == id }
    }
        ?: values().find { it.id.isEmpty() }
        ?: throw IllegalStateException("Enum must have default case with id == \"\"")
}
