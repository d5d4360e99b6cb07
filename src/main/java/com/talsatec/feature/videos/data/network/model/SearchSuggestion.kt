/*
 * Gson model holding one suggestion title read from the Title key.
 */
package com.talsatec.feature.videos.data.network.model

import com.google.gson.annotations.SerializedName

data class SearchSuggestion(
    @SerializedName("Title") val title: String,
)
