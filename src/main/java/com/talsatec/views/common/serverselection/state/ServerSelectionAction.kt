/*
 * Actions that carry new values for the server-checked flag and the server-list-visible flag.
 */
package com.talsatec.views.common.serverselection.state

sealed interface ServerSelectionAction {
    data class ServerChecked(val isServerChecked: Boolean) : ServerSelectionAction
    data class ServerList(val isShowServerList: Boolean) : ServerSelectionAction
}
