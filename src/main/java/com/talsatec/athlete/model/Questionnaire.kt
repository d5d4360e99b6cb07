/*
 * Gson-mapped questionnaire: athlete and organisation ids, a mutable ArrayList of questions, and
 * the warningAnswer string.
 */
package com.talsatec.athlete.model

import com.google.gson.annotations.SerializedName
import com.talsatec.views.common.report.model.Question

data class Questionnaire(
        @SerializedName("athlete_id") val athleteId: Int,
        @SerializedName("organisation_id") val organisationId: Int,
        val questions: ArrayList<Question>,
        @SerializedName("warning_answer") val warningAnswer: String
)
