/*
 * Reads state names from a bundled JSON asset and caches them as Choice items whose label and
 * value are both the name; the singleton scope shares the cache.
 */
package com.talsatec.views.templateui.utils

import android.app.Application
import com.google.gson.Gson
import com.talsatec.views.templateui.model.Choice
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatesHelper @Inject constructor(
    private val application: Application,
    private val gson: Gson
) {
    private var statesList: List<Choice> = emptyList()

    fun getStatesList(): List<Choice> {
        // The asset is read only while the cache is empty, so null or empty parse results cause a
        // reread on the next call.
        if (statesList.isEmpty()) {
            val statesJsonString = application.applicationContext.assets.open(STATES_JSON).bufferedReader().use { it.readText() }
            // For example, {"states":["Ohio"]} gives Choice(label = "Ohio", value = "Ohio").
            statesList = gson.fromJson(statesJsonString, StatesAsset::class.java)?.states
                ?.map { Choice(label = it, value = it) }
                .orEmpty()
        }
        return statesList
    }

    private data class StatesAsset(val states: List<String>)

    companion object {
        private const val STATES_JSON = "usa_states.json"
        private const val STATES = "usa_states"
    }
}
