/*
 * Models the document details screen as exactly one of three states: loading, error, or complete
 * with its UIDocumentDetails.
 */
package com.talsatec.feature.documents.state

import com.talsatec.feature.documents.ui.model.UIDocumentDetails

sealed class DocumentDetailsState {
    object Loading : DocumentDetailsState()
    object Error : DocumentDetailsState()
    data class Complete(val data: UIDocumentDetails) : DocumentDetailsState()
}
