/*
 * Sealed base type for profile items; ContentTypeAdapter chooses the concrete subclass from the
 * JSON.
 */
package com.talsatec.feature.profile.data.model

sealed class Content {
    abstract val id: String
    abstract val type: String
}
