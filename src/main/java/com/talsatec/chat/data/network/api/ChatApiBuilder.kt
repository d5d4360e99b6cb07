/*
 * Gives BaseApiBuilder ChatApi as its interface type and passes the base URL, user agent and
 * optional auth token through unchanged.
 */
package com.talsatec.chat.data.network.api

import com.talsatec.network.api.base.BaseApiBuilder

class ChatApiBuilder(
  baseUrl: String,
  userAgent: String,
  authToken: String?
) : BaseApiBuilder<ChatApi>(
  baseUrl = baseUrl,
  userAgent = userAgent,
  authToken = authToken
) {
  override fun getApiInterface(): Class<ChatApi> = ChatApi::class.java
}
