/*
 * Decides whether a form answer satisfies a StateCondition tree. isConditionMet switches on the
 * operator: leaf operators compare the answer with the condition's value, OR re-runs the same
 * answer against each child, and AND passes a list answer to checkAllConditionsMet, which recurses
 * into each list element. No state is kept between calls.
 */
package com.talsatec.feature.forms

import com.talsatec.feature.forms.ui.model.section.StateCondition

// This class checks whether an elementTag answer matches the provided condition
object ConditionalHelper {

    fun isConditionMet(
        value: Any?,
        elementTag: String,
        stateCondition: StateCondition<*>,
    ): Boolean {
        return when (stateCondition.operator) {
            // AND only works on list answers. Each child condition must be met by at least one
            // element, and one element may satisfy several children.
            StateCondition.Operator.AND -> checkAllConditionsMet(value, elementTag, stateCondition)

            // With no child conditions, any() gives false.
            StateCondition.Operator.OR -> stateCondition.conditions.any {
                isConditionMet(
                    value,
                    elementTag,
                    it,
                )
            }

            StateCondition.Operator.EQUALS -> value == stateCondition.value

            StateCondition.Operator.NOT_EQUALS -> value != stateCondition.value

            // The answer must be a list holding the condition's value, so ["x","y"] against "x" is
            // true, while a single "x" is false.
            StateCondition.Operator.IN -> {
                if (value is List<*>) {
                    value.contains(stateCondition.value)
                } else {
                    false
                }
            }

            // The condition's value says whether an answer is required, so null against false
            // gives true, and "a" against true gives true.
            StateCondition.Operator.IS_ANSWERED -> (value != null) == stateCondition.value

            // Add more operators as needed
            StateCondition.Operator.GREATER_THAN -> false // TODO Not handled yet
            StateCondition.Operator.GREATER_THAN_OR_EQUALS -> false // TODO Not handled yet
            StateCondition.Operator.LESS_THAN -> false // TODO Not handled yet
            StateCondition.Operator.LESS_THAN_OR_EQUALS -> false // TODO Not handled yet
        }
    }

    private fun checkAllConditionsMet(
        value: Any?,
        elementTag: String,
        stateCondition: StateCondition<*>,
    ): Boolean {
        return if (value is List<*>) {
            // firstOrNull returns the matching element, and filterNotNull makes a match non-null,
            // so a null means no element met that condition. For ["a","b"] with EQUALS "a" and
            // EQUALS "c", the second gives null and AND is false. A list answer with no child
            // conditions gives true.
            val satisfiedConditions = stateCondition.conditions.map { condition ->
                val valueCandidate = value.filterNotNull().firstOrNull { valueAnswer ->
                    isConditionMet(
                        valueAnswer,
                        elementTag,
                        condition,
                    )
                }
                valueCandidate
            }.all { it != null }
            satisfiedConditions
        } else {
            false
        }
    }
}
