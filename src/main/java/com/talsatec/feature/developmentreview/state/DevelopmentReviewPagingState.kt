/*
 * Signals review list paging events: an auto-retry flag, a last-item-reached flag, or an error.
 */
package com.talsatec.feature.developmentreview.state

sealed class DevelopmentReviewPagingState {
    data class AutoRetry(val isAutoRetry: Boolean) : DevelopmentReviewPagingState()
    data class LastItemReached(val isLastItem: Boolean) : DevelopmentReviewPagingState()
    object Error : DevelopmentReviewPagingState()
}
