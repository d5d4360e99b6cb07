/*
 * Wraps the session types list stored under training_session_types in JSON.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName

data class TrainingSessionTypesResponse(
    @SerializedName("training_session_types")
    val trainingSessionTypes: ArrayList<Type>
)
