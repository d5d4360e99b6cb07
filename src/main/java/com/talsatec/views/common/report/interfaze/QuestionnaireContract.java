/*
 * Defines the callbacks a questionnaire screen gets for loaded questions with a title, for no
 * questions and for an error, plus the presenter's teardown hook.
 */
package com.talsatec.views.common.report.interfaze;

import com.talsatec.views.common.report.model.Question;

import java.util.List;

public interface QuestionnaireContract {

    interface View {
        void onNoQuestionFound();
        void showQuestions(List<Question> questions, String title);
        void onQuestionnaireError();
    }

    interface Presenter {
        void onDestroy();
    }

}
