/*
 * Extends the questionnaire contract with view callbacks that open a selector for soreness,
 * stiffness, injury or pain, each given its own question list.
 */
package com.talsatec.views.common.report.interfaze;

import com.talsatec.views.common.report.model.Question;

import java.util.List;

public interface WellbeingQuestionnaireContract extends QuestionnaireContract {

    /**
     * Inherits the base view's callbacks for loaded questions, no questions and errors.
     */
    interface View extends QuestionnaireContract.View {

        void showSorenessSelector(List<Question> sorenessQuestions);
        void showStiffnessSelector(List<Question> stiffnessQuestions);
        void showInjurySelector(List<Question> injuryQuestions);
        void showPainSelector(List<Question> painQuestions);
    }

}
