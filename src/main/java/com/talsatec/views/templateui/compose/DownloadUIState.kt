package com.talsatec.views.templateui.compose

/**
 * Represents the state of a document item.
 */
enum class DownloadUIState {
    /** The document is available to download. */
    AVAILABLE,

    /** The document is being downloaded. */
    IN_PROGRESS,

    /** An error occurred during downloading. */
    ERROR,

    /** The document has been downloaded.*/
    COMPLETE,
}
