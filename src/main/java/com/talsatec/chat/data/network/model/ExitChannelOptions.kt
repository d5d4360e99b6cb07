/*
 * Says whether an exit control is shown and enabled: Available always shows it with its own
 * allowExit flag, while Unavailable hides and disallows it.
 */
package com.talsatec.chat.data.network.model

sealed class ExitChannelOptions(val showExit: Boolean, private val baseAllowExit: Boolean) {
    open val allowExit: Boolean
        get() = baseAllowExit

    /**
     * The flag also goes to the base constructor so both getters agree.
     */
    data class Available(override val allowExit: Boolean) :
        ExitChannelOptions(showExit = true, baseAllowExit = allowExit)

    data object Unavailable : ExitChannelOptions(showExit = false, baseAllowExit = false)
}
