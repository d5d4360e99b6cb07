/*
 * Sets the reentryViewModelFactory field on a ReentryDialogFragment built elsewhere. create and
 * the constructor only store the provider, so nothing is fetched until injectMembers runs.
 * injectMembers takes one value from the provider per call and passes it to the static setter.
 */
package com.talsatec.feature.forms.ui.fragment;

import com.talsatec.feature.forms.viewmodel.ReentryViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReentryDialogFragment_MembersInjector implements MembersInjector<ReentryDialogFragment> {
  private final Provider<ReentryViewModelFactory> reentryViewModelFactoryProvider;

  public ReentryDialogFragment_MembersInjector(
      Provider<ReentryViewModelFactory> reentryViewModelFactoryProvider) {
    this.reentryViewModelFactoryProvider = reentryViewModelFactoryProvider;
  }

  public static MembersInjector<ReentryDialogFragment> create(
      Provider<ReentryViewModelFactory> reentryViewModelFactoryProvider) {
    return new ReentryDialogFragment_MembersInjector(reentryViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReentryDialogFragment instance) {
    // Each call fetches a value afresh, so two injected dialogs share a factory only if the
    // provider returns the same one.
    injectReentryViewModelFactory(instance, reentryViewModelFactoryProvider.get());
  }

  public static void injectReentryViewModelFactory(ReentryDialogFragment instance,
      ReentryViewModelFactory reentryViewModelFactory) {
    instance.reentryViewModelFactory = reentryViewModelFactory;
  }
}
