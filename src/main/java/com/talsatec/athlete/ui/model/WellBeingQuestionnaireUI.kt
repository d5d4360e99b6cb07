package com.talsatec.athlete.ui.model

import com.talsatec.views.common.report.model.Question

/**
 * Questionnaire content for display; warningAnswer may be null while every question list is always
 * present.
 */
data class WellBeingQuestionnaireUI(
    val warningAnswer: String?,
    val injuryIndications: List<Question>,
    val wellBeingQuestions: List<Question>,
    val stiffnessIndications: List<Question>,
    val sorenessIndications: List<Question>,
    val painIndications: List<Question>
)
