/*
 * Passes URL, user agent and optional token to the shared builder, naming the profile API
 * interface it builds.
 */
package com.talsatec.feature.profile.data.network

import com.talsatec.network.api.base.BaseApiBuilder

class AthleteProfileApiBuilder(
    baseUrl: String,
    userAgent: String,
    authToken: String?
) : BaseApiBuilder<AthleteProfileApi>(baseUrl, userAgent, authToken) {

    override fun getApiInterface(): Class<AthleteProfileApi> = AthleteProfileApi::class.java
}
