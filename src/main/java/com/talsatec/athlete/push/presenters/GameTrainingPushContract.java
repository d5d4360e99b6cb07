/*
 * Declares the view callbacks and presenter actions for loading a single game or training session
 * that a push names, plus a hook to detach the view.
 */
package com.talsatec.athlete.push.presenters;

import com.talsatec.athlete.model.Game;
import com.talsatec.athlete.model.TrainingSessionWithId;

public interface GameTrainingPushContract {

    interface View {
        void showGame(Game game);

        void showTrainingSession(TrainingSessionWithId trainingSession);

        void onError();
    }

    interface Presenter {
        void obtainTrainingSession(int trainingId);

        void obtainGame(int gameId);

        void onDestroy();
    }
}
