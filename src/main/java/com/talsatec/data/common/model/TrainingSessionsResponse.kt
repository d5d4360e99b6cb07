/*
 * Wraps the sessions list stored under training_sessions in JSON.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName

data class TrainingSessionsResponse(
    @SerializedName("training_sessions")
    val trainingSessions: ArrayList<TrainingSession>
)
