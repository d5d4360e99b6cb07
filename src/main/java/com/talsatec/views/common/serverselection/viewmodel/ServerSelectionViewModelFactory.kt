/*
 * Dagger generates the implementation; create passes runtime values whose @Assisted identifiers
 * must match those on the ServerSelectionViewModel constructor.
 */
package com.talsatec.views.common.serverselection.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ServerSelectionViewModelFactory {
    fun create(
        @Assisted("KEY_EXTRA_IS_DEBUGGABLE") isDebuggable: Boolean,
        @Assisted("KEY_EXTRA_KITMAN_CURRENT_SERVER") currentServer: String,
        @Assisted("KEY_EXTRA_KITMAN_CURRENT_SERVER_LIST") serverNameList: List<String>
    ): ServerSelectionViewModel
}
