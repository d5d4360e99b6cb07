/*
 * Records one athlete's game entry from JSON. rpe and workload are typed Any, so Gson fills them
 * with whatever JSON shape arrives.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AthleteGame(
    @SerializedName("athlete_id") val athleteId: Int,
    @SerializedName("created_at") val createdAt: String,
    val duration: Int,
    val id: Int,
    val rpe: Any? = null,
    @SerializedName("updated_at") val updatedAt: String,
    val workload: Any? = null
): Serializable
