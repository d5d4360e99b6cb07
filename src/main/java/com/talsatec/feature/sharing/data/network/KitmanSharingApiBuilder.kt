/*
 * Names KitmanSharingApi as the interface the base builder constructs, passing through the base
 * URL, the user agent and an optional auth token.
 */
package com.talsatec.feature.sharing.data.network

import com.talsatec.network.api.base.BaseApiBuilder

class KitmanSharingApiBuilder(baseUrl: String, userAgent: String, authToken: String?) :
    BaseApiBuilder<KitmanSharingApi>(baseUrl, userAgent, authToken) {

    override fun getApiInterface() = KitmanSharingApi::class.java

}
