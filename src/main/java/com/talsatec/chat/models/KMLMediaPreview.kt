package com.talsatec.chat.models

import android.graphics.Bitmap
import android.net.Uri

/**
 * Data-class equality uses Bitmap.equals, which does not compare pixels.
 */
data class KMLMediaPreview (
    val title: String,
    val fileURI: Uri,
    val image: Bitmap? //Preview bitmap, if there is one
)
