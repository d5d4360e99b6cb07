/*
 * Image loading outcome: still loading, nothing decoded, or a finished bitmap.
 */
package com.talsatec.views.templateui.state

import android.graphics.Bitmap

sealed interface AttachmentImageState {
    object Loading : AttachmentImageState
    object Empty : AttachmentImageState
    data class Complete(val bitmap: Bitmap) : AttachmentImageState
}
