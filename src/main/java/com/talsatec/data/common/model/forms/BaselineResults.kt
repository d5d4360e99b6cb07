/*
 * Pairs a baseline and its extra data with an editor's name, id and a date, as Gson maps them.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

/**
 * The date stays a raw String; nothing here parses it.
 */
data class BaselineResults(
        @SerializedName("editor_firstname")
        val editorFirstname: String,
        @SerializedName("editor_lastname")
        val editorLastname: String,
        val baseline: Baseline,
        @SerializedName("editor_id")
        val editorId: Long,
        val date: String,
        val extra: BaselineExtra
)
