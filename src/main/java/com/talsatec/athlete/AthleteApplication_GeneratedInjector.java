/*
 * Declares the one call that fills an AthleteApplication's injected fields.
 */
package com.talsatec.athlete;

public interface AthleteApplication_GeneratedInjector {
  void injectAthleteApplication(AthleteApplication athleteApplication);
}
