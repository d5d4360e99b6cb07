/*
 * Stands in for the chat participant service with canned data: both getters switch to the injected
 * dispatcher, read a fixed JSON asset named by MockChatParticipantResponses and parse it with Gson
 * into a list, while assigning admins does nothing. No state is kept, so the lists never reflect
 * admin assignments made here.
 */
package com.talsatec.chat.data.network

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.chat.data.network.model.AssignAdmins
import com.talsatec.chat.data.network.model.ChatGroupedParticipantResponse
import com.talsatec.chat.data.network.model.ChatParticipantResponse
import com.talsatec.chat.data.network.model.ChatParticipantsIdentities
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.data.common.utils.readAssetFile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ExcludeFromJacocoGeneratedReport
internal class MockChatParticipantStore @Inject constructor(
    private val application: Application,
    private val gson: Gson,
    private val dispatcher: CoroutineDispatcher
) : IChatParticipantStore {

    /**
     * allowCaching has no effect here, and every call reads and parses the file again.
     */
    override suspend fun getChannelUsers(
        orgId: String,
        allowCaching: Boolean
    ): List<ChatParticipantResponse> = withContext(dispatcher) {
        val json =
            readAssetFile(application, MockChatParticipantResponses.GetChatParticipants.jsonFile)
        // The anonymous TypeToken keeps the list's element type at runtime, which Gson needs to
        // build ChatParticipantResponse items instead of generic maps.
        gson.fromJson(
            json,
            object : TypeToken<List<ChatParticipantResponse>>() {}.type
        )
    }

    override suspend fun getGroupedParticipants(
        orgId: String,
        body: ChatParticipantsIdentities
    ): List<ChatGroupedParticipantResponse> = withContext(dispatcher) {
        val json = readAssetFile(
            application,
            MockChatParticipantResponses.GetGroupedParticipants.jsonFile
        )
        gson.fromJson(
            json,
            object : TypeToken<List<ChatGroupedParticipantResponse>>() {}.type
        )
    }

    override suspend fun assignAdmins(orgId: String, body: AssignAdmins) {
        // No-op
    }
}
