/*
 * Fetches an athlete's linked injuries as raw response text from the organisation's "injuries"
 * data source.
 */
package com.talsatec.network.api.injury

import com.talsatec.network.api.TalsaTecAPI

class InjuryRequest(private val talsaTecAPI: TalsaTecAPI) {

    /**
     * Gives null for a non-successful response, a missing body, or any exception the call throws,
     * since runCatching turns every failure into null.
     */
    suspend fun getLinkedInjuries(orgId: Int, athleteId: Int): String? = runCatching {
        talsaTecAPI.getDataSource(orgId, INJURY_DATA_SOURCE, athleteId).let { response ->
            if (response.isSuccessful) response.body()?.string() else null
        }
    }.getOrNull()

    companion object {
        private const val INJURY_DATA_SOURCE = "injuries"
    }
}
