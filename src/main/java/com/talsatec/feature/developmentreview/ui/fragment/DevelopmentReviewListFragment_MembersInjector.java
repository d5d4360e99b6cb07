/*
 * Fills the viewModelFactory field of a DevelopmentReviewListFragment for Dagger. create wraps a
 * provider, and injectMembers pulls one factory from that provider and hands it to the static
 * setter.
 */
package com.talsatec.feature.developmentreview.ui.fragment;

import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevelopmentReviewListFragment_MembersInjector implements MembersInjector<DevelopmentReviewListFragment> {
  private final Provider<DevelopmentReviewListViewModelFactory> viewModelFactoryProvider;

  public DevelopmentReviewListFragment_MembersInjector(
      Provider<DevelopmentReviewListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DevelopmentReviewListFragment> create(
      Provider<DevelopmentReviewListViewModelFactory> viewModelFactoryProvider) {
    return new DevelopmentReviewListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DevelopmentReviewListFragment instance) {
    // The provider is queried on every injection, so whether fragments share one factory depends
    // on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This assigns the field directly, so viewModelFactory must be visible to this package.
   */
  public static void injectViewModelFactory(DevelopmentReviewListFragment instance,
      DevelopmentReviewListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
