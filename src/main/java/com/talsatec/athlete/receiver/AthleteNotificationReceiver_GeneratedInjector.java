/*
 * Declares the hook through which the receiver gets its fields injected.
 */
package com.talsatec.athlete.receiver;

public interface AthleteNotificationReceiver_GeneratedInjector {
  void injectAthleteNotificationReceiver(AthleteNotificationReceiver athleteNotificationReceiver);
}
