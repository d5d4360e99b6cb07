/*
 * Gson fills officialName from the JSON key OfficialName when parsing.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class AddedByUser (
    @SerializedName("OfficialName")
    val officialName: String
)
