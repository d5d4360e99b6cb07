/*
 * A sealed state for server selection; Complete bundles the environment items and the server
 * names, with a selected index for each.
 */
package com.talsatec.views.common.serverselection.state

import com.talsatec.views.common.serverselection.model.EnvironmentTypeItem

sealed interface ServerSelectionState {
    /**
     * Both flags default to false, so a new Complete starts unchecked with the server list hidden.
     */
    data class Complete(
        val isDebuggable: Boolean,
        val selectedEnvironmentIndex: Int,
        val environmentTypeItems: List<EnvironmentTypeItem>,
        val selectedServerIndex: Int,
        val serverList: List<String>,
        val isServerChecked: Boolean = false,
        val isShowServerList: Boolean = false
    ) : ServerSelectionState
}
