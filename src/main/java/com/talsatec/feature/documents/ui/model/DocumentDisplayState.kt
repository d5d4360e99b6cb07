/*
 * Sealed set of five ways a document can be shown, each carrying UIDocumentDetails through one
 * shared abstract property.
 */
package com.talsatec.feature.documents.ui.model

public sealed class DocumentDisplayState {
    /**
     * Because every subclass overrides this, callers can read the details without first matching
     * which case they hold.
     */
    public abstract val documentDetails: UIDocumentDetails
    public data class External(override val documentDetails: UIDocumentDetails) : DocumentDisplayState()
    public data class IllegalFileType(override val documentDetails: UIDocumentDetails) : DocumentDisplayState()
    public data class Unsupported(override val documentDetails: UIDocumentDetails) : DocumentDisplayState()

    public data class Inline(override val documentDetails: UIDocumentDetails) : DocumentDisplayState()

    public data class MediaPlayer(override val documentDetails: UIDocumentDetails) : DocumentDisplayState()
}
