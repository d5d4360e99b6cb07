/*
 * Models loading the list of review types, which ends either in an error or in a complete list
 * that may be empty.
 */
package com.talsatec.feature.developmentreview.state

import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewTypeUi

sealed class DevelopmentReviewTypesState {
    object Loading : DevelopmentReviewTypesState()
    object Error : DevelopmentReviewTypesState()

    data class Complete(
        val developmentReviewTypesUi: List<DevelopmentReviewTypeUi>
    ) : DevelopmentReviewTypesState()
}
