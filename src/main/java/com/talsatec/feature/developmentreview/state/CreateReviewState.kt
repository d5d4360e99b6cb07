/*
 * Models the create-review screen as loading, failed, or complete with its details and a
 * save-in-progress flag.
 */
package com.talsatec.feature.developmentreview.state

import com.talsatec.feature.developmentreview.data.local.model.CreateReviewDetailsUi

sealed class CreateReviewState {
    object Loading : CreateReviewState()

    object Error : CreateReviewState()

    data class Complete(
        val isSaveInProgress: Boolean,
        val createReviewDetailsUi: CreateReviewDetailsUi
    ) : CreateReviewState()
}
