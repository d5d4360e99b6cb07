/*
 * Names the JSON files for channel and direct-message creation requests and responses, with each
 * object passing its file name to MockResponses.
 */
package com.talsatec.chat.data.network

sealed class MockChatCreationResponses(val jsonFile: String) {
    object GetChatChannelRequest : MockResponses("new_channel_request.json")
    object GetChatChannelResponse : MockResponses("new_channel_response.json")
    object GetChatNewDirectMessageRequest : MockResponses("new_direct_message_request.json")
    object GetChatNewDirectMessageResponse : MockResponses("new_direct_message_response.json")
}
