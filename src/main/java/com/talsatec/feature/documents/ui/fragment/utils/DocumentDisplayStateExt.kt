/*
 * Opens the document details screen for a display state; every state except External starts
 * DocumentDetailsActivity with a bundle built from the document id alone.
 */
package com.talsatec.feature.documents.ui.fragment.utils

import android.app.Activity
import android.content.Intent
import com.talsatec.feature.documents.ui.activity.DocumentDetailsActivity
import com.talsatec.feature.documents.ui.model.DocumentDisplayState

/**
 * All four launching branches share one body, so the state kind is not passed on and only
 * documentDetails.id reaches the details screen.
 */
internal fun DocumentDisplayState.launchDocumentDetailsIfPossible(activity: Activity) {
    when (this) {
        is DocumentDisplayState.IllegalFileType,
        is DocumentDisplayState.Unsupported,
        is DocumentDisplayState.Inline,
        is DocumentDisplayState.MediaPlayer -> activity.startActivity(
            Intent(activity, DocumentDetailsActivity::class.java).putExtras(
                DocumentDetailsActivity.launchBundle(
                    documentId = documentDetails.id,
                ),
            ),
        )
        // External documents do not open the details screen
        is DocumentDisplayState.External -> Unit
    }
}
