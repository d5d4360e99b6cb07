/*
 * Converts JSON strings to CharSequence values, rendering them as Markdown spannables through
 * Bypass when its native library loads, and writes CharSequence values back as plain strings.
 */
package com.talsatec.network.utils

import android.content.Context
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import `in`.uncod.android.bypass.Bypass
import timber.log.Timber

class MarkdownTypeAdapter(context: Context) : TypeAdapter<CharSequence>() {

    /**
     * Stays null if the native library fails to load, and read then returns the plain string.
     */
    private var bypass: Bypass? = null

    init {
        try {
            bypass = Bypass(context)
        } catch (e: UnsatisfiedLinkError) {
            Timber.e(e, "Couldn't init Bypass")
        }
    }

    override fun write(out: JsonWriter, value: CharSequence?) {
        if (value == null) {
            out.nullValue()
        } else {
            // Uses toString, so any spans added when reading are dropped on writing.
            out.value(value.toString())
        }
    }

    /**
     * Accepts only null or string tokens; a number, boolean, array or object throws
     * IllegalStateException.
     */
    override fun read(reader: JsonReader): CharSequence? {
        val token = reader.peek()
        return if (token == JsonToken.NULL) {
            reader.nextNull()
            null
        } else if (token == JsonToken.STRING) {
            bypass?.markdownToSpannable(reader.nextString()) ?: reader.nextString()
        } else {
            throw IllegalStateException("Expected String but was $token")
        }
    }
}
