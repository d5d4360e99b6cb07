/*
 * Holds one match fixture as Gson parses it. The id is read from the key FixtureId, not Id.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Club ids and names are required, but team ids may be null, and fixtureDateTime stays an unparsed
 * string.
 */
data class Fixture(
    @SerializedName("FixtureId")
    val id: Long,
    @SerializedName("HomeClubId")
    val homeClubId: Long,
    @SerializedName("AwayClubId")
    val awayClubId: Long,
    @SerializedName("HomeTeamId")
    val homeTeamId: Long?,
    @SerializedName("AwayTeamId")
    val awayTeamId: Long?,
    @SerializedName("HomeClubName")
    val homeClubName: String,
    @SerializedName("AwayClubName")
    val awayClubName: String,
    @SerializedName("FixtureDateTimeDT")
    val fixtureDateTime: String,
)
