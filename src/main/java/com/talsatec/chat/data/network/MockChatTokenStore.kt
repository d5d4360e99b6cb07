/*
 * Supplies a chat token from a bundled JSON asset: getChatToken switches to the injected
 * dispatcher, reads the file named by MockResponses.GetChatToken and has Gson parse it into a
 * ChatTokenResponse.
 */
package com.talsatec.chat.data.network

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.chat.data.network.model.ChatTokenResponse
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.data.common.utils.readAssetFile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ExcludeFromJacocoGeneratedReport
internal class MockChatTokenStore @Inject constructor(
    private val application: Application,
    private val gson: Gson,
    private val dispatcher: CoroutineDispatcher
) : IChatTokenStore {

    /**
     * The token is the same for any orgId, and each call rereads and reparses the file.
     */
    override suspend fun getChatToken(orgId: String): ChatTokenResponse = withContext(dispatcher) {
        val json = readAssetFile(application, MockResponses.GetChatToken.jsonFile)
        gson.fromJson(
            json,
            object : TypeToken<ChatTokenResponse>() {}.type
        )
    }
}
