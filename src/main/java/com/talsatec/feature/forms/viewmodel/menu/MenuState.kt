/*
 * Menu screen state; the only variant wraps the mapped StateMenu.
 */
package com.talsatec.feature.forms.viewmodel.menu

import com.talsatec.feature.forms.ui.model.menu.StateMenu

sealed class MenuState {
    data class Menu(val stateMenu: StateMenu) : MenuState()
}
