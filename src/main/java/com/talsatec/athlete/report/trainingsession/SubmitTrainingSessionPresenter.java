/*
 * Turns training-session questionnaire answers into a TrainingSession and posts it through
 * QuestionnaireRequest. Three fixed question ids fill the session type, location and note, and
 * every other answer becomes a metadata entry. The presenter is its own request listener. It
 * reports the outcome to the view and to Firebase analytics. onDestroy clears the view, so the
 * callbacks check it before use.
 */
package com.talsatec.athlete.report.trainingsession;

import androidx.fragment.app.Fragment;

import com.talsatec.athlete.model.TrainingSession;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.report.forms.questionnairecommon.SubmitQuestionnaireContract;
import com.talsatec.athlete.utility.FirebaseAnalytics;
import com.talsatec.network.api.base.BaseRequestListener;
import com.talsatec.network.api.questionnaires.QuestionnaireRequest;
import com.talsatec.network.api.trainingandgames.model.AthleteTrainingSessionAttributes;
import com.talsatec.network.api.trainingandgames.model.TrainingSessionBody;
import com.talsatec.network.api.trainingandgames.model.TrainingSessionMetaData;
import com.talsatec.views.common.report.model.Answer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubmitTrainingSessionPresenter implements SubmitQuestionnaireContract.Presenter, BaseRequestListener {
    /**
     * Not final because onDestroy nulls it, so a late network callback does not touch a destroyed
     * screen.
     */
    private SubmitQuestionnaireContract.View view;

    private final NetworkHelper networkHelper;
    private final int squadId;
    private final int organisationId;
    private final int trainingSessionId;

    public SubmitTrainingSessionPresenter(SubmitQuestionnaireContract.View view, NetworkHelper networkHelper, int squadId, int organisationId, int trainingSessionId) {
        this.view = view;
        this.networkHelper = networkHelper;
        this.squadId = squadId;
        this.organisationId = organisationId;
        this.trainingSessionId = trainingSessionId;
    }

    @Override
    public void submitQuestionnaire(List<Answer> answers) {

        // The answers are folded into a bean first, so the request only ever sees the finished
        // body.
        TrainingSessionBody trainingSessionBody = new TrainingSessionBody(buildTrainingSessionBean(answers));

        // Passing this as the listener routes the outcome to onRequestSuccessful, onRequestError
        // or onRequestUnauthorized below.
        QuestionnaireRequest questionnaireRequest = new QuestionnaireRequest(networkHelper.getTalsaTecAPI(squadId, organisationId), this);
        questionnaireRequest.postTrainingSessionQuestionnaire(trainingSessionBody);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    private void manageError() {
        view.hideProgressWheel();
        view.handleError();
        view.enableSubmitButton();
    }

    /**
     * Fixed questions that are absent keep their defaults: type and location -1 and note null. For
     * example, answers (-111, 4), (-222, 7) and (12, 2) give type 4, location 7, a null note, and
     * one metadata entry with value 2 for question 12.
     */
    private TrainingSession buildTrainingSessionBean(List<Answer> answers) {
        ArrayList<TrainingSessionMetaData> metaData = new ArrayList<>();
        int sessionTypeId = -1;
        int locationId = -1;
        String note = null;

        // A later answer with the same fixed id overwrites an earlier one. Metadata answers are
        // all appended.
        for (Answer answer : answers) {

            try {
                int questionId = (int) answer.getQuestionId();

                // Negative ids mark the fixed questions; any other id is a metadata answer
                switch (questionId) {
                    case -111:
                        sessionTypeId = (int) answer.getValue();
                        break;

                    case -222:
                        locationId = (int) answer.getValue();
                        break;

                    case -333:
                        note = answer.getValue().toString();
                        break;

                    default:
                        metaData.add(new TrainingSessionMetaData((int) answer.getValue(), questionId));
                }

            } catch (ClassCastException e) {
                //do nothing
            }
        }

        // Each attribute call passes null twice and true once as fixed values, alongside the
        // gathered type, location and metadata.
        AthleteTrainingSessionAttributes attributes = new AthleteTrainingSessionAttributes(null, sessionTypeId, true, locationId, null, metaData);

        return new TrainingSession(squadId, note, organisationId, trainingSessionId, attributes);
    }

    @Override
    public void onRequestSuccessful(String response, String message) {

        // The view may already be gone if the screen was destroyed before the response arrived.
        if (view != null) {
            view.onQuestionnaireSubmitted();
        }
        // The success event is tracked even when no view remains.
        FirebaseAnalytics.trackSubmissionSuccess("manual_session_submitted_OK", new HashMap<>());
    }

    @Override
    public void onRequestError(String error, Integer code, String message) {
        // The cast requires the view to be a Fragment. isAdded avoids updating a screen that is no
        // longer attached.
        if (view != null && ((Fragment) view).isAdded()) {
            manageError();
        }

        // The error event is sent only when an error text exists, which is then its sole
        // attribute.
        if (error != null) {
            HashMap<String, String> attributes = new HashMap<>();
            attributes.put("error", error);
            FirebaseAnalytics.trackSubmissionError("manual_session_submitted_Error", attributes);
        }
    }

    @Override
    public void onRequestUnauthorized(String message) {
        //do nothing
    }
}
