/*
 * Gson model for a category, read from the capitalized Id and Name keys.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("Name")
    val name: String
)
