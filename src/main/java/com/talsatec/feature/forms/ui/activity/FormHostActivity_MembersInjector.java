/*
 * Sets the formHostViewModelFactory field of FormHostActivity. injectMembers takes a
 * FormHostViewModelFactory from the stored provider on each call and hands it to the static
 * injectFormHostViewModelFactory, which assigns the field directly. That field must be reachable
 * from this package.
 */
package com.talsatec.feature.forms.ui.activity;

import com.talsatec.feature.forms.viewmodel.FormHostViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormHostActivity_MembersInjector implements MembersInjector<FormHostActivity> {
  private final Provider<FormHostViewModelFactory> formHostViewModelFactoryProvider;

  public FormHostActivity_MembersInjector(
      Provider<FormHostViewModelFactory> formHostViewModelFactoryProvider) {
    this.formHostViewModelFactoryProvider = formHostViewModelFactoryProvider;
  }

  public static MembersInjector<FormHostActivity> create(
      Provider<FormHostViewModelFactory> formHostViewModelFactoryProvider) {
    return new FormHostActivity_MembersInjector(formHostViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FormHostActivity instance) {
    // The provider is asked for a factory on every injection, so each activity gets whatever
    // instance the provider returns at that moment.
    injectFormHostViewModelFactory(instance, formHostViewModelFactoryProvider.get());
  }

  /**
   * The static form lets a caller, such as a test, assign a factory instance without going through
   * a provider.
   */
  public static void injectFormHostViewModelFactory(FormHostActivity instance,
      FormHostViewModelFactory formHostViewModelFactory) {
    instance.formHostViewModelFactory = formHostViewModelFactory;
  }
}
