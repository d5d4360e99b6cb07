/*
 * Suspending sharing operations: request and verify a two-factor code, fetch organisations, and
 * submit a sharing request for an organisation.
 */
package com.talsatec.feature.sharing.data.network

import com.talsatec.data.common.model.sharing.SharingOrganisation

interface ISharingStore {

    suspend fun requestTwoFactorAuthCode(): Boolean
    suspend fun postTwoFactorAuthCode(authCode: String): Boolean
    suspend fun getOrganisations(): List<SharingOrganisation>
    suspend fun submitSharingRequest(orgId: Int, leftAtDate: String): Boolean

}
