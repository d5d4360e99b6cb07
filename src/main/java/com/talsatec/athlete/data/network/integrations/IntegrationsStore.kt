/*
 * Implements IIntegrationsStore by running each call's block through coroutineWithAsyncApi on
 * integrationsProvider with the injected dispatcher; the block receives the TalsaTecAPI as it.
 */
package com.talsatec.athlete.data.network.integrations

import com.talsatec.data.common.model.User
import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.integrations.model.Integration
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class IntegrationsStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val integrationsProvider: ApiProvider<TalsaTecAPI, User>
) : IIntegrationsStore {

    override suspend fun getIntegrations(): List<Integration> =
        integrationsProvider.coroutineWithAsyncApi(dispatcher) {
            it.getIntegrations().integrations
        }

    override suspend fun removeIntegration(integrationName: String): Boolean =
        integrationsProvider.coroutineWithAsyncApi(dispatcher) {
            // True only for a 2xx response; the status and body of a failed response are
            // discarded.
            it.removeIntegration(integrationName).isSuccessful
        }

    override suspend fun getRedirectUrl(id: Long): String? =
        integrationsProvider.coroutineWithAsyncApi(dispatcher) {
            // Retrofit's body() is null for unsuccessful responses, so any failure status yields
            // null; string() reads the whole body as text.
            it.getIntegrationRedirectUrl(id).body()?.string()
        }
}
