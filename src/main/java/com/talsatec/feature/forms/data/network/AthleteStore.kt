/*
 * Looks up one athlete by id by fetching every athlete in the org whose id comes from the user
 * provider, then filtering locally. The call runs through the forms API provider on the injected
 * dispatcher.
 */
package com.talsatec.feature.forms.data.network

import com.talsatec.data.common.model.Athlete
import com.talsatec.data.common.model.User
import com.talsatec.feature.forms.util.awaitFirstOrgId
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class AthleteStore @Inject constructor(
    private val formsApiProvider: ApiProvider<KitmanFormsApi, User>,
    private val userProvider: ApiProvider.NullableBoxSubjectProvider<User>,
    private val dispatcher: CoroutineDispatcher,
) : IAthleteStore {

    override suspend fun getAthlete(athleteId: Int): Athlete? =
        formsApiProvider.coroutineWithAsyncApi(dispatcher) { api: KitmanFormsApi ->
            val orgId = userProvider.awaitFirstOrgId()
            val response = api.getAllAthletesInOrg(orgId)
            // Null when no athlete in the org has this id; the full list is downloaded on every
            // lookup.
            response.athletes.firstOrNull { it.id == athleteId }
        }
}
