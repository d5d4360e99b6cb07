/*
 * Builds AwsApi by handing its interface class to the shared base builder with a base URL.
 */
package com.talsatec.feature.forms.data.network

import com.talsatec.network.api.base.DefaultBaseApiBuilder

class AwsApiBuilder(baseUrl: String) : DefaultBaseApiBuilder<AwsApi>(baseUrl) {
    override fun getApiInterface(): Class<AwsApi> {
        return AwsApi::class.java
    }
}
