package com.talsatec.views.login.state

/**
 * An effect class representing a change in server selection.
 */
sealed class ServerSelectionEffect {
    /** The effect of a server being selected */
    data class SelectServer(val serverName: String, val serverList: List<String>): ServerSelectionEffect()

}
