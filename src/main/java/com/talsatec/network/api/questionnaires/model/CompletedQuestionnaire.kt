/*
 * Gson model of a completed questionnaire: untyped answer attributes plus an optional athlete ID.
 */
package com.talsatec.network.api.questionnaires.model

import com.google.gson.annotations.SerializedName

data class CompletedQuestionnaire(
    @SerializedName("answers_attributes")
    val answersAttributes: List<Any>,
    @SerializedName("athlete_id")
    val athleteId: Int?
)
