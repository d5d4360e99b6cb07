/*
 * Presenter and view roles for loading a questionnaire by template id; the view gets the questions
 * with a warning message, an empty result, an unauthorized notice or a generic error.
 */
package com.talsatec.athlete.report.forms.questionnairecommon;

import com.talsatec.views.common.report.model.Question;
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport;

import java.util.List;

@ExcludeFromJacocoGeneratedReport
public interface LegacyQuestionnaireContract {

    interface Presenter {

        void obtainQuestionnaire(Integer templateId);

        void onDestroy();
    }

    interface View {

        void showQuestions(List<Question> questions, String warningMessage);

        void onNoQuestionFound();

        void onRequestUnauthorized();

        void onQuestionnaireError();
    }

}
