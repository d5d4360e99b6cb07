/*
 * Gives a review two possible states as a sealed type, so a when over it needs only Active and
 * Completed.
 */
package com.talsatec.feature.developmentreview.data.network.model

sealed interface DevelopmentReviewStatus {
    object Active : DevelopmentReviewStatus

    object Completed : DevelopmentReviewStatus
}
