/*
 * Wraps any session object under the training_session key for Gson.
 */
package com.talsatec.network.api.trainingandgames.model

import com.google.gson.annotations.SerializedName

data class TrainingSessionBody(
    @SerializedName("training_session")
    val trainingSession: Any
)
