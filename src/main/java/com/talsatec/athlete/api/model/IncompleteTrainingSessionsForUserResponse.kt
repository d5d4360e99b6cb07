/*
 * Wraps a user's incomplete training sessions, which Gson fills from the training_sessions JSON
 * key.
 */
package com.talsatec.athlete.api.model

import com.google.gson.annotations.SerializedName
import com.talsatec.athlete.model.TrainingSessionWithId

import java.util.ArrayList

data class IncompleteTrainingSessionsForUserResponse(
    @SerializedName("training_sessions") var trainingSessions: ArrayList<TrainingSessionWithId>
)
