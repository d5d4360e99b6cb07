/*
 * Holds a playback session token and its lifetime, read from the JSON keys KS and ExpiresIn.
 */
package com.talsatec.network.tso.data.network.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class KalturaSessionForPlaybackResponse(
    @SerializedName("KS")
    val token: String,
    @SerializedName("ExpiresIn")
    val expiresIn: Long
)
