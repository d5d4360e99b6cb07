/*
 * Carries training session types, which Gson reads from the JSON key training_session_types.
 */
package com.talsatec.athlete.api.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.api.trainingandgames.model.Type

import java.util.ArrayList

data class TrainingSessionTypesResponse(
    @SerializedName("training_session_types") val trainingSessionTypes: ArrayList<Type>
)
