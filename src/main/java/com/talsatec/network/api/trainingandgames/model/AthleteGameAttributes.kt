/*
 * Gson-mapped athlete game RPE entry keyed by id.
 */
package com.talsatec.network.api.trainingandgames.model

import com.google.gson.annotations.SerializedName

data class AthleteGameAttributes (
    val id: Int,
    val rpe: Int,
    @SerializedName("athlete_id")
    val athleteId: Int
) {
    /**
     * Leaves athleteId as 0 when omitted.
     */
    constructor(id: Int, rpe: Int) : this(id, rpe, 0)
}
