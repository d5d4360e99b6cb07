/*
 * Serves canned TSO calendar events from a bundled asset instead of the network. getEvents reads
 * the asset text on the injected dispatcher and has Gson parse it as a list of TsoCalendarEvent.
 */
package com.talsatec.feature.calendar.data.tso

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.network.calendar.data.tso.model.TsoCalendarEvent
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore
import com.talsatec.network.common.utils.readAssetFile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

private const val JSON_CALENDAR_GET_EVENTS_RESPONSE = "tso_calendar_get_events.xml"

class MockTsoCalendarStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val application: Application,
    private val gson: Gson
) : ITsoCalendarStore {

    override suspend fun getEvents(): List<TsoCalendarEvent> = withContext(dispatcher) {
        // The anonymous TypeToken keeps the generic element type at runtime, so Gson builds
        // TsoCalendarEvent objects rather than maps.
        gson.fromJson(
            application.readAssetFile(JSON_CALENDAR_GET_EVENTS_RESPONSE),
            object : TypeToken<List<TsoCalendarEvent>>() {}.type
        )
    }
}
