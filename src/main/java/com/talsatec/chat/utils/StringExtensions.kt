/*
 * Tells whether a string is anything other than the literal text "null", ignoring case, so "NULL"
 * gives false.
 */
package com.talsatec.chat.utils

internal const val NULL: String = "null"

internal fun valueIsNotNull(value: String): Boolean {
    return !value.equals(NULL, true)
}
