/*
 * Links a player id to a name and an image URL, both nullable, so callers must cope when either
 * one is missing.
 */
package com.talsatec.network.tso.data.network.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class TsoPlayerImage(
    @SerializedName("PlayerId")
    val playerId: Long,
    @SerializedName("PlayerName")
    val playerName: String?,
    @SerializedName("PlayerImageUrl")
    val playerImageUrl: String?,
)
