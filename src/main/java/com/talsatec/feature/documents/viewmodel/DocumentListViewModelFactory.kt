/*
 * Dagger builds DocumentListViewModel through this, with hasTsoSyncFailure passed in at the call.
 */
package com.talsatec.feature.documents.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface DocumentListViewModelFactory {
    fun create(@Assisted("hasTsoSyncFailure") hasTsoSyncFailure: Boolean): DocumentListViewModel
}
