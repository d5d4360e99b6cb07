/*
 * Declares the one method a dependency-injection component uses to inject a
 * DevelopmentReviewCreateFragment.
 */
package com.talsatec.feature.developmentreview.ui.fragment;

public interface DevelopmentReviewCreateFragment_GeneratedInjector {
  void injectDevelopmentReviewCreateFragment(
      DevelopmentReviewCreateFragment developmentReviewCreateFragment);
}
