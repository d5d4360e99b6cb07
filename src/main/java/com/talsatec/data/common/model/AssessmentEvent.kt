/*
 * Gson model of a flow event with its type, data source and pre-populate data, where
 * SerializedName maps the snake_case JSON keys.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssessmentEvent(
    val type: String,
    @SerializedName("data_source")
    val dataSource: String,
    @SerializedName("pre_populate")
    val prePopulate: AssessmentPrePopulateData
) : Serializable
