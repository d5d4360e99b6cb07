/*
 * Models loading one review's details, ending in an error or in the loaded details.
 */
package com.talsatec.feature.developmentreview.state

import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewDetailsUi

sealed class DevelopmentReviewState {
    object Error : DevelopmentReviewState()
    object Loading : DevelopmentReviewState()

    /**
     * Flags for view mode and an in-progress save travel together with the details.
     */
    data class Complete(
        val isViewMode: Boolean,
        val isSaveInProgress:Boolean,
        val developmentReviewDetailsUi: DevelopmentReviewDetailsUi
    ) : DevelopmentReviewState()
}
