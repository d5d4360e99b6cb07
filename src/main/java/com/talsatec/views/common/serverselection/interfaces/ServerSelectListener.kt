/*
 * A callback that receives the chosen server's name as a plain string.
 */
package com.talsatec.views.common.serverselection.interfaces

interface ServerSelectListener {
    fun onServerSelected(serverName: String)
}
