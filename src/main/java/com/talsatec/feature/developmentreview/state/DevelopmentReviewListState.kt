/*
 * Models what a paged review list screen can show: either a ready pager or a data status without
 * items.
 */
package com.talsatec.feature.developmentreview.state

import androidx.paging.PagingData
import com.talsatec.feature.common.state.PagingState
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewSourceData
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewUi

sealed class DevelopmentReviewListState {

    /**
     * Carries the paging data with its source data, and the paging state stays loading unless a
     * caller passes another.
     */
    data class SetUpPager(
        val pagingData: PagingData<DevelopmentReviewUi>,
        val developmentReviewSourceData: DevelopmentReviewSourceData,
        val pagingState: PagingState = PagingState.Loading
    ) : DevelopmentReviewListState()

    sealed class Data: DevelopmentReviewListState() {
        object Loading: Data()
        object SyncFailure : Data()
        object Unavailable: Data()
        data class Error(val dataErrorType: DataErrorType): Data()
    }
}
