/*
 * Wraps any attributes object under the athlete_training_session_attributes key for Gson
 * serialization.
 */
package com.talsatec.network.api.trainingandgames.model

import com.google.gson.annotations.SerializedName

data class AthleteTrainingSessionAttributesBody (
    @SerializedName("athlete_training_session_attributes")
    val athleteTrainingSessionAttributes: Any
)
