/*
 * Holds one video comment that Gson parses from a JSON object, with each capitalised key mapped
 * onto a property by SerializedName. Besides the text and author, each comment names the clip it
 * refers to and gives that clip's start and end times as Doubles.
 */
package com.talsatec.feature.videos.data.network.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.tso.data.network.model.TsoDate

data class VideoComment(
    @SerializedName("Id") val id: Long,
    @SerializedName("VideoId") val videoId: Long,
    @SerializedName("Visible") val visible: Boolean,
    @SerializedName("Comment") val comment: String,
    @SerializedName("AddedByUser") val addedByUser: String,
    @SerializedName("ParentVideoCommentsId") val parentVideoCommentsId: Long?,
    @SerializedName("DateTimeAddedDT") val dateTimeAddedDt: String,
    @SerializedName("AddedByUserId") val addedByUserId: Long,
    @SerializedName("CanDelete") val canDelete: Boolean,
    @SerializedName("VideoClipId") val videoClipId: Long,
    @SerializedName("VideoClipTitle") val videoClipTitle: String,
    @SerializedName("VideoClipStartTime") val videoClipStartTime: Double,
    @SerializedName("VideoClipEndTime") val videoClipEndTime: Double,
    @SerializedName("DateTimeAdded") val dateTimeAdded: TsoDate,
    @SerializedName("PlayerId") val playerId: Long?,
    @SerializedName("StaffId") val staffId: Long?,
)
