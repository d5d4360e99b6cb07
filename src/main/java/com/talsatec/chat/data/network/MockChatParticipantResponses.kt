package com.talsatec.chat.data.network

/**
 * Mock responses for the chat participant API.
 */
internal sealed class MockChatParticipantResponses(
    val jsonFile: String,
) {
    /**
     * Mock response for getting chat participants.
     */
    data object GetChatParticipants : MockResponses(
        jsonFile = "participant_response.json",
    )

    /**
     * Mock response for getting grouped chat participants.
     */
    data object GetGroupedParticipants : MockResponses(
        jsonFile = "grouped_participants.json",
    )
}
