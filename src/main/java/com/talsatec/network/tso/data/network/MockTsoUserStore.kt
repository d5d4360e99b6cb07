/*
 * Serves ITsoUserStore calls from JSON files in the app's assets, which Gson parses on the
 * injected dispatcher. Every call reads and parses its file again, and no state is kept between
 * calls. The list methods then narrow the parsed list to the requested ids.
 */
package com.talsatec.network.tso.data.network

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.network.common.utils.readAssetFile
import com.talsatec.network.tso.data.network.model.TsoIdentity
import com.talsatec.network.tso.data.network.model.TsoPlayerImage
import com.talsatec.network.tso.data.network.model.TsoTeam
import com.talsatec.network.tso.data.network.model.TsoUser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Asset file names read by the methods below; getUsers and getUser share the users file.
 */
const val JSON_MOCKED_IDENTITY_RESPONSE = "get_identity_response.json"
const val JSON_MOCKED_USERS_RESPONSE = "get_users_response.json"
const val JSON_MOCKED_PLAYER_IMAGES_RESPONSE = "get_player_images_response.json"
const val JSON_MOCKED_TEAMS_RESPONSE = "get_teams_response.json"

class MockTsoUserStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val application: Application,
    private val gson: Gson,
) : ITsoUserStore {

    /**
     * Returns the parsed file as is; the TypeToken tells Gson the target type.
     */
    override suspend fun getIdentity(): TsoIdentity = withContext(dispatcher) {
        gson.fromJson(
            readAssetFile(application, JSON_MOCKED_IDENTITY_RESPONSE),
            object : TypeToken<TsoIdentity>() {}.type,
        )
    }

    override suspend fun getUsers(ids: List<Long>): List<TsoUser> = withContext(dispatcher) {
        val users: List<TsoUser> = gson.fromJson(
            readAssetFile(application, JSON_MOCKED_USERS_RESPONSE),
            object : TypeToken<List<TsoUser>>() {}.type,
        )
        // Keeps the file's order, not the order of ids. An empty ids list gives an empty result,
        // and repeated ids add no duplicates.
        users.filter { it.id in ids }
    }

    override suspend fun getUser(id: Long): TsoUser? = withContext(dispatcher) {
        val users: List<TsoUser> = gson.fromJson(
            readAssetFile(application, JSON_MOCKED_USERS_RESPONSE),
            object : TypeToken<List<TsoUser>>() {}.type,
        )
        // Returns the first user whose id matches, or null when the file has none.
        users.find { it.id == id }
    }

    override suspend fun getPlayerImages(ids: List<Long>): List<TsoPlayerImage> =
        withContext(dispatcher) {
            val playerImages: List<TsoPlayerImage> = gson.fromJson(
                readAssetFile(application, JSON_MOCKED_PLAYER_IMAGES_RESPONSE),
                object : TypeToken<List<TsoPlayerImage>>() {}.type,
            )
            // Matches on playerId, so ids with no entry in the file are left out of the result.
            playerImages.filter { it.playerId in ids }
        }

    /**
     * Returns every team in the file; nothing is filtered or marked selected.
     */
    override suspend fun getTeams(): List<TsoTeam> = withContext(dispatcher) {
        gson.fromJson(
            readAssetFile(application, JSON_MOCKED_TEAMS_RESPONSE),
            object : TypeToken<List<TsoTeam>>() {}.type,
        )
    }
}
