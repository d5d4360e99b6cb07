/*
 * A label and value option read by Gson. The "children" key holds nested options and may be null.
 */
package com.talsatec.network.api.forms.model

import com.google.gson.annotations.SerializedName

data class DataSource(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String,
    @SerializedName("children")
    val nestedDataSources: List<DataSource>?
)
