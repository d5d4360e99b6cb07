/*
 * Fetches the integrations list from the store on the injected dispatcher. It keeps only entries
 * that are allowed and belong to the currently selected org and squad, and maps each one to its UI
 * model.
 */
package com.talsatec.athlete.usecase

import com.talsatec.athlete.api.extension.toIntegrationUI
import com.talsatec.athlete.data.network.integrations.IIntegrationsStore
import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.ui.model.IntegrationUI
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetIntegrationsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val integrationsStore: IIntegrationsStore,
    private val userManager: UserManager
) {

    @Throws(java.io.IOException::class)
    suspend operator fun invoke(): List<IntegrationUI> {
        return withContext(dispatcher) {
            try {
                // Both ids are read once before the fetch, so the filter compares every
                // integration against the same org and squad pair.
                val orgId = userManager.currentlySelectedOrgId
                val squadId = userManager.currentlySelectedSquadId
                integrationsStore
                    .getIntegrations()
                    .filter { it.allowIntegration && it.orgId == orgId && it.squadId == squadId }
                    .map { it.toIntegrationUI() }
            } catch (e: retrofit2.HttpException) {
                // Only HTTP errors are logged here and rethrown as IOException, which matches the
                // declared throws. Any other exception from the store propagates unchanged.
                Timber.e(e, "Could not fetch integrations list")
                throw IOException(e)
            }
        }
    }
}
