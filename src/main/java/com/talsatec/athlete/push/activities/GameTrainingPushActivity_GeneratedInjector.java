/*
 * Declares the hook that fills a GameTrainingPushActivity's injected fields.
 */
package com.talsatec.athlete.push.activities;

public interface GameTrainingPushActivity_GeneratedInjector {
  void injectGameTrainingPushActivity(GameTrainingPushActivity gameTrainingPushActivity);
}
