/*
 * A text variable item, used for every "variable" entry whose variable_type is not "number", with
 * an optional string value.
 */
package com.talsatec.feature.profile.data.model

import com.google.gson.annotations.SerializedName

data class ContentVariableText(
    override val id: String,
    override val type: String,
    val title: String,
    val value: String? = null,
    @SerializedName("variable_type") val variableType: String,
): Content()
