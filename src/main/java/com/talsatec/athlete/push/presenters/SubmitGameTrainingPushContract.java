/*
 * Declares the view callbacks and presenter actions for sending an athlete's effort rating for a
 * game, or for an attended or missed training session.
 */
package com.talsatec.athlete.push.presenters;

public interface SubmitGameTrainingPushContract {

    interface View {
        void onGameSubmitted();
        void onTrainingSessionSubmitted(boolean attended);
        void onSubmitError();
    }

    interface Presenter {
        void submitGame(int trainingSessionId, int rpe, int duration);
        void submitTrainingSession(int trainingSessionId, int rpe, int rating, int duration);
        void submitUnattendedTrainingSession(int trainingSessionId, int reason);
        void onDestroy();
    }
}
