/*
 * Implements CalendarViewModelFactory by forwarding the two page positions to
 * CalendarViewModel_Factory, which supplies the injected dependencies. Both static methods wrap
 * one new instance in an InstanceFactory and differ only in the Provider type they return, so the
 * graph hands out that same factory object each time.
 */
package com.talsatec.feature.calendar.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CalendarViewModelFactory_Impl implements CalendarViewModelFactory {
  private final CalendarViewModel_Factory delegateFactory;

  CalendarViewModelFactory_Impl(CalendarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarViewModel create(int positionStartPage, int positionEndPage) {
    // The page positions are passed through unchanged; no range check is done here.
    return delegateFactory.get(positionStartPage, positionEndPage);
  }

  public static Provider<CalendarViewModelFactory> create(
      CalendarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CalendarViewModelFactory> createFactoryProvider(
      CalendarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarViewModelFactory_Impl(delegateFactory));
  }
}
