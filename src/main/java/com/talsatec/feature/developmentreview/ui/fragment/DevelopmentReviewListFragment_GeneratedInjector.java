/*
 * Declares the one method a dependency-injection component uses to inject a
 * DevelopmentReviewListFragment.
 */
package com.talsatec.feature.developmentreview.ui.fragment;

public interface DevelopmentReviewListFragment_GeneratedInjector {
  void injectDevelopmentReviewListFragment(
      DevelopmentReviewListFragment developmentReviewListFragment);
}
