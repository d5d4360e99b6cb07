/*
 * Gson model of a document category, with its id, its name, and its club's name and id, all
 * non-null.
 */
package com.talsatec.feature.documents.data.network.model

import com.google.gson.annotations.SerializedName

data class DocumentCategory(
    @SerializedName("Id") val id: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("ClubName") val clubName: String,
    @SerializedName("ClubId") val clubId: Long
)
