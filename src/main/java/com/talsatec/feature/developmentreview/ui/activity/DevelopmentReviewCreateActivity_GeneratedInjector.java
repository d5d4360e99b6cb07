/*
 * Declares the one method a dependency-injection component uses to inject a
 * DevelopmentReviewCreateActivity.
 */
package com.talsatec.feature.developmentreview.ui.activity;

public interface DevelopmentReviewCreateActivity_GeneratedInjector {
  void injectDevelopmentReviewCreateActivity(
      DevelopmentReviewCreateActivity developmentReviewCreateActivity);
}
