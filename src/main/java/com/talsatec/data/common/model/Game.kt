/*
 * Holds one game record decoded by Gson, with a nested opponent, squad and per-athlete entries,
 * while every timestamp stays a raw string.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializing a Game works only if Opponent, AthleteGame and Squad are serializable too;
 * updated_at needs no annotation because its name already matches the JSON key.
 */
data class Game (
    @SerializedName("created_at")
    val createdAt: String,
    val id: Int,
    @SerializedName("occurred_at")
    val occurredAt: String,
    @SerializedName("organisation_id")
    val organisationId: Int,
    val score: Int,
    val opponent: Opponent,
    @SerializedName("opponent_score")
    val opponentScore: Int,
    val updated_at: String,
    @SerializedName("organisation_team_name")
    val organisationTeamName: String,
    @SerializedName("athlete_games")
    val athleteGames: List<AthleteGame>,
    val squad: Squad,
    val venue: String,
    val competition: String,
    @SerializedName("mass_input")
    val massInput: Boolean
) : Serializable {}
