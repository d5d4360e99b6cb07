/*
 * Dagger assisted factory for the edit view model, taking the player and review ids at runtime.
 */
package com.talsatec.feature.developmentreview.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/**
 * Generates a Factory class that using dagger to inject [DevelopmentReviewEditViewModel]
 */
@AssistedFactory
interface DevelopmentReviewEditViewModelFactory {
    fun create(@Assisted("player_id") playerId: Long, @Assisted("developmentReviewId") developmentReviewId: Long): DevelopmentReviewEditViewModel

    companion object {
        const val ARG_PLAYER_ID = "player_id"
        const val ARG_DEVELOPMENT_REVIEW_ID = "developmentReviewId"
    }
}
