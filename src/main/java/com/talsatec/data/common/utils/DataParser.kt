/*
 * Parses JSON text into the receiver class, using a fresh Gson by default.
 */
package com.talsatec.data.common.utils

import com.google.gson.Gson

object DataParser {
    fun <T> Class<T>.parseData(data: String, gson: Gson = Gson()) = gson.fromJson(data, this)
}
