/*
 * Time scope holding one period string, keyed time_period in JSON.
 */
package com.talsatec.feature.reports.data.model

import com.google.gson.annotations.SerializedName

data class TimeScope(
    @SerializedName("time_period") val timePeriod: String
)
