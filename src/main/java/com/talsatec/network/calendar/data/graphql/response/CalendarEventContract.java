/*
 * Callback contract for reporting the outcome of a calendar event fetch: an unauthorized response,
 * an error carrying a KitmanError, an empty result, or the list of events.
 */
package com.talsatec.network.calendar.data.graphql.response;

import com.talsatec.network.KitmanError;
import com.talsatec.network.calendar.data.graphql.model.CalendarEvent;
import com.talsatec.network.common.testing.ExcludeJavaFromJacocoGeneratedReport;

import java.util.ArrayList;

@ExcludeJavaFromJacocoGeneratedReport
public interface CalendarEventContract {

    void unauthorized();
    void eventFetchError(KitmanError error);
    void noEventsFound();
    void calendarEvents(ArrayList<CalendarEvent> calendarEvents );

}
