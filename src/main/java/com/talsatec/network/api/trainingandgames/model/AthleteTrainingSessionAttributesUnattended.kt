/*
 * Training session entry marking an athlete absent; attended defaults to false.
 */
package com.talsatec.network.api.trainingandgames.model

import com.google.gson.annotations.SerializedName

data class AthleteTrainingSessionAttributesUnattended (
    val id: Int,
    @SerializedName("athlete_id")
    val athleteId: Int,
    val attended: Boolean = false
)
