/*
 * Models the document list screen as one of four sealed states, each carrying
 * DocumentListSourceData. Loading, Error and SyncFailure default it to an empty instance, while
 * Complete must be given one with its paging data.
 */
package com.talsatec.feature.documents.state

import androidx.paging.PagingData
import com.talsatec.feature.common.state.PagingState
import com.talsatec.feature.documents.ui.model.UIDocumentDetails

sealed class DocumentListState {

    /**
     * Abstract so that code holding any state can read the source lists without checking the
     * subtype.
     */
    abstract val documentListSourceData: DocumentListSourceData

    /**
     * Unless set otherwise, pagingState starts as PagingState.Loading and hasOpenDocumentError as
     * false.
     */
    data class Complete(
        override val documentListSourceData: DocumentListSourceData,
        val pagingData: PagingData<UIDocumentDetails>,
        val pagingState: PagingState = PagingState.Loading,
        val hasOpenDocumentError: Boolean = false
    ) : DocumentListState()

    data class Loading(
        override val documentListSourceData: DocumentListSourceData = DocumentListSourceData()
    ) : DocumentListState()

    data class Error(
        override val documentListSourceData: DocumentListSourceData = DocumentListSourceData()
    ) : DocumentListState()

    data class SyncFailure(
        override val documentListSourceData: DocumentListSourceData = DocumentListSourceData()
    ) : DocumentListState()
}
