package com.talsatec.views.common.report.model

import com.google.gson.annotations.SerializedName

/**
 * @property athleteId The Athlete Id.
 * @property organisationId The Organisation Id.
 * @property requestedAt The date time of the request event using ISO_8601.
 */
data class Questionnaire(
    @SerializedName("athlete_id")
    val athleteId: Int,
    @SerializedName("organisation_id")
    val organisationId: Int,
    @SerializedName("activate_3d")
    val activate3d: Boolean,
    /**
     * The date time of the request event using ISO_8601.
     */
    @SerializedName("requested_at")
    val requestedAt: String,
    val questions: List<Question>,
    /**
     * The warning message to be displayed when a user completes the questionnaire and the answer
     * corresponds to that warning message.
     */
    @SerializedName("warning_answer")
    val warningAnswer: String?
)
