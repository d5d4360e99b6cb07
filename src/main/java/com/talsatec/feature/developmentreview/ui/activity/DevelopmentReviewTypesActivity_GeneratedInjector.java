/*
 * Declares the one method a dependency-injection component uses to inject a
 * DevelopmentReviewTypesActivity.
 */
package com.talsatec.feature.developmentreview.ui.activity;

public interface DevelopmentReviewTypesActivity_GeneratedInjector {
  void injectDevelopmentReviewTypesActivity(
      DevelopmentReviewTypesActivity developmentReviewTypesActivity);
}
