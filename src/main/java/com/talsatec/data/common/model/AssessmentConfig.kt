/*
 * Gson-mapped assessment configuration holding the dynamic_flow object, and Serializable like the
 * other assessment models.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssessmentConfig(
    @SerializedName("dynamic_flow")
    val dynamicFlow: AssessmentDynamicFlow
) : Serializable
