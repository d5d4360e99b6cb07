/*
 * Wraps training session attributes so Gson maps them to and from the
 * athlete_training_session_attributes JSON key.
 */
package com.talsatec.athlete.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.api.trainingandgames.model.AthleteTrainingSessionAttributes

data class RequestedTrainingSession(
    @SerializedName("athlete_training_session_attributes")
    private val athleteTrainingSessionAttributes: AthleteTrainingSessionAttributes
)
