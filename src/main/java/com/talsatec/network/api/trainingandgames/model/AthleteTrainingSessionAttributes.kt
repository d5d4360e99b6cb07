/*
 * Gson-mapped per-athlete training session entry with attendance, optional RPE, duration and
 * metadata list.
 */
package com.talsatec.network.api.trainingandgames.model

import com.google.gson.annotations.SerializedName

data class AthleteTrainingSessionAttributes (
    val id: Int?,
    val rpe: Int? = null,
    val attended: Boolean,
    val duration: Int? = null,
    @SerializedName("athlete_id")
    val athleteId: Int?,
    @SerializedName("athlete_training_session_metadata_attributes")
    val athleteTrainingSessionMetadataAttributes: ArrayList<TrainingSessionMetaData>? = null
)
