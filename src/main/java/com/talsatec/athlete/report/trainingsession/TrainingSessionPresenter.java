/*
 * Serves training-session questions from a local TrainingSessionQuestionBuilder instead of the
 * network. The questionnaire id is ignored, and the builder's fixed questions go straight to the
 * view. onDestroy detaches the view.
 */
package com.talsatec.athlete.report.trainingsession;

import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireContract;
import com.talsatec.views.common.report.TrainingSessionQuestionBuilder;

public class TrainingSessionPresenter implements LegacyQuestionnaireContract.Presenter {

    private final TrainingSessionQuestionBuilder mQuestionBuilder;
    protected LegacyQuestionnaireContract.View mView;

    public TrainingSessionPresenter(LegacyQuestionnaireContract.View view, TrainingSessionQuestionBuilder questionBuilder) {
        this.mView = view;
        this.mQuestionBuilder = questionBuilder;
    }

    @Override
    public void obtainQuestionnaire(Integer questionnaireId) {
        // The questions are shown with a null protocol identifier. Nothing is shown once onDestroy
        // has cleared the view.
        if (mView != null)
            mView.showQuestions(mQuestionBuilder.getFixedQuestions(), null);
    }


    /**
     * Drops the view reference so a call after destruction does nothing.
     */
    @Override
    public void onDestroy() {
        mView = null;
    }

}
