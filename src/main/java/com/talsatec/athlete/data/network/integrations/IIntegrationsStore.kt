/*
 * Contract for listing integrations, removing one by name and looking up a redirect URL by id.
 */
package com.talsatec.athlete.data.network.integrations

import com.talsatec.network.api.integrations.model.Integration

interface IIntegrationsStore {

    suspend fun getIntegrations(): List<Integration>

    suspend fun removeIntegration(integrationName: String): Boolean

    suspend fun getRedirectUrl(id: Long): String?
}
