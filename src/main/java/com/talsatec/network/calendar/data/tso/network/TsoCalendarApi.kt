/*
 * Retrofit interface: one suspending GET that deserializes the event list from the JSON.
 */
package com.talsatec.network.calendar.data.tso.network

import com.talsatec.network.calendar.data.tso.model.TsoCalendarEvent

import retrofit2.http.GET

interface TsoCalendarApi {

  @GET("/api/External/Events")
  suspend fun getEvents(): List<TsoCalendarEvent>

}
