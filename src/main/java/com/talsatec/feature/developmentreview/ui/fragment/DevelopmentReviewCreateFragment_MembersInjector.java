/*
 * Fills the viewModelFactory field of a DevelopmentReviewCreateFragment for Dagger. create wraps a
 * provider, and injectMembers pulls one factory from that provider and passes it to the static
 * setter.
 */
package com.talsatec.feature.developmentreview.ui.fragment;

import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewCreateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevelopmentReviewCreateFragment_MembersInjector implements MembersInjector<DevelopmentReviewCreateFragment> {
  private final Provider<DevelopmentReviewCreateViewModelFactory> viewModelFactoryProvider;

  public DevelopmentReviewCreateFragment_MembersInjector(
      Provider<DevelopmentReviewCreateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DevelopmentReviewCreateFragment> create(
      Provider<DevelopmentReviewCreateViewModelFactory> viewModelFactoryProvider) {
    return new DevelopmentReviewCreateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DevelopmentReviewCreateFragment instance) {
    // The provider is queried on every injection, so whether fragments share one factory depends
    // on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This assigns the field directly, so viewModelFactory must be visible to this package.
   */
  public static void injectViewModelFactory(DevelopmentReviewCreateFragment instance,
      DevelopmentReviewCreateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
