/*
 * One profile section: title, type, an optional section_type category, and a list of polymorphic
 * Content items.
 */
package com.talsatec.feature.profile.data.model

import com.google.gson.annotations.SerializedName

data class Section(
    val id: String,
    val title: String,
    val type: String,
    @SerializedName("section_type") val sectionType: SectionType?,
    val content: List<Content>,
)
