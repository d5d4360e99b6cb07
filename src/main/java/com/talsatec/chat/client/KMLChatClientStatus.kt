/*
 * The connection states of the chat client, kept in its connectionState.
 */
package com.talsatec.chat.client

enum class KMLChatClientStatus {
    DISCONNECTED,
    FETCHING_TOKEN,
    CONNECTING_CLIENT,
    CONNECTED,
    SYNCHRONISED
}
