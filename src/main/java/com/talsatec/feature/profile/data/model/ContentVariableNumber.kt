/*
 * A numeric variable item, chosen when variable_type is "number". It holds a title, an optional
 * integer value and optional units.
 */
package com.talsatec.feature.profile.data.model

import com.google.gson.annotations.SerializedName

data class ContentVariableNumber(
    override val id: String,
    override val type: String,
    val title: String,
    val value: Int? = null,
    val units: String? = null,
    @SerializedName("variable_type") val variableType: String,
): Content()
