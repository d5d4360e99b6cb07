/*
 * Groups the eight baseline form sections into one object that Gson can map to and from JSON, with
 * the SerializedName annotations linking snake_case keys to the camelCase properties.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

data class Baseline(
    val concentration: BaselineConcentration,
    val neurological: BaselineNeurological,
    val balance: BaselineBalance,
    @SerializedName("delayed_recall") val delayedRecall: BaselineDelayedRecall,
    @SerializedName("symptom_severity_score") val symptomSeverityScore: BaselineSymptomSeverityScore,
    val orientation: BaselineOrientation,
    @SerializedName("immediate_memory") val immediateMemory: BaselineImmediateMemory,
    @SerializedName("symptom_severity_score_extras") val symptomSeverityScoreExtras: BaselineSymptomSeverityScoreExtras
)
