package com.talsatec.feature.developmentreview.data.local.state

// Null stays null; a value of another type falls back to the current value.
internal inline fun <T, reified U> BaseState<T, U>.castAnyOrExistingValue(
    any: Any?
): U? {
    // A type mismatch keeps the current value instead of clearing it, so a bad update is ignored.
    return any?.let { (it as? U) ?: value }
}
