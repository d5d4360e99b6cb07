/*
 * Serves chat-creation calls from bundled JSON instead of the network: each method switches to the
 * injected dispatcher, reads a fixed asset file named by MockChatCreationResponses, and has Gson
 * turn its text into a ChatCreationResponse. The result does not depend on orgId or payload, so
 * repeated calls give equal responses.
 */
package com.talsatec.chat.data.network

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.chat.data.network.model.ChatCreationResponse
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.data.common.utils.readAssetFile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ExcludeFromJacocoGeneratedReport
internal class MockChatCreationStore @Inject constructor(
    private val application: Application,
    private val gson: Gson,
    private val dispatcher: CoroutineDispatcher
) : IChatCreationStore {
    /**
     * The read and parse run on whatever dispatcher was injected, and the caller suspends until
     * both finish.
     */
    override suspend fun createNewChannel(orgId: String, payload: Any): ChatCreationResponse =
        withContext(dispatcher) {
            val json = readAssetFile(
                application,
                MockChatCreationResponses.GetChatChannelResponse.jsonFile
            )

            // Malformed JSON in the asset makes Gson throw here instead of returning a response.
            gson.fromJson(
                json,
                object : TypeToken<ChatCreationResponse>() {}.type
            )
        }

    /**
     * Follows the same path as createNewChannel but reads the direct-message file, so the two
     * methods differ only in which canned response they return.
     */
    override suspend fun createNewDirectMessage(
        orgId: String,
        payload: Any
    ): ChatCreationResponse = withContext(dispatcher) {
        val json =
            readAssetFile(
                application,
                MockChatCreationResponses.GetChatNewDirectMessageResponse.jsonFile
            )
        gson.fromJson(
            json,
            object : TypeToken<ChatCreationResponse>() {}.type
        )
    }
}
