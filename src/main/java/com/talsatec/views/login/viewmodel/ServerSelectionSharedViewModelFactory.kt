/*
 * Assisted-injection factory creating ServerSelectionSharedViewModel from a starting server and
 * the selectable server list.
 */
package com.talsatec.views.login.viewmodel

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ServerSelectionSharedViewModelFactory {
    fun create(
        initialServer: String,
        serverList: List<String>
    ): ServerSelectionSharedViewModel
}
