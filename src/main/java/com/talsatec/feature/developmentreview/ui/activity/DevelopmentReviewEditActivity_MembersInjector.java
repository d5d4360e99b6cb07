/*
 * Fills the viewModelFactory field of a DevelopmentReviewEditActivity for Dagger. create wraps a
 * provider, and injectMembers pulls one factory from that provider and hands it to the static
 * setter.
 */
package com.talsatec.feature.developmentreview.ui.activity;

import com.talsatec.feature.developmentreview.viewmodel.DevelopmentReviewEditViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevelopmentReviewEditActivity_MembersInjector implements MembersInjector<DevelopmentReviewEditActivity> {
  private final Provider<DevelopmentReviewEditViewModelFactory> viewModelFactoryProvider;

  public DevelopmentReviewEditActivity_MembersInjector(
      Provider<DevelopmentReviewEditViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DevelopmentReviewEditActivity> create(
      Provider<DevelopmentReviewEditViewModelFactory> viewModelFactoryProvider) {
    return new DevelopmentReviewEditActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DevelopmentReviewEditActivity instance) {
    // The provider is queried on every injection, so whether activities share one factory depends
    // on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This assigns the field directly, so viewModelFactory must be visible to this package.
   */
  public static void injectViewModelFactory(DevelopmentReviewEditActivity instance,
      DevelopmentReviewEditViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
