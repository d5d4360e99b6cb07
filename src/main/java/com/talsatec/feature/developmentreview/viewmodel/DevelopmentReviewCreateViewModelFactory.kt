package com.talsatec.feature.developmentreview.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/**
 * Generates a Factory class that using dagger to inject [DevelopmentReviewCreateViewModel]
 */
@AssistedFactory
interface DevelopmentReviewCreateViewModelFactory {
    fun create(@Assisted("typeId") typeId: Long): DevelopmentReviewCreateViewModel
}
