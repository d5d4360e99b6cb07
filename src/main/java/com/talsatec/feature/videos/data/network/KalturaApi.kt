/*
 * Declares two form-encoded POST calls: one fetches the flavor assets of an entry and the other
 * fetches a URL for an asset id. Both send the token as the ks field and send format 1 unless the
 * caller overrides it.
 */
package com.talsatec.feature.videos.data.network

import com.talsatec.feature.videos.data.network.model.KalturaFlavourAsset
import java.net.URL
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface KalturaApi {

    @FormUrlEncoded
    @POST("service/flavorasset/action/getByEntryId")
    suspend fun getFlavorAsset(
        @Field("entryId") entryId: String,
        @Field("ks") token: String,
        @Field("format") format: Int = 1
    ): List<KalturaFlavourAsset>

    @FormUrlEncoded
    @POST("service/flavorasset/action/getUrl")
    suspend fun getDownloadUrl(
        @Field("id") id: String,
        @Field("ks") token: String,
        @Field("forceProxy") forceProxy: Boolean = false,
        @Field("format") format: Int = 1
    ): URL
}
