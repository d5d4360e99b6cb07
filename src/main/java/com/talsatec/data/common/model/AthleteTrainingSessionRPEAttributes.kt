/*
 * Carries an athlete's RPE and duration. attended is always true and is not a constructor
 * parameter.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName

data class AthleteTrainingSessionRPEAttributes(
    val rpe: Int,
    @SerializedName("athlete_id") val athleteId: Int,
    val duration: Int
) {
    val attended: Boolean = true
}
