/*
 * Holds one form template decoded by Gson from JSON, with snake_case keys mapped to Kotlin
 * properties through SerializedName.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FormTemplate (
    val id: Int,
    val name: String,
    val platforms: List<String>,

    @SerializedName("platforms_display_string")
    val platformsDisplayString: String,
    val active: Boolean,

    @SerializedName("mass_input")
    val massInput: Boolean
) : Serializable {}
