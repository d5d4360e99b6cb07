/*
 * One-off effects that carry no data: quitting, or restarting the app.
 */
package com.talsatec.views.common.serverselection.state

sealed interface ServerSelectionEffect {
    object Quit : ServerSelectionEffect
    object RestartApp: ServerSelectionEffect
}
