/*
 * Holds one server name for display, and whether it is the current selection.
 */
package com.talsatec.views.common.serverselection.ui.viewentity

data class ServerSelectionViewEntity(
        val serverName: String,
        val currentlySelected: Boolean
)
