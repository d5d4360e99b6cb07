/*
 * Request body whose untyped session payload serializes under the "training_session" key.
 */
package com.talsatec.network.api.trainingandgames.model

import com.google.gson.annotations.SerializedName

data class TrainingSessionRPEBody(
  @SerializedName("training_session")
  private val trainingSession: Any
)
