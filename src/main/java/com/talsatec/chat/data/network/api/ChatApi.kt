/*
 * Describes the Retrofit endpoints of the chat service. Each one is a suspend call with the
 * organisation id put into its path, and its request and response bodies are model classes
 * annotated for Gson.
 */
package com.talsatec.chat.data.network.api

import com.talsatec.chat.data.network.model.AssignAdmins
import com.talsatec.chat.data.network.model.ChatCreationResponse
import com.talsatec.chat.data.network.model.ChatGroupedParticipantResponse
import com.talsatec.chat.data.network.model.ChatParticipantResponse
import com.talsatec.chat.data.network.model.ChatParticipantsIdentities
import com.talsatec.chat.data.network.model.ChatTokenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

@Suppress("unused")
interface ChatApi {
  @GET("/organisations/{org_id}/chat/token")
  suspend fun getToken(@Path("org_id") orgId: String): ChatTokenResponse

  @GET("/organisations/{org_id}/messaging/participants")
  suspend fun getChannelUsers(@Path("org_id") orgId: String): List<ChatParticipantResponse>

  /**
   * The payload is typed Any, so the converter serialises whatever object is passed and its shape
   * is not checked at compile time.
   */
  @POST("/organisations/{org_id}/messaging/channels/create_direct")
  suspend fun postCreateDirectMessage(
    @Path("org_id") orgId: String,
    @Body payload: Any
  ): ChatCreationResponse

  @POST("/organisations/{org_id}/messaging/channels")
  suspend fun postCreateChannel(
    @Path("org_id") orgId: String,
    @Body payload: Any
  ): ChatCreationResponse

  /**
   * With no leading slash, Retrofit resolves this path against the base URL's path instead of its
   * host root. The identities go in a POST body.
   */
  @POST("organisations/{org_id}/messaging/participants/grouped")
  suspend fun getGroupedParticipants(
    @Path("org_id") orgId: String,
    @Body body: ChatParticipantsIdentities
  ): List<ChatGroupedParticipantResponse>

  @PATCH("organisations/{org_id}/messaging/members/assign_admins")
  suspend fun assignAdmins(
    @Path("org_id") orgId: String,
    @Body body: AssignAdmins
  )
}
