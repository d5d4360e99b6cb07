/*
 * Holds one video record that Gson parses from JSON, where each SerializedName maps a capitalised
 * JSON key onto a property, with the uploader and an optional category held as nested objects.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("Id")
    val id: Long,

    @SerializedName("Title")
    val title: String,

    @SerializedName("Thumbnail")
    val thumbnailURL: String?,

    @SerializedName("StreamUrl")
    val streamUrl: String,

    @SerializedName("RemoteId")
    val remoteId: String,

    @SerializedName("DateTimeAdded")
    val dateTimeAdded: String,

    @SerializedName("VideoCategory")
    val videoCategory: VideoCategory?,

    @SerializedName("UploadedByUser")
    val user: AddedByUser

) {

    /**
     * Category nested inside a video; when the VideoCategory key is absent or null, the whole
     * category is null rather than this object.
     */
    data class VideoCategory(

        @SerializedName("Id")
        val id: Long,

        @SerializedName("Name")
        val name: String
    )
}
