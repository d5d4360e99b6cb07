/*
 * Adapts a DevelopmentReviewCreateViewModel_Factory to the DevelopmentReviewCreateViewModelFactory
 * interface. Callers pass only the active team id known at runtime, and the wrapped factory adds
 * the injected use cases.
 */
package com.talsatec.feature.developmentreview.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DevelopmentReviewCreateViewModelFactory_Impl implements DevelopmentReviewCreateViewModelFactory {
  private final DevelopmentReviewCreateViewModel_Factory delegateFactory;

  DevelopmentReviewCreateViewModelFactory_Impl(
      DevelopmentReviewCreateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DevelopmentReviewCreateViewModel create(long activeTeamId) {
    // Each call builds a new view model. The team id is passed through unchanged, and the use
    // cases come from the delegate's providers.
    return delegateFactory.get(activeTeamId);
  }

  public static Provider<DevelopmentReviewCreateViewModelFactory> create(
      DevelopmentReviewCreateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevelopmentReviewCreateViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Works like create, but is typed for Dagger's own Provider. Both wrap one fixed adapter
   * instance, so every get on the result returns that same object.
   */
  public static dagger.internal.Provider<DevelopmentReviewCreateViewModelFactory> createFactoryProvider(
      DevelopmentReviewCreateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevelopmentReviewCreateViewModelFactory_Impl(delegateFactory));
  }
}
