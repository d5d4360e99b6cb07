/*
 * Builds CalendarViewModel objects from two values supplied at call time plus injected
 * dependencies. The caller of get passes the two page positions, and the events use case and
 * string resource helper are resolved from providers on each call. newInstance then passes all
 * four to the constructor in its order. This class does not implement Dagger's Factory because its
 * get takes arguments; CalendarViewModelFactory_Impl delegates to it.
 */
package com.talsatec.feature.calendar.viewmodel;

import com.talsatec.feature.calendar.usecase.GetCalendarEventsUseCase;
import com.talsatec.views.common.resources.StringResourcesUtil;

import javax.inject.Provider;

public final class CalendarViewModel_Factory {
  private final Provider<GetCalendarEventsUseCase> getCalendarEventsUseCaseProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public CalendarViewModel_Factory(Provider<GetCalendarEventsUseCase> getCalendarEventsUseCaseProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.getCalendarEventsUseCaseProvider = getCalendarEventsUseCaseProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  /**
   * For example, get(0, 6) resolves both providers again and builds a view model with
   * positionStartPage 0 and positionEndPage 6. Nothing checks that the start is not after the end.
   */
  public CalendarViewModel get(int positionStartPage, int positionEndPage) {
    return newInstance(positionStartPage, positionEndPage, getCalendarEventsUseCaseProvider.get(), stringResourcesUtilProvider.get());
  }

  public static CalendarViewModel_Factory create(
      Provider<GetCalendarEventsUseCase> getCalendarEventsUseCaseProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new CalendarViewModel_Factory(getCalendarEventsUseCaseProvider, stringResourcesUtilProvider);
  }

  public static CalendarViewModel newInstance(int positionStartPage, int positionEndPage,
      GetCalendarEventsUseCase getCalendarEventsUseCase,
      StringResourcesUtil stringResourcesUtil) {
    return new CalendarViewModel(positionStartPage, positionEndPage, getCalendarEventsUseCase, stringResourcesUtil);
  }
}
