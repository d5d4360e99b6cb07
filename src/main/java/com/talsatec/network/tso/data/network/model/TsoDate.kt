/*
 * Holds one point in time as two unparsed strings from separate JSON keys, plus a flag telling
 * whether it is UTC.
 */
package com.talsatec.network.tso.data.network.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class TsoDate(
    @SerializedName("IsoDateTime")
    val isoDateTime: String,
    @SerializedName("CleanIsoDateTime")
    val cleanIsoDateTime: String,
    @SerializedName("IsUtc")
    val isUtc: Boolean,
)
