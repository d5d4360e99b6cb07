/*
 * Sends an athlete's answers for a game or training session back to the server and reports the
 * outcome to a view. Each submit method first clears all app notifications, then builds a nested
 * request body and posts it through TrainingAndGamesRequest, which calls this presenter back as
 * its BaseRequestListener. The response tag picks the analytics event and the view callback.
 * onDestroy drops the view, so responses that arrive late are neither logged nor shown.
 */
package com.talsatec.athlete.push.presenters;

import android.app.Application;

import com.talsatec.athlete.model.RequestedTrainingSession;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.push.notifications.LocalisedNotificationFactory;
import com.talsatec.athlete.utility.FirebaseAnalytics;
import com.talsatec.network.api.base.BaseRequestListener;
import com.talsatec.network.api.trainingandgames.TrainingAndGamesRequest;
import com.talsatec.network.api.trainingandgames.model.AthleteGameAttributes;
import com.talsatec.network.api.trainingandgames.model.AthleteTrainingSessionAttributes;
import com.talsatec.network.api.trainingandgames.model.GameRPE;
import com.talsatec.network.api.trainingandgames.model.GameRPEBody;
import com.talsatec.network.api.trainingandgames.model.TrainingSessionRPEBody;

import java.util.HashMap;

public class SubmitGameTrainingPushPresenter implements SubmitGameTrainingPushContract.Presenter, BaseRequestListener {

    private SubmitGameTrainingPushContract.View mView;
    private final TrainingAndGamesRequest trainingAndGamesRequest;
    private final int athleteId;
    private final Application application;

    public SubmitGameTrainingPushPresenter(Application application, NetworkHelper networkHelper, SubmitGameTrainingPushContract.View view, int athleteId, int userAssociatedId, int activeTokenOrganisationId) {
        mView = view;
        this.athleteId = athleteId;
        this.application = application;
        // The API client is keyed by userAssociatedId, while athleteId is kept separately and
        // written into training-session bodies.
        trainingAndGamesRequest = new TrainingAndGamesRequest(networkHelper.getTalsaTecAPI(userAssociatedId, activeTokenOrganisationId), this);
    }

    @Override
    public void submitGame(int trainingSessionId, int rpe, int duration) {
        // Clearing runs before the request is built, so the notifications are gone even if the
        // post later fails.
        LocalisedNotificationFactory.ClearNotifications(application);
        // The body nests outward: attributes inside GameRPE, inside GameRPEBody. The id passed in
        // goes straight to the game RPE post.
        AthleteGameAttributes athleteGameAttributes = new AthleteGameAttributes(rpe, duration);
        GameRPE gameRPE = new GameRPE(athleteGameAttributes);
        GameRPEBody gameRPEBody = new GameRPEBody(gameRPE);
        trainingAndGamesRequest.postCompletedGameRPE(trainingSessionId, gameRPEBody);
    }

    @Override
    public void submitTrainingSession(int trainingSessionId, int rpe, int rating, int duration) {
        postUpdatedTrainingSession(trainingSessionId, rpe, rating, true, duration, athleteId);
    }

    @Override
    public void submitUnattendedTrainingSession(int trainingSessionId, int reason) {
        // A missed session reuses the same path: the reason code travels in the rpe slot, the
        // rating is null, attended is false and the duration is 0.
        postUpdatedTrainingSession(trainingSessionId, reason, null, false, 0, athleteId);
    }

    /**
     * Shared by both training-session submits. The athleteId parameter shadows the field, and both
     * callers pass the field.
     */
    private void postUpdatedTrainingSession(int trainingSessionId, int rpe, Integer rating, boolean attended, int duration, int athleteId) {
        LocalisedNotificationFactory.ClearNotifications(application);
        AthleteTrainingSessionAttributes athleteTrainingSessionAttributes = new AthleteTrainingSessionAttributes(rpe, rating, attended, duration, athleteId, null);
        RequestedTrainingSession requestedTrainingSession = new RequestedTrainingSession(athleteTrainingSessionAttributes);
        TrainingSessionRPEBody trainingSessionRPEBody = new TrainingSessionRPEBody(requestedTrainingSession);
        trainingAndGamesRequest.postUpdatedTrainingSession(trainingSessionId, trainingSessionRPEBody);
    }

    /**
     * Analytics are sent only while a view is attached, and each success is recorded with a fixed
     * form field count of "1".
     */
    private void logSuccess(String eventName, boolean attended) {
        if (mView != null) {
            HashMap<String, String> extraInfo = new HashMap<>();
            extraInfo.put("attended", attended ? "Yes" : "No");
            extraInfo.put("formFieldCount", "1");
            FirebaseAnalytics.trackSubmissionSuccess(eventName, extraInfo);
        }
    }

    /**
     * Logs the failure only when error text exists, but tells the attached view in either case.
     * With no view attached, nothing happens.
     */
    private void manageError(String eventName, String response, boolean attended) {
        if (mView != null) {
            if (response != null) {
                HashMap<String, String> extraInfo = new HashMap<>();
                extraInfo.put("error" ,response);
                extraInfo.put("attended" ,(attended ? "Yes" : "No"));
                FirebaseAnalytics.trackSubmissionError(eventName, extraInfo);
            }
            mView.onSubmitError();
        }
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onRequestSuccessful(String response, String tag) {
        // the view may already be gone when the request completes
        if (mView == null) {
            return;
        }
        // Tags not listed here produce no log and no view callback.
        switch (tag) {
            case "TAG_POST_COMPLETED_GAME_RPE":
                logSuccess("requested_game_rpe_submitted_OK", true);
                mView.onGameSubmitted();
                break;
            // Only this tag reports attended as false. The updated-session tag below reports true.
            case "TAG_POST_UNATTENDED_TRAINING_SESSION":
                logSuccess("requested_session_submitted_OK", false);
                mView.onTrainingSessionSubmitted(false);
                break;

            case "TAG_POST_UPDATED_TRAINING_SESSION":
                logSuccess("requested_session_submitted_OK", true);
                mView.onTrainingSessionSubmitted(true);
                break;
        }
    }

    @Override
    public void onRequestError(String error, Integer errorCode, String tag) {
        // Unlike the success path, there is no early return here, because manageError does its own
        // view check. Unknown tags are ignored.
        switch (tag) {
            case "TAG_POST_COMPLETED_GAME_RPE":
                manageError("requested_game_rpe_submitted_Error", error, true);
                break;
            case "TAG_POST_UNATTENDED_TRAINING_SESSION":
                manageError("requested_session_submitted_Error", error, false);
                break;

            case "TAG_POST_UPDATED_TRAINING_SESSION":
                manageError("requested_session_submitted_Error", error, true);
                break;
        }
    }

    @Override
    public void onRequestUnauthorized(String tag) {

    }
}
