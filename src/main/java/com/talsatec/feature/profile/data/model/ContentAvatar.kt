/*
 * An avatar item with optional initials and an optional image URL; either stays null when missing.
 */
package com.talsatec.feature.profile.data.model

data class ContentAvatar(
    override val id: String,
    override val type: String,
    val initials: String? = null,
    val url: String? = null
): Content()
