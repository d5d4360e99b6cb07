/*
 * Fetches TSO calendar events on the injected dispatcher, using whatever API the ApiProvider
 * currently supplies for TsoAuth.
 */
package com.talsatec.feature.calendar.data.tso

import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.calendar.data.tso.model.TsoCalendarEvent
import com.talsatec.network.calendar.data.tso.network.ITsoCalendarStore
import com.talsatec.network.calendar.data.tso.network.TsoCalendarApi
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TsoCalendarStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val tsoCalendarApiProvider: ApiProvider<TsoCalendarApi, TsoAuth>
) : ITsoCalendarStore {

    override suspend fun getEvents(): List<TsoCalendarEvent> =
        withContext(dispatcher) {
            // When the provider returns no API, the result is an empty list rather than an error.
            // Callers therefore see the same result for an unavailable API and an empty calendar.
            tsoCalendarApiProvider.getApi()?.getEvents() ?: emptyList()
        }
}
