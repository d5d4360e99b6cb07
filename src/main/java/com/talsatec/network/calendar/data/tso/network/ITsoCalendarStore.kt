/*
 * Contract for loading the external calendar's events, taking no filter arguments.
 */
package com.talsatec.network.calendar.data.tso.network

import com.talsatec.network.calendar.data.tso.model.TsoCalendarEvent

interface ITsoCalendarStore {

  suspend fun getEvents(): List<TsoCalendarEvent>

}
