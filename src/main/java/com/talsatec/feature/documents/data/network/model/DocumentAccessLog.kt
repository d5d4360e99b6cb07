/*
 * Gson model holding only the DocumentPrimaryKey of an access-log entry, as a Long.
 */
package com.talsatec.feature.documents.data.network.model

import com.google.gson.annotations.SerializedName

data class DocumentAccessLog(
    @SerializedName("DocumentPrimaryKey") val documentPrimaryKey: Long
)
