/*
 * Pairs a view that reacts to the submission outcome and restores its controls with a presenter
 * that sends the selected answers and is torn down through onDestroy.
 */
package com.talsatec.views.common.report.interfaze;

import android.content.Context;

import com.talsatec.views.common.report.model.Answer;

import java.util.List;

public interface SubmitQuestionnaireContract {

    interface View {
        void onQuestionnaireSubmitted();
        void hideProgressWheel();
        void enableSubmitButton();
        void handleError();
    }

    interface Presenter {
        void submitQuestionnaire(Context context, List<Answer> selectedAnswers);
        /**
         * Interface fields are implicitly public static final, and 201 is the HTTP Created status
         * code.
         */
        int HTTP_STATUS_CODE_SUCCESSFUL_CREATION = 201;
        void onDestroy();
    }

}
