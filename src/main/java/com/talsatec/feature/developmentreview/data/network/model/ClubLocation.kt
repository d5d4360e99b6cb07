/*
 * Gson model for a club location, mapped from the lowercase id and name keys.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class ClubLocation(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
)
