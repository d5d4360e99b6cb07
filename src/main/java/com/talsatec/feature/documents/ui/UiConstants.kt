/*
 * Holds an SDK level constant, 28, for the documents UI.
 */
package com.talsatec.feature.documents.ui

object UiConstants {
    const val COIL_IMAGE_DECODER_MIN_SDK_VER = 28 // Build.VERSION_CODES.P
}
