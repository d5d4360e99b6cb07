package com.talsatec.views.common.report.model

import com.google.gson.annotations.SerializedName

/**
 * Model used for a questionnaire response.
 * It's basically a wrapper around a questionnaire object
 */
data class QuestionnaireResponse(
    @SerializedName("questionnaire")
    val questionnaire: Questionnaire
)
