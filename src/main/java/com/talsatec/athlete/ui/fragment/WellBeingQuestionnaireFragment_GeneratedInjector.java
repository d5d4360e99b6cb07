/*
 * Declares the single method that Hilt's component uses to inject a
 * WellBeingQuestionnaireFragment.
 */
package com.talsatec.athlete.ui.fragment;

public interface WellBeingQuestionnaireFragment_GeneratedInjector {
  void injectWellBeingQuestionnaireFragment(
      WellBeingQuestionnaireFragment wellBeingQuestionnaireFragment);
}
