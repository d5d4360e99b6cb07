package com.talsatec.feature.forms.ui.model.section

import com.talsatec.network.api.forms.model.PostFormRequest

// Null stays null; a non-null value of the wrong type falls back to the current value.
internal inline fun <T : Any, reified U : Any> BaseState<T, U>.castAnyOrExistingValue(any: Any?): U? {
    // The safe cast needs reified U; without it the check is erased and a mismatched value would
    // slip through.
    return any?.let { it as? U ?: value }
}

/**
 * Only validators of type V are checked; true when none of that type exist.
 */
internal inline fun <T, U, reified V : BaseState.Validator<T, U>> BaseState<T, U>.typedValidation(): Boolean {
    return validators
        .filterIsInstance<V>()
        .all { it.isValid(displayInfo, value) }
}

internal fun BaseState<*, *>.toPostFormRequestAnswers(): List<PostFormRequest.Answer> {
    // Keys must parse as Long, or toLong throws.
    return toAnswer().toList().map { (k, v) ->
        PostFormRequest.Answer(k.toLong(), v)
    }
}
