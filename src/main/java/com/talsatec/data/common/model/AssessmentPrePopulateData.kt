/*
 * Carries the element_id value from a flow event's pre_populate object.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssessmentPrePopulateData(
    @SerializedName("element_id")
    val elementId: String
) : Serializable
