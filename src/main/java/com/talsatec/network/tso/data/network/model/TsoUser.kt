/*
 * Describes one user decoded by Gson from capitalized JSON keys, tying it to player, staff, club
 * and team records by numeric id and carrying the name both flat and as IdentityNameData.
 */
package com.talsatec.network.tso.data.network.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * Teams lists team ids rather than TsoTeam objects; roles, commsPublicKey and order may be null,
 * and order is a String, unlike TsoTeam's Int order.
 */
@ExcludeFromJacocoGeneratedReport
data class TsoUser(@SerializedName("Id") val id: Long,
                   @SerializedName("PlayerId") val playerId: Long,
                   @SerializedName("StaffId") val staffId: Long,
                   @SerializedName("ClubId") val clubId: Long,
                   @SerializedName("ClubName") val clubName: String,
                   @SerializedName("FullName") val fullName: String,
                   @SerializedName("Name") val name:IdentityNameData,
                   @SerializedName("CommsPublicKey") val commsPublicKey: String?,
                   @SerializedName("IsApproved") val isApproved: Boolean,
                   @SerializedName("IsArchived") val isArchived: Boolean,
                   @SerializedName("Roles") val roles: List<String>?,
                   @SerializedName("Teams") val teams: List<Long>,
                   @SerializedName("Order") val order: String?)
