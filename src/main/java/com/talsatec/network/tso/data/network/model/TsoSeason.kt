/*
 * Describes a season's start and end twice, as day, month and year integers and as nested TsoDate
 * values, with long and short display labels; nothing here checks that both forms agree.
 */
package com.talsatec.network.tso.data.network.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class TsoSeason(
    @SerializedName("StartDay")
    val startDay: Int,
    @SerializedName("StartMonth")
    val startMonth: Int,
    @SerializedName("StartYear")
    val startYear: Int,
    @SerializedName("EndDay")
    val endDay: Int,
    @SerializedName("EndMonth")
    val endMonth: Int,
    @SerializedName("EndYear")
    val endYear: Int,
    @SerializedName("SeasonDisplay")
    val seasonDisplay: String,
    @SerializedName("SeasonDisplayShort")
    val seasonDisplayShort: String,
    @SerializedName("StartDate")
    val startDate: TsoDate,
    @SerializedName("EndDate")
    val endDate: TsoDate
)
