package com.talsatec.chat.data.network

/**
 * Mock responses for the chat token API.
 */
sealed class MockResponses(
    val jsonFile: String,
) {
    /**
     * Mock response for getting the chat token.
     */
    object GetChatToken : MockResponses(
        jsonFile = "token_response.json",
    )
}
