/*
 * Gson reads a club's Long id and its name from the keys Id and Name.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class Club (
    @SerializedName("Id")
    val id: Long,
    @SerializedName("Name")
    val name: String
)
