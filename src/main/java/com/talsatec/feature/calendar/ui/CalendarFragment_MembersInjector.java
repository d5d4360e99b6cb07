/*
 * Injects a CalendarViewModelFactory into a CalendarFragment. injectMembers resolves the factory
 * from the provider and writes it to the fragment's viewModelFactory field through the static
 * helper.
 */
package com.talsatec.feature.calendar.ui;

import com.talsatec.feature.calendar.viewmodel.CalendarViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarViewModelFactory> viewModelFactoryProvider;

  public CalendarFragment_MembersInjector(
      Provider<CalendarViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<CalendarViewModelFactory> viewModelFactoryProvider) {
    return new CalendarFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CalendarFragment instance,
      CalendarViewModelFactory viewModelFactory) {
    // This is a direct field assignment, so the field must be visible from this package. It is set
    // after the fragment has been constructed, not in its constructor.
    instance.viewModelFactory = viewModelFactory;
  }
}
