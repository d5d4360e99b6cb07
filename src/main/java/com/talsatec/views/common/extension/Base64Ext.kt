package com.talsatec.views.common.extension

import android.util.Base64

/**
 * [Base64.encodeToString] Default Output.
 */
private const val DEFAULT_DECODE_OUTPUT = Base64.DEFAULT

/**
 * Encodes the given ByteArray to a Base64-encoded String.
 */
fun ByteArray.encodeToBase64(): String = Base64.encodeToString(this, DEFAULT_DECODE_OUTPUT)

/**
 * Decodes the given Base64-encoded String to a ByteArray.
 */
fun String.decodeBase64(): ByteArray = Base64.decode(this, DEFAULT_DECODE_OUTPUT)
