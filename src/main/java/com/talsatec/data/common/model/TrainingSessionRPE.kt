/*
 * Holds one athlete's RPE entry for a training session, with every property bound to a snake_case
 * JSON key for Gson.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike TrainingSession, this is not Serializable, and it nests its attributes under a single
 * key.
 */
data class TrainingSessionRPE(
    @SerializedName("squad_id")
    val squadId: Int,
    @SerializedName("athlete_training_session_attributes")
    val athleteTrainingSessionAttributes: AthleteTrainingSessionRPEAttributes,
    @SerializedName("athlete_id")
    val athleteId: Int,
    @SerializedName("occurred_at")
    val occurredAt: String,
    @SerializedName("organisation_id")
    val organisationId: Int,
    @SerializedName("training_session_type_id")
    val trainingSessionTypeId: Int
)
