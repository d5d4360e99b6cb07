/*
 * Describes one team decoded by Gson, each property read from the capitalized JSON key named in
 * its SerializedName; only club and optaTeamId are declared nullable.
 */
package com.talsatec.network.tso.data.network.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * Equality, hashCode and copy cover all nine constructor properties, nested club included.
 */
@ExcludeFromJacocoGeneratedReport
data class TsoTeam(@SerializedName("Club") val club: TsoClub?,
                   @SerializedName("Id") val id: Long,
                   @SerializedName("Name") val name: String,
                   @SerializedName("Order") val order: Int,
                   @SerializedName("ClubId") val clubId: Long,
                   @SerializedName("OptaTeamId") val optaTeamId: Long?,
                   @SerializedName("IsFirstTeam") val isFirstTeam: Boolean,
                   @SerializedName("TeamType") val teamType: Int,
                   @SerializedName("IsHiddenFromClub") val isHiddenFromClub: Boolean)
