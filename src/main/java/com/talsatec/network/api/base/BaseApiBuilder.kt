/*
 * Builds a Retrofit implementation of the interface a subclass names, after pointing the shared
 * RetrofitManager at this builder's base URL and a TalsaTecAuthInterceptor made from its user
 * agent, token, org and squad ids.
 */
package com.talsatec.network.api.base

abstract class BaseApiBuilder<T>(
    private val baseUrl: String,
    private val userAgent: String,
    private val authToken: String?
) {

    companion object {
        const val HTTP_AUTHORIZATION = "Authorization"
        const val HTTP_X_AUTH_TOKEN = "X-auth_token"
    }

    abstract fun getApiInterface(): Class<T>

    fun createApi(orgId: Int = -1, squadId: Int = -1): T {
        return RetrofitManager.getKitmanInstance(
            userAgent = userAgent,
            baseUrl = baseUrl,
            authToken = authToken,
            orgId = orgId,
            squadId = squadId
        ).retrofit.create(getApiInterface())
    }

}
