package com.talsatec.views.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

/**
 * Quality of the image when converting the [Bitmap] to a String.
 */
private const val IMAGE_QUALITY = 100

/**
 * Converts a Bitmap to a String using Base64 encoding.
 */
fun Bitmap.toBitmapString(): String {
    // PNG is lossless, so the quality argument is ignored by compress; the stream is closed by use
    // after encoding.
    return ByteArrayOutputStream().use { outputStream ->
        this.compress(Bitmap.CompressFormat.PNG, IMAGE_QUALITY, outputStream)
        outputStream.toByteArray().encodeToBase64()
    }
}

/**
 * Converts a String to a Bitmap using Base64 decoding.
 */
fun String.toBitmap(): Bitmap? {
    // Base64.decode throws IllegalArgumentException on malformed input rather than returning null.
    val byteArray = this.decodeBase64()
    // Returns null when the decoded bytes are not a recognisable image.
    return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
}

/**
 * Converts a [Uri] to a [Bitmap] using [BitmapFactory].
 *
 * @throws FileNotFoundException if the Uri can't be opened.
 */
@Throws(FileNotFoundException::class)
fun Uri.toBitmap(context: Context): Bitmap? {
    // First pass with inJustDecodeBounds only fills the options with the image size and allocates
    // no pixels.
    val bmOptions = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    // Each pass opens a new stream because the first is consumed; each stream is closed by use.
    context.contentResolver.openInputStream(this).use { inputStream ->
        BitmapFactory.decodeStream(inputStream, null, bmOptions)
    }
    bmOptions.inJustDecodeBounds = false
    return context.contentResolver.openInputStream(this).use { inputStream ->
        BitmapFactory.decodeStream(inputStream, null, bmOptions)
    }
}
