/*
 * Converts between byte arrays and Base64 text through Android's Base64 with default flags, so
 * encoded output carries line breaks.
 */
package com.talsatec.views.templateui.extension

import android.util.Base64

private const val DEFAULT_DECODE_OUTPUT = Base64.DEFAULT

internal fun ByteArray.encodeToBase64(): String {
    return Base64.encodeToString(this, Base64.DEFAULT)
}

internal fun String.decodeBase64(): ByteArray {
    return Base64.decode(this, DEFAULT_DECODE_OUTPUT)
}
