package com.talsatec.views.common.report.interfaze

import com.talsatec.views.common.report.model.Questionnaire

/**
 * Callback dispatched when a questionnaire is returned.
 */
interface ReturnedQuestionnaireListener {

    /**
     * Receives the questionnaire that was returned; implementations decide what returning means.
     */
    fun onQuestionnaireReturned(questionnaire: Questionnaire)
}
