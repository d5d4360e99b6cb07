/*
 * Declares a suspending OAuth config lookup by organisation id whose result may be null.
 */
package com.talsatec.views.login.data

import com.talsatec.views.login.model.UIOauthConfig

interface IOauthConfigRetrievalStore {
    suspend fun getOauthConfig(orgId: Int): UIOauthConfig?
}
