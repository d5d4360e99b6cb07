/*
 * Defines both sides of questionnaire submission: the callbacks the screen implements for the
 * result and UI state, and the calls the presenter handles.
 */
package com.talsatec.athlete.report.forms.questionnairecommon;

import com.talsatec.views.common.report.model.Answer;

import java.util.List;

public interface SubmitQuestionnaireContract {

    interface View {
        void onQuestionnaireSubmitted();
        void onRequestUnauthorized();
        void handleError();
        void enableSubmitButton();
        void hideProgressWheel();
    }

    interface Presenter {
        void submitQuestionnaire(List<Answer> answers);
        void onDestroy();
    }
}
