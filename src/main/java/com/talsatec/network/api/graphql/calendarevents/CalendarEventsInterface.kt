/*
 * Callback contract through which CalendarEventsRequest reports a calendar events query outcome.
 */
package com.talsatec.network.api.graphql.calendarevents

import com.apollographql.apollo.exception.ApolloException
import com.talsatec.network.common.testing.ExcludeJavaFromJacocoGeneratedReport

@ExcludeJavaFromJacocoGeneratedReport
interface CalendarEventsInterface {

    fun onCalendarEventsRequestSuccessful(response: String)

    /**
     * Receives network or parse failures and HTTP errors other than 401.
     */
    fun onCalendarEventsRequestError(error: ApolloException)

    fun onCalendarEventsRequestUnauthorized()
}
