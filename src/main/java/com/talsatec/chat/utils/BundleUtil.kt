/*
 * Reads a typed Serializable from a Bundle or Intent extras, using the class-checked overload on
 * Android 13 and later and an unchecked lookup plus safe cast before that.
 */
package com.talsatec.chat.utils

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.getSerializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        // A stored value of the wrong type gives null.
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }

inline fun <reified T : Serializable> Intent.getSerializableExtra(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
