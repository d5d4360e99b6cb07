/*
 * Musculoskeletal variant of the legacy questionnaire presenter. The shared base does the loading.
 * This subclass only supplies a fixed question-group id and the name of its loading-error event,
 * and decides what the view is told once questions arrive.
 */
package com.talsatec.athlete.report.musculoskeletal;

import com.google.gson.Gson;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireContract;
import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnairePresenter;
import com.talsatec.views.common.report.model.Question;

import java.util.List;

public class MusculoskeletalQuestionnairePresenter extends LegacyQuestionnairePresenter {

    public MusculoskeletalQuestionnairePresenter(LegacyQuestionnaireContract.View questionnaireView, NetworkHelper networkHelper, Gson gson, int organisationId, int athleteId, int squadId) {
        super(questionnaireView, networkHelper, gson, organisationId, athleteId, squadId);
    }

    @Override
    protected void manageQuestionnaireObtained(List<Question> questions, Boolean isNewApi, String protocolIdentifier) {
        // A non-empty list goes to the view with its protocol identifier. An empty list is
        // reported as no questions found.
        if (questions.size() != 0) {
            questionnaireView.showQuestions(questions, protocolIdentifier);
        } else {
            questionnaireView.onNoQuestionFound();
        }
    }

    @Override
    protected String getQuestionGroupIds() {
        // A fixed group id string that the base presenter uses when loading.
        return "3";
    }

    @Override
    protected String getErrorEventName() {
        // Analytics event name that the base presenter uses when loading fails.
        return "musculoskeletal_questionnaire_loading_Error";
    }
}
