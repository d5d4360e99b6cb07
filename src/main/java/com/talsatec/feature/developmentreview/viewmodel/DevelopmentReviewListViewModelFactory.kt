package com.talsatec.feature.developmentreview.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/**
 * Generates a Factory class that using dagger to inject [DevelopmentReviewListViewModel]
 */
@AssistedFactory
interface DevelopmentReviewListViewModelFactory {
    fun create(@Assisted("hasTsoSyncFailure")hasTsoSyncFailure: Boolean): DevelopmentReviewListViewModel
}
