/*
 * Menu side effects; the only variant carries an error message resource.
 */
package com.talsatec.feature.forms.viewmodel.menu

sealed class MenuEffect {
    data class Error(val emitMessageAction: String, val messageRes: Int) : MenuEffect()
}
