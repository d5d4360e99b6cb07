/*
 * Contract for loading an athlete's questionnaire by form template id or by a question group id
 * string, and for submitting answers with a success flag.
 */
package com.talsatec.athlete.data

import com.talsatec.views.common.report.model.Answer
import com.talsatec.views.common.report.model.Questionnaire

interface IQuestionnaireStore {
    suspend fun getWellBeingQuestionnaire(formTemplateId: Int, athleteId: Int): Questionnaire
    suspend fun getQuestionnaireOfType(questionGroupIds: String, athleteId: Int): Questionnaire
    suspend fun submitAnswers(answers: List<Answer<*, *>>, athleteId: Int): Boolean
}
