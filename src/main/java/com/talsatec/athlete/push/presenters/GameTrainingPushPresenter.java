/*
 * Loads one game or training session by id for a view opened from a push. The presenter starts a
 * request through TrainingAndGamesRequest, which reports back to this object as its
 * BaseRequestListener. The response tag decides whether the JSON body is parsed as a game or as a
 * training session. Errors are logged to analytics before the view is told. onDestroy detaches the
 * view so that later callbacks are dropped.
 */
package com.talsatec.athlete.push.presenters;

import com.google.gson.Gson;
import com.talsatec.athlete.api.model.GameResponse;
import com.talsatec.athlete.api.model.TrainingSessionResponse;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.utility.FirebaseAnalytics;
import com.talsatec.network.api.base.BaseRequestListener;
import com.talsatec.network.api.trainingandgames.TrainingAndGamesRequest;

import java.util.HashMap;

public class GameTrainingPushPresenter implements GameTrainingPushContract.Presenter, BaseRequestListener {

    private final Gson gson;
    private GameTrainingPushContract.View view;
    private final TrainingAndGamesRequest trainingAndGamesRequest;


    public GameTrainingPushPresenter(GameTrainingPushContract.View view, NetworkHelper networkHelper, Gson gson, int athleteId, int activeTokenOrganisationId) {
        this.view = view;
        this.gson = gson;
        // The request object is bound to an API client for this athlete and organisation, and it
        // reports its results back to this presenter.
        trainingAndGamesRequest = new TrainingAndGamesRequest(networkHelper.getTalsaTecAPI(athleteId, activeTokenOrganisationId), this);
    }

    @Override
    public void obtainTrainingSession(int trainingId) {
        trainingAndGamesRequest.getTrainingSessions(trainingId);
    }

    @Override
    public void obtainGame(int gameId) {
        trainingAndGamesRequest.getGames(gameId);
    }

    @Override
    public void onDestroy() {
        // Detaches the view. Both request callbacks check for null, so results that arrive
        // afterwards are ignored.
        view = null;
    }

    @Override
    public void onRequestSuccessful(String response, String tag) {
        if (view != null) {
            if (response != null) {
                // Any tag other than the games tag is treated as a training-session response and
                // parsed with TrainingSessionResponse.
                if (tag.equals("TAG_GET_GAMES")) {
                    view.showGame(gson.fromJson(response, GameResponse.class).getGame());
                } else {
                    view.showTrainingSession(gson.fromJson(response, TrainingSessionResponse.class).getTrainingSession());
                }
            } else {
                // A successful call with no body is still reported to the view as an error.
                view.onError();
            }
        }
    }

    @Override
    public void onRequestError(String error, Integer errorCode, String tag) {
        if (view != null) {
            // A null error text skips analytics, but the view is still told below. The tag picks
            // which loading-error event is recorded.
            if (error != null) {
                if (tag.equals("TAG_GET_GAMES")) {
                    logLoadingError(error, "requested_game_rpe_loading_Error");
                } else {
                    logLoadingError(error, "requested_session_loading_Error");
                }
            }
            view.onError();
        }
    }

    @Override
    public void onRequestUnauthorized(String tag) {

    }

    /**
     * Sends the error text under the key "error" with the given event name to analytics.
     */
    protected void logLoadingError(String message, String loadingErrorEvent) {
        HashMap<String, String> analyticsDataMap = new HashMap<>();
        analyticsDataMap.put("error", message);
        FirebaseAnalytics.trackLoadingError(loadingErrorEvent,analyticsDataMap);
    }
}
