/*
 * Carries the follow-up answers that go with the baseline symptom scores, mapped by Gson from
 * snake_case keys.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so each answer may be missing.
 */
data class BaselineSymptomSeverityScoreExtras(
    @SerializedName("not_normal") val notNormal: String?,
    @SerializedName("percent_of_normal") val percentOfNormal: Float?,
    @SerializedName("worse_with_mental_activity") val worseWithMentalActivity: Boolean?,
    @SerializedName("worse_with_physical_activity") val worseWithPhysicalActivity: Boolean?
)
