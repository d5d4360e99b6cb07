/*
 * Groups a well-being questionnaire's optional warning answer with five mutable question lists:
 * injury, well-being, stiffness, soreness and pain.
 */
package com.talsatec.athlete.ui.model

import com.talsatec.views.common.report.model.Question

data class WellBeingQuestionnaireUI(
    val warningAnswer: String?,
    val injuryIndications: MutableList<Question>,
    val wellBeingQuestions: MutableList<Question>,
    val stiffnessIndications: MutableList<Question>,
    val sorenessIndications: MutableList<Question>,
    val painIndications: MutableList<Question>
)
