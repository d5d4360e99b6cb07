package com.talsatec.network.api.trainingandgames.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for game RPE
 */
data class GameRPE(
    @SerializedName ("athlete_game_attributes" )
    val athleteGameAttributes : AthleteGameAttributes?
)
