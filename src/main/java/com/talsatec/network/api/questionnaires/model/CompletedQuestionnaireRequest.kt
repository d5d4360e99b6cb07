/*
 * Wraps a CompletedQuestionnaire under the completed_questionnaire key for Gson.
 */
package com.talsatec.network.api.questionnaires.model

import com.google.gson.annotations.SerializedName

data class CompletedQuestionnaireRequest(
    @SerializedName("completed_questionnaire")
    val completedQuestionnaire: CompletedQuestionnaire
)
