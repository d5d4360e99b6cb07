/*
 * Dagger assisted factory that builds FormsListViewModel, with the tab index as the only
 * caller-supplied argument, matched by the TAB_INDEX key.
 */
package com.talsatec.athlete.forms.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface FormsListViewModelFactory {
    fun create(
        @Assisted(TAB_INDEX)
        tabIndex: Int,
    ): FormsListViewModel

    companion object {
        const val TAB_INDEX = "tab_index"
    }
}
