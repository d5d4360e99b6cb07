/*
 * Gson model of a document's creator, with an id and an optional full name. The JSON Name object
 * is decoded into the shared IdentityNameData type.
 */
package com.talsatec.feature.documents.data.network.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.tso.data.network.model.IdentityNameData

data class DocumentCreatedByData(
    @SerializedName("Id") val id: Long,
    @SerializedName("FullName") val fullName: String?,
    @SerializedName("Name") val identityNameData: IdentityNameData
)
