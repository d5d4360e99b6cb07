package com.talsatec.views.login.data

import com.talsatec.views.login.model.UIOauthConfig

interface IOauthConfigRequester {
    /**
     * Throws LoginException when the organisation has no OAuth config.
     */
    @Throws(LoginException::class)
    suspend fun getOauthConfig(orgId: Int): UIOauthConfig
}
