/*
 * Sets the viewModelFactory field of a ReportFragment to a ReportViewModelFactory taken from the
 * provider given at construction. The static injectViewModelFactory lets a caller set that field
 * with a factory it already holds.
 */
package com.talsatec.feature.reports.ui.fragment;

import com.talsatec.feature.reports.viewmodel.ReportViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<ReportViewModelFactory> viewModelFactoryProvider;

  public ReportFragment_MembersInjector(
      Provider<ReportViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<ReportViewModelFactory> viewModelFactoryProvider) {
    return new ReportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // The provider is queried on every injectMembers call, so whether fragments share one factory
    // depends on what that provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReportFragment instance,
      ReportViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
