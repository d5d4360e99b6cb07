/*
 * Simulates the profile fetch by waiting, then parsing a bundled JSON asset with the same Gson
 * adapters as the network store. The ids are ignored, so every call returns the same profile.
 */
package com.talsatec.feature.profile.data.network

import android.app.Application
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talsatec.data.common.utils.readAssetFile
import com.talsatec.feature.profile.data.ContentTypeAdapter
import com.talsatec.feature.profile.data.SectionTypeDeserializer
import com.talsatec.feature.profile.data.model.AthleteProfile
import com.talsatec.feature.profile.data.model.Content
import com.talsatec.feature.profile.data.model.SectionType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Two seconds, so loading states can be seen during development.
 */
private const val ARTIFICIAL_NETWORK_DELAY_MS = 2000L
private const val JSON_MOCKED_PROFILE_RESPONSE = "athlete_profile_response.json"

class MockAthleteProfileStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val application: Application
) : IAthleteProfileStore {

    override suspend fun getAthleteProfile(
        athleteId: Int,
        orgId: Int
    ): AthleteProfile = withContext(dispatcher) {
        // delay suspends rather than blocks, so the dispatcher thread stays free while waiting.
        delay(ARTIFICIAL_NETWORK_DELAY_MS)

        val gson =
            GsonBuilder()
                .registerTypeAdapter(Content::class.java, ContentTypeAdapter())
                .registerTypeAdapter(SectionType::class.java, SectionTypeDeserializer())
                .create()

        val mockedResponse = readAssetFile(application, JSON_MOCKED_PROFILE_RESPONSE)

        // A TypeToken gives Gson the full generic type. Here it resolves to plain AthleteProfile.
        val type: Type = object : TypeToken<AthleteProfile>() {}.type
        gson.fromJson<AthleteProfile>(mockedResponse, type)
    }
}
