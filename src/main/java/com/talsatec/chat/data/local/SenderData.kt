/*
 * Describes a message sender by id and display name, with the name colour stored as a packed ARGB
 * colour int.
 */
package com.talsatec.chat.data.local

import androidx.annotation.ColorInt

internal data class SenderData(
    val id: String,
    val name: String,
    @ColorInt val nameColour: Int
)
