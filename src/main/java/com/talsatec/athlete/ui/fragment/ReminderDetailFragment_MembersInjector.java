/*
 * Fills ReminderDetailFragment's single injected field, its ReminderViewModelFactory, from a
 * Dagger provider.
 */
package com.talsatec.athlete.ui.fragment;

import com.talsatec.athlete.viewmodel.ReminderViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ReminderDetailFragment_MembersInjector implements MembersInjector<ReminderDetailFragment> {
  private final Provider<ReminderViewModelFactory> viewModelFactoryProvider;

  public ReminderDetailFragment_MembersInjector(
      Provider<ReminderViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReminderDetailFragment> create(
      Provider<ReminderViewModelFactory> viewModelFactoryProvider) {
    return new ReminderDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Takes a value from the provider on each call; whether that is a new or a shared factory
  // depends on how the provider is bound.
  @Override
  public void injectMembers(ReminderDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the package-access field directly.
  public static void injectViewModelFactory(ReminderDetailFragment instance,
      ReminderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
