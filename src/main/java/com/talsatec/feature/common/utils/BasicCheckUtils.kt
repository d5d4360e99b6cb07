/*
 * Casts the receiver to the reified T, returning null instead of throwing on mismatch.
 */
package com.talsatec.feature.common.utils

inline fun <reified T> Any.takeIfTyped(): T? {
    return takeIf { it is T }
            ?.let { it as T }
}
