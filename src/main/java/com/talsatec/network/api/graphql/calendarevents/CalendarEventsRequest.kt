/*
 * Runs the calendar events GraphQL query asynchronously on a supplied Apollo client and reports
 * through CalendarEventsInterface. Results are serialized to a JSON string with Gson. A 401
 * triggers the unauthorized callback; other failures reach the error callback.
 */
package com.talsatec.network.api.graphql.calendarevents

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.google.gson.Gson
import com.talsatec.network.common.testing.ExcludeJavaFromJacocoGeneratedReport
import unnamed.FetchCalendarsQuery

@ExcludeJavaFromJacocoGeneratedReport
class CalendarEventsRequest(private val client: ApolloClient, val calendarEventsInterface: CalendarEventsInterface) {
    fun getCalendarEvents(startDate: String, endDate: String, squadID: Int, orgID: Int) {
        val call =  client.query(
            FetchCalendarsQuery(startDate, endDate, squadID, orgID)
        )
        call?.enqueue(object : ApolloCall.Callback<FetchCalendarsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                calendarEventsInterface.onCalendarEventsRequestError(e)
                e.printStackTrace()
            }

            override fun onResponse(response: Response<FetchCalendarsQuery.Data>) {
                // A response without data triggers no callback at all.
                response.data?.let {
                    // Only the first organisation's events are used, and the generated model is
                    // turned into JSON so the listener gets plain text.
                    val events: String = Gson().toJson(it.currentUser().organisations()[0].calendar().events())
                    calendarEventsInterface.onCalendarEventsRequestSuccessful(events)
                }
            }

            override fun onHttpError(e: ApolloHttpException) {
                if (e.code() == 401)
                    calendarEventsInterface.onCalendarEventsRequestUnauthorized()
                else
                    super.onHttpError(e)
            }
        })
    }
}
