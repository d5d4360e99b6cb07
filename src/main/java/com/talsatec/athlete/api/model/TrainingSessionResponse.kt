/*
 * Wraps one training session, which Gson reads from the training_session key.
 */
package com.talsatec.athlete.api.model

import com.google.gson.annotations.SerializedName
import com.talsatec.athlete.model.TrainingSessionWithId

data class TrainingSessionResponse(@SerializedName("training_session") val trainingSession: TrainingSessionWithId)
