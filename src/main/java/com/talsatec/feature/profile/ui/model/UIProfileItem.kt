/*
 * Defines the closed set of profile entries: an avatar, a single field, or a section that groups
 * fields.
 */
package com.talsatec.feature.profile.ui.model

sealed class UIProfileItem {
    /**
     * Every variant must supply this identifier.
     */
    abstract val id: String

    data class Avatar(
        override val id: String,
        val url: String? = null,
    ) : UIProfileItem()

    /**
     * Sections hold only Field entries, so they cannot contain avatars or other sections.
     */
    data class Section(
        override val id: String,
        val title: String? = null,
        val items: List<Field> = emptyList(),
    ) : UIProfileItem()

    data class Field(
        override val id: String,
        val title: String? = null,
        val value: String? = null,
    ) : UIProfileItem()
}
