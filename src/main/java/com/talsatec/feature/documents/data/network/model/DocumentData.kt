/*
 * Gson model of one document from the documents endpoint, combining flat ids and text with nested
 * category and creator objects. Timestamps and the blob URL stay as unparsed strings.
 */
package com.talsatec.feature.documents.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key ClubId is exposed as teamId, separate from AddedByTeamId. Only the name,
 * description, blob URL and two timestamps are nullable.
 */
data class DocumentData(
    @SerializedName("Id") val id: Long,
    @SerializedName("Name") val name: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("CategoryId") val categoryId: Long,
    @SerializedName("Category") val category: DocumentCategory,
    @SerializedName("ClubId") val teamId: Long,
    @SerializedName("AddedByTeamId") val addedByTeamId: Long,
    @SerializedName("CreatedBy") val documentCreatedByData: DocumentCreatedByData,
    @SerializedName("CreatedByUserId") val createdByUserId: Long,
    @SerializedName("FileExtension") val fileExtension: String,
    @SerializedName("BlobUrl") val blobUrl: String?,
    @SerializedName("DateTimeAdded") val dateTimeAdded: String?,
    @SerializedName("DateTimeUpdated") val dateTimeUpdated: String?
)
