/*
 * Declares the hook through which a CalendarFragment receives its injected members.
 */
package com.talsatec.feature.calendar.ui;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
