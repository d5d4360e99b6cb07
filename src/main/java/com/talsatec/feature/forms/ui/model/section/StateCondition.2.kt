/*
 * Pairs a boolean expression with an optional value check, caching the state tags the expression
 * reads.
 */
package com.talsatec.feature.forms.ui.model.section

import androidx.compose.runtime.Immutable

@Immutable
data class StateCondition<T>(
    val expression: Expression<Boolean>,
    val validityPredicate: ((T) -> Boolean)? = null,
) {

    val referenceStateTagList: List<String> by lazy {
        expression.getReferencedStateTagSet().toList()
    }
}
