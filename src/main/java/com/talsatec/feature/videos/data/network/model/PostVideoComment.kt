/*
 * Gson body for posting a comment on a video, with an optional parent comment id and capitalised
 * JSON keys.
 */
package com.talsatec.feature.videos.data.network.model

import com.google.gson.annotations.SerializedName

data class PostVideoComment(
    @SerializedName("VideoDataId") val videoDataId: Long,
    @SerializedName("Comment") val comment: String,
    @SerializedName("ParentVideoCommentsId") val parentVideoCommentsId: Long?,
)
