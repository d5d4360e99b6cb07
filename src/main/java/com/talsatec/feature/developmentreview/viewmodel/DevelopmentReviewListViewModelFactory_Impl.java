/*
 * Adapts DevelopmentReviewListViewModel_Factory to the DevelopmentReviewListViewModelFactory
 * interface. Callers pass only a first-load flag, and the wrapped factory supplies the five
 * injected dependencies.
 */
package com.talsatec.feature.developmentreview.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DevelopmentReviewListViewModelFactory_Impl implements DevelopmentReviewListViewModelFactory {
  private final DevelopmentReviewListViewModel_Factory delegateFactory;

  DevelopmentReviewListViewModelFactory_Impl(
      DevelopmentReviewListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DevelopmentReviewListViewModel create(boolean isFirstLoad) {
    // Returns a new view model on each call, with the flag forwarded exactly as given.
    return delegateFactory.get(isFirstLoad);
  }

  public static Provider<DevelopmentReviewListViewModelFactory> create(
      DevelopmentReviewListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevelopmentReviewListViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Like create, this wraps a single adapter instance, so every get returns the same object.
   */
  public static dagger.internal.Provider<DevelopmentReviewListViewModelFactory> createFactoryProvider(
      DevelopmentReviewListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevelopmentReviewListViewModelFactory_Impl(delegateFactory));
  }
}
