/*
 * Checks how a single visibility condition is evaluated against the answer given for the field it
 * refers to, covering comparisons, lists, presence and nested OR and AND groups.
 */
package com.talsatec.feature.forms

import com.talsatec.feature.forms.ui.model.section.StateCondition
import com.talsatec.feature.forms.ui.model.section.StateCondition.Operator
import org.junit.Assert.assertEquals
import org.junit.Test

class ConditionalHelperTest {

    /**
     * Every condition makes field dependent rely on field ref, with optional nested conditions.
     */
    private fun condition(operator: Operator, value: Any?, conditions: List<StateCondition<*>> = emptyList()) =
        StateCondition("dependent", listOf("ref"), operator, value, conditions = conditions)

    /**
     * Evaluates the condition with value as the current answer of ref.
     */
    private fun met(value: Any?, condition: StateCondition<*>) = ConditionalHelper.isConditionMet(value, "ref", condition)

    @Test
    fun comparisonOperatorsOnStringAndBooleanValues() {
        assertEquals(true, met("yes", condition(Operator.EQUALS, "yes")))
        assertEquals(false, met("no", condition(Operator.EQUALS, "yes")))
        assertEquals(true, met(true, condition(Operator.EQUALS, true)))
        // The string "true" does not equal boolean true, so values are not converted before
        // comparing.
        assertEquals(false, met("true", condition(Operator.EQUALS, true)))
        assertEquals(true, met("no", condition(Operator.NOT_EQUALS, "yes")))
        assertEquals(false, met(false, condition(Operator.NOT_EQUALS, false)))
        assertEquals(false, met(5, condition(Operator.GREATER_THAN, 1)))
    }

    @Test
    fun inNeedsAListHoldingTheValue() {
        // IN is met only when the answer is a list that contains the value; a bare matching string
        // is not enough.
        assertEquals(true, met(listOf("a", "b"), condition(Operator.IN, "b")))
        assertEquals(false, met(listOf("a"), condition(Operator.IN, "b")))
        assertEquals(false, met("b", condition(Operator.IN, "b")))
    }

    @Test
    fun isAnsweredComparesPresenceWithTheBooleanValue() {
        // IS_ANSWERED compares whether the answer is non-null with its boolean value, so a null
        // answer meets IS_ANSWERED false.
        assertEquals(true, met("x", condition(Operator.IS_ANSWERED, true)))
        assertEquals(false, met(null, condition(Operator.IS_ANSWERED, true)))
        assertEquals(true, met(null, condition(Operator.IS_ANSWERED, false)))
    }

    @Test
    fun orNeedsOneBranchAndAndNeedsEachBranchMetByAListEntry() {
        // OR is met when any nested condition matches the answer.
        val or = condition(Operator.OR, "", listOf(condition(Operator.EQUALS, "a"), condition(Operator.EQUALS, "b")))
        assertEquals(true, met("b", or))
        assertEquals(false, met("c", or))

        val and = condition(Operator.AND, "", listOf(condition(Operator.EQUALS, "a"), condition(Operator.EQUALS, "b")))
        // AND needs each nested condition met by some entry of a list answer, in any order; a
        // single entry or a bare string fails.
        assertEquals(true, met(listOf("b", "a"), and))
        assertEquals(false, met(listOf("a"), and))
        assertEquals(false, met("a", and))
    }
}
