/*
 * Fetches an athlete profile over the network and parses it with custom Gson adapters. Any
 * failure, whether an error status or an empty body, becomes an IOException.
 */
package com.talsatec.feature.profile.data.network

import com.google.gson.GsonBuilder
import com.talsatec.feature.profile.data.ContentTypeAdapter
import com.talsatec.feature.profile.data.SectionTypeDeserializer
import com.talsatec.feature.profile.data.model.AthleteProfile
import com.talsatec.feature.profile.data.model.Content
import com.talsatec.feature.profile.data.model.SectionType
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import kotlinx.coroutines.CoroutineDispatcher
import java.io.IOException
import javax.inject.Inject

class AthleteProfileStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val athleteProfileApiProvider: AthleteProfileApiProvider
) : IAthleteProfileStore {

    /**
     * The parameters come athlete first, but the API takes the organisation first, so the call
     * below swaps them to match.
     */
    override suspend fun getAthleteProfile(
        athleteId: Int,
        orgId: Int
    ): AthleteProfile = coroutineWithAsyncApi(
        athleteProfileApiProvider, dispatcher
    ) { api ->
        val response = api.getAthleteProfile(orgId, athleteId)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // A new Gson is built on each call, with adapters for Content and SectionType, the
                // same setup the mock store uses.
                val gson =
                    GsonBuilder()
                        .registerTypeAdapter(Content::class.java, ContentTypeAdapter())
                        .registerTypeAdapter(SectionType::class.java, SectionTypeDeserializer())
                        .create()
                // string() consumes the body, so it can be read only once. fromJson returns null
                // for empty input, which the elvis turns into an error.
                return@coroutineWithAsyncApi gson.fromJson(body.string(), AthleteProfile::class.java)
                    ?: throw IOException("Athlete profile response is empty.")
            } else {
                throw IOException("Athlete profile response is empty.")
            }
        } else {
            // Any non-2xx status ends here, and the error body is never read.
            throw IOException("Fetching Athlete profile failed.")
        }
    }
}
