package com.talsatec.feature.common.state

/**
 * The interface UI/UX for the pagination is handled in this state.
 */
sealed class PagingState {
    /**
     * The API is in the process of fetching data.
     */
    object Loading : PagingState()

    /**
     * The current page fetch has completed.
     */
    data class Complete(
        val nextPageError: Boolean = false,
        val shouldAutoRetry: Boolean = false,
        val isLastItem: Boolean = false,
    ) : PagingState()

    /**
     * No data was returned.
     */
    data class Empty(
        val isFilterSelected: Boolean = false,
    ) : PagingState()

    /**
     * An error has occurred.
     */
    object Error : PagingState()
}
