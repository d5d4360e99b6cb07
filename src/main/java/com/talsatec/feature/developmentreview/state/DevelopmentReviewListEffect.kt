/*
 * A one-off list event that asks to edit one player's review.
 */
package com.talsatec.feature.developmentreview.state

sealed class DevelopmentReviewListEffect {
    data class EditReview(
        val playerId: Long,
        val developmentReviewId: Long
    ) : DevelopmentReviewListEffect()
}
