package com.talsatec.feature.sharing.data.network

import com.talsatec.data.common.model.User
import com.talsatec.data.common.model.sharing.SharingOrganisation
import com.talsatec.data.common.model.sharing.SharingRequestPost
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

/**
 * One shared instance holds the provider and dispatcher used for every sharing call.
 */
@Singleton
class SharingStore @Inject constructor(
    private val kitmanSharingProvider: ApiProvider<KitmanSharingApi, User>,
    private val dispatcher: CoroutineDispatcher,
) : ISharingStore {
    /**
     * Request a Two Factor Auth Code for the logged in user
     *
     * @return Boolean value of if API call was successful
     */
    override suspend fun requestTwoFactorAuthCode(): Boolean {
        return coroutineWithAsyncApi(kitmanSharingProvider, dispatcher) {
            try {
                // Only an exact 200 status is treated as success, so 201 or 204 from this endpoint
                // would report failure.
                return@coroutineWithAsyncApi it.requestAuthCode().code() == 200
            } catch (t: Exception) {
                Timber.e(t, "Error when requesting two factor auth code")
                return@coroutineWithAsyncApi false
            }
        }
    }

    /**
     * Post Two Factor Auth Code to API layer
     *
     * @return Boolean value of if API call was successful
     */
    override suspend fun postTwoFactorAuthCode(authCode: String): Boolean {
        return coroutineWithAsyncApi(kitmanSharingProvider, dispatcher) {
            try {
                // Only HTTP 200 counts as success; any other status, including other 2xx codes,
                // returns false rather than throwing.
                return@coroutineWithAsyncApi it.submitAuthCode(authCode).code() == 200
            } catch (t: Exception) {
                Timber.e(t, "Error when posting two factor auth code")
                return@coroutineWithAsyncApi false
            }
        }
    }

    /**
     * Get all sharing organisations
     *
     * @return List of SharingOrganisation from API, or an empty list on error
     */
    override suspend fun getOrganisations(): List<SharingOrganisation> {
        return coroutineWithAsyncApi(kitmanSharingProvider, dispatcher) {
            try {
                // Failures yield an empty list, so callers cannot tell an error apart from having
                // no organisations.
                it.getOrganisations()
            } catch (t: Exception) {
                Timber.e(t, "Error when getting organisations")
                emptyList<SharingOrganisation>()
            }
        }
    }

    /**
     * Submit sharing request with the selected organisation and the date it was left
     *
     * @return Boolean value of if API call was successful
     */
    override suspend fun submitSharingRequest(
        orgId: Int,
        leftAtDate: String
    ): Boolean {
        return coroutineWithAsyncApi(kitmanSharingProvider, dispatcher) {
            try {
                // Consent is always sent as true; callers only choose the organisation and the
                // leftAt date string, which is passed through unvalidated.
                return@coroutineWithAsyncApi it.postSharingRequest(
                    SharingRequestPost(
                        orgId = orgId,
                        sharingConsentGiven = true,
                        leftAt = leftAtDate
                    )
                ).code() == 200
            } catch (t: Exception) {
                Timber.e(t, "Error when submitting sharing request")
                return@coroutineWithAsyncApi false
            }
        }
    }
}
