/*
 * Supplies the Kaltura video API client, built by KalturaApiBuilder with no settings.
 */
package com.talsatec.athlete.account

import com.talsatec.feature.videos.data.network.KalturaApi
import com.talsatec.feature.videos.data.network.KalturaApiBuilder
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.api.ApiProvider
import javax.inject.Inject

class KalturaApiCreator @Inject constructor() : ApiProvider.ApiCreator<KalturaApi, TsoAuth> {
    /**
     * The return type is non-null, so a client is built on every call, with or without a TsoAuth
     * session.
     */
    override fun createApi(value: TsoAuth?): KalturaApi =
        KalturaApiBuilder().createApi()
}
