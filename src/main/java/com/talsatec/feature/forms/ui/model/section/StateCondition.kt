/*
 * Describes a condition that ties the state behind dependentStateTag to the reference tags,
 * compared through an operator against a value, with optional nested conditions. Covariant T lets
 * any typed condition sit in the StateCondition<*> list.
 */
package com.talsatec.feature.forms.ui.model.section

data class StateCondition<out T>(
    val dependentStateTag: String,
    val referenceStateTagList: List<String>,
    val operator: Operator,
    val value: T,
    val type: Type = Type.VISIBILITY,
    val conditions: List<StateCondition<*>> = emptyList()
) {

    object ValueType {
        const val BOOLEAN = "boolean"
        const val STRING = "string"
    }

    enum class Type {
        VISIBILITY
    }

    /**
     * Each operator keeps its textual symbol in op, such as "==" or "is_answered".
     */
    @Suppress("unused")
    enum class Operator(val op: String) {
        EQUALS("=="),
        NOT_EQUALS("!="),
        IN("in"),
        GREATER_THAN(">"),
        GREATER_THAN_OR_EQUALS(">="),
        LESS_THAN("<"),
        LESS_THAN_OR_EQUALS("<="),
        OR("or"),
        AND("and"),
        IS_ANSWERED("is_answered");
    }
}
