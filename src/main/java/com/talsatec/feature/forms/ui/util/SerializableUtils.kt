/*
 * Converts serializable values to and from JSON with the default Json instance. On a
 * SerializationException it logs the error and returns null.
 */
package com.talsatec.feature.forms.ui.util

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import timber.log.Timber

inline fun <reified T> T.encodeToJson(): String? {
    return try {
        // The reified T picks the serializer at the call site. If T has no serializer, this throws
        // a SerializationException, which is then caught.
        Json.encodeToString(Json.serializersModule.serializer<T>(), this)
    } catch (exception: SerializationException) {
        Timber.e(exception, "Unable to encode to json")
        null
    }
}

inline fun <reified T> String.decodeFromJson(): T? {
    return try {
        // Malformed JSON also gives null. Exceptions other than SerializationException still
        // propagate.
        Json.decodeFromString(Json.serializersModule.serializer<T>(), this)
    } catch (exception: SerializationException) {
        Timber.e(exception, "Unable to decode from json")
        null
    }
}
