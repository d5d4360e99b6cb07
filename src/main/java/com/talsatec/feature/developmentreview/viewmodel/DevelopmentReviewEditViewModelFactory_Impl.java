/*
 * Adapts DevelopmentReviewEditViewModel_Factory to the DevelopmentReviewEditViewModelFactory
 * interface. Callers supply only a review id and a last-update value, and the wrapped factory adds
 * the injected use cases.
 */
package com.talsatec.feature.developmentreview.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DevelopmentReviewEditViewModelFactory_Impl implements DevelopmentReviewEditViewModelFactory {
  private final DevelopmentReviewEditViewModel_Factory delegateFactory;

  DevelopmentReviewEditViewModelFactory_Impl(
      DevelopmentReviewEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DevelopmentReviewEditViewModel create(long developmentReviewId, long lastUpdate) {
    // Both longs are forwarded in the same order. Because they share a type, swapping them would
    // still compile.
    return delegateFactory.get(developmentReviewId, lastUpdate);
  }

  public static Provider<DevelopmentReviewEditViewModelFactory> create(
      DevelopmentReviewEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevelopmentReviewEditViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Like create, this wraps one fixed instance, so get on the returned provider always yields that
   * same adapter.
   */
  public static dagger.internal.Provider<DevelopmentReviewEditViewModelFactory> createFactoryProvider(
      DevelopmentReviewEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevelopmentReviewEditViewModelFactory_Impl(delegateFactory));
  }
}
