/*
 * Checks filterNumberInput, which returns the input when it is a valid number of the field's kind
 * and null otherwise. Integers may be negative but may not contain a point. Decimals allow a
 * single point, at most maxDecimalPlaces digits after it, and no letters.
 */
package com.talsatec.views.templateui.compose

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NumberInputRulesTest {

    @Test
    fun numberFieldsAcceptOnlyTheirKindOfNumber() {
        val integer = SingleFieldAndUnitComposableInputType.INTEGER
        val decimal = SingleFieldAndUnitComposableInputType.DECIMAL
        assertEquals("-42", filterNumberInput("-42", integer))
        assertNull(filterNumberInput("4.2", integer))
        assertEquals("4.25", filterNumberInput("4.25", decimal, maxDecimalPlaces = 2))
        assertNull(filterNumberInput("4.256", decimal, maxDecimalPlaces = 2))
        assertNull(filterNumberInput("4.2.5", decimal))
        assertNull(filterNumberInput("4a", decimal))
    }
}
