/*
 * Stands in for the sharing store with canned results. Each call except requestTwoFactorAuthCode
 * first suspends for a fixed delay. Organisations are parsed with Gson from a bundled asset file.
 */
package com.talsatec.feature.sharing.data.network

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.data.common.model.sharing.SharingOrganisation
import com.talsatec.data.common.model.sharing.SharingRequestPost
import com.talsatec.data.common.utils.readAssetFile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MockSharingStore @Inject constructor(
        private val application: Application,
        private val gson: Gson
) : ISharingStore {

    /**
     * Succeeds immediately, with no delay.
     */
    override suspend fun requestTwoFactorAuthCode(): Boolean = true

    override suspend fun postTwoFactorAuthCode(authCode: String) = run {
        delay(DELAY)
        // Only the exact constant code is accepted, and any other string returns false.
        authCode == VALID_AUTH_CODE
    }

    /**
     * The reified type lets the anonymous TypeToken capture the full generic type, such as
     * List<SharingOrganisation>, for Gson.
     */
    private inline fun <reified T> Gson.fromJson(json: String): T =
            fromJson(json, object : TypeToken<T>() {}.type)

    override suspend fun getOrganisations(): List<SharingOrganisation> = run {
        delay(DELAY)
        // The asset read and parse run on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            gson.fromJson(application.readAssetFile(JSON_MOCKED_RESPONSE))
        }
    }

    override suspend fun submitSharingRequest(orgId: Int, leftAtDate: String): Boolean = run {
        delay(DELAY)
        // An orgId of 0 or below yields false, and 1 or above yields true.
        SharingRequestPost(orgId, true, leftAtDate).orgId >= 1
    }
}

/**
 * A delay of one second, in milliseconds.
 */
private const val DELAY = 1000L

private const val VALID_AUTH_CODE = "123456"
private const val JSON_MOCKED_RESPONSE = "list_organisations.json"
