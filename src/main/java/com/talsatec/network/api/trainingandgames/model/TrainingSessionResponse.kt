/*
 * Response model unwrapping the session with its ID from the "training_session" key.
 */
package com.talsatec.network.api.trainingandgames.model

import com.google.gson.annotations.SerializedName

data class TrainingSessionResponse(
  @SerializedName("training_session")
  val trainingSession: TrainingSessionWithId
)
