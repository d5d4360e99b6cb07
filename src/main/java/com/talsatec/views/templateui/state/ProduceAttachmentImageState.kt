/*
 * Decodes an image file into Compose state: Loading first, then Complete with a downscaled bitmap,
 * or Empty when decoding returns null, and a new filePath restarts the work.
 */
package com.talsatec.views.templateui.state

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlin.math.min

private const val MAX_SIZE = 1280

@Composable
fun produceAttachmentImageState(
    filePath: String
): State<AttachmentImageState> {
    return produceState<AttachmentImageState>(
        initialValue = AttachmentImageState.Loading,
        key1 = filePath
    ) {
        val options = BitmapFactory.Options().apply {
            // Reads only width and height, without decoding pixels.
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(filePath, options)
        options.inJustDecodeBounds = false

        // Set inSampleSize
        options.inSampleSize = min(options.outWidth / MAX_SIZE, options.outHeight / MAX_SIZE)

        val result = if (BitmapFactory.decodeFile(filePath, options) != null){
            val bitmap = BitmapFactory.decodeFile(filePath, options)
            AttachmentImageState.Complete(bitmap)
        } else {
            AttachmentImageState.Empty
        }

        value = result
    }
}
