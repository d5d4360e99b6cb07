/*
 * Posts an athlete's completed answers to the organisation's completed_questionnaires endpoint and
 * reports the outcome to the screen and to analytics. submitQuestionnaire stores the answer list
 * and the request start time in fields. The later network callbacks read these to count questions
 * and measure duration. On success it sends timing data and a success event, then tells the view.
 * On error it logs the message and re-enables the submit controls. onDestroy clears the view, and
 * every callback checks for that before acting.
 */
package com.talsatec.athlete.report.forms.questionnairecommon;

import androidx.fragment.app.Fragment;

import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.utility.FirebaseAnalytics;
import com.talsatec.network.api.base.BaseRequestListener;
import com.talsatec.network.api.questionnaires.QuestionnaireRequest;
import com.talsatec.network.api.questionnaires.model.CompletedQuestionnaire;
import com.talsatec.network.api.questionnaires.model.CompletedQuestionnaireRequest;
import com.talsatec.views.common.report.model.Answer;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SubmitQuestionnairePresenter implements SubmitQuestionnaireContract.Presenter, BaseRequestListener {

    private final String analyticsName;
    private final String successEventName;
    /**
     * The time the screen began, passed in by the caller and used for the per-question timing,
     * unlike startTime, which marks the start of the network request.
     */
    private final long fromStartTime;
    private final NetworkHelper networkHelper;
    private final Integer athleteId;
    private final String errorEventName;
    private final int orgId;
    private long startTime;
    private List<Answer> answersToUpload;
    private final int squadId;
    private SubmitQuestionnaireContract.View view;

    public SubmitQuestionnairePresenter(SubmitQuestionnaireContract.View view,
                                        NetworkHelper networkHelper,
                                        int orgId,
                                        int athleteId,
                                        long startTime,
                                        String analyticsName,
                                        String successEventName,
                                        String errorEventName,
                                        int squadId) {
        this.view = view;
        this.networkHelper = networkHelper;
        this.fromStartTime = startTime;
        this.analyticsName = analyticsName;
        this.successEventName = successEventName;
        this.errorEventName = errorEventName;
        this.orgId = orgId;
        // The conditional boxes to Integer, so a non-positive id becomes null: 42 stays 42, while
        // 0 or -1 is sent as no athlete.
        this.athleteId = athleteId > 0 ? athleteId : null;
        this.squadId = squadId;
    }

    @Override
    public void submitQuestionnaire(List<Answer> answersToUpload) {
        // Kept so the callbacks can report how many answers were sent.
        this.answersToUpload = answersToUpload;

        CompletedQuestionnaire completedQuestionnaire = new CompletedQuestionnaire(this.answersToUpload, athleteId);
        CompletedQuestionnaireRequest completedQuestionnaireRequest =
                new CompletedQuestionnaireRequest(completedQuestionnaire);

        // Taken just before the post, so the tracked duration covers the request alone.
        startTime = System.currentTimeMillis();

        QuestionnaireRequest networkListener =
                new QuestionnaireRequest(networkHelper.getTalsaTecAPI(squadId, orgId), this);
        networkListener.postCompletedQuestionnaire(orgId, completedQuestionnaireRequest);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    private void sendAnalytics(long startTime, int orgId, int questionsCount) {
        // For orgId 7 the path label is organisations/7/completed_questionnaires.
        FirebaseAnalytics.trackNetworkRequestDuration(analyticsName,
                String.format(Locale.getDefault(), "organisations/%d/completed_questionnaires", orgId),
                startTime);
        // Average time per question since the screen started: 60000 ms elapsed over 12 answers
        // gives 5000 ms, and integer division drops any remainder.
        FirebaseAnalytics.trackTiming(analyticsName,
                (System.currentTimeMillis() - this.fromStartTime) / questionsCount,
                String.format(Locale.getDefault(), "organisations/%d/completed_questionnaires", orgId));
    }

    private void logQuestionnaireSubmitted(String questionsCount) {
        HashMap<String, String> questionnaireValues = new HashMap<>();
        questionnaireValues.put("questionsCount", questionsCount);
        FirebaseAnalytics.trackSubmissionSuccess(successEventName, questionnaireValues);
    }

    private void logQuestionnaireError(String error, String questionsCount) {
        HashMap<String, String> errorValues = new HashMap<>();
        errorValues.put("questionsCount", questionsCount);
        errorValues.put("error", error);
        FirebaseAnalytics.trackSubmissionError(errorEventName, errorValues);
    }

    @Override
    public void onRequestSuccessful(String response, String tag) {
        if (response == null) {
            return;
        }
        if (view != null) {
            sendAnalytics(startTime, orgId, answersToUpload.size());
            logQuestionnaireSubmitted(String.valueOf(answersToUpload.size()));
            view.onQuestionnaireSubmitted();
        }
    }

    @Override
    public void onRequestUnauthorized(String tag) {
        if (view != null) {
            view.onRequestUnauthorized();
        }
    }

    @Override
    public void onRequestError(String errorMessage, Integer statusCode, String errorTag) {
        // The cast requires the view to be a Fragment, and the UI is only touched while that
        // fragment is added to its activity.
        if (view != null && ((Fragment)view).isAdded()) {
            if (errorMessage != null) {
                logQuestionnaireError(errorMessage, String.valueOf(answersToUpload.size()));
            }
            // Restoring the controls lets the user submit again after a failure.
            view.hideProgressWheel();
            view.enableSubmitButton();
        }
    }
}
