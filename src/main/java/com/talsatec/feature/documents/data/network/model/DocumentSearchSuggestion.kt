/*
 * Gson model of a search suggestion, keeping only a document's nullable Name and Description.
 */
package com.talsatec.feature.documents.data.network.model

import com.google.gson.annotations.SerializedName

data class DocumentSearchSuggestion(
    @SerializedName("Name") val name: String?,
    @SerializedName("Description") val description: String?
)
