/*
 * Declares the one method a dependency-injection component uses to inject a
 * DevelopmentReviewEditActivity.
 */
package com.talsatec.feature.developmentreview.ui.activity;

public interface DevelopmentReviewEditActivity_GeneratedInjector {
  void injectDevelopmentReviewEditActivity(
      DevelopmentReviewEditActivity developmentReviewEditActivity);
}
