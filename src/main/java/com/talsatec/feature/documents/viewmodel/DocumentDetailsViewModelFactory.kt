/*
 * Dagger builds DocumentDetailsViewModel through this, with the document id passed in at the call.
 */
package com.talsatec.feature.documents.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface DocumentDetailsViewModelFactory {
    fun create(@Assisted("documentId") documentId: Long): DocumentDetailsViewModel
}
