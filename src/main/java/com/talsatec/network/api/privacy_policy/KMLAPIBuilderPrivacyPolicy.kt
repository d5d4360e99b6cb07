/*
 * Binds the shared API builder to the privacy-policy endpoint interface, so it produces a
 * KMLPrivacyPolicyAPI client.
 */
package com.talsatec.network.api.privacy_policy

import com.talsatec.network.api.base.BaseApiBuilder

class KMLAPIBuilderPrivacyPolicy(baseUrl: String, userAgent: String, authToken: String?) :
    BaseApiBuilder<KMLPrivacyPolicyAPI>(baseUrl, userAgent, authToken) {
    override fun getApiInterface(): Class<KMLPrivacyPolicyAPI> = KMLPrivacyPolicyAPI::class.java
}
