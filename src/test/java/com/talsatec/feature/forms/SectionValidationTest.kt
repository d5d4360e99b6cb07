/*
 * Validates form states in isolation, without Android or a database. Required text and checkbox
 * states reject empty answers, a range state rejects a value outside its style, and a section
 * whose condition hides a required field still validates. mutateValidated recomputes one state's
 * validation, while toValidatedElementsAll and isValid judge a whole list.
 * StateSection.mutateStateValue sets one answer by tag and re-evaluates the section's conditions,
 * which changes the visibility of dependent states.
 */
package com.talsatec.feature.forms

import com.talsatec.feature.forms.ui.model.section.BaseState.Validation
import com.talsatec.feature.forms.ui.model.section.StateCondition
import com.talsatec.feature.forms.ui.model.section.StateSection
import com.talsatec.feature.forms.ui.model.section.isValid
import com.talsatec.feature.forms.ui.model.section.states.BooleanState
import com.talsatec.feature.forms.ui.model.section.states.RangeState
import com.talsatec.feature.forms.ui.model.section.states.TextFieldState
import com.talsatec.feature.forms.ui.model.section.toValidatedElementsAll
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SectionValidationTest {

    /**
     * Required text with tag "t"; the condition in the second test refers to it by that tag.
     */
    private val text = TextFieldState(1, "t", TextFieldState.DisplayInfo(), true, validators = listOf(TextFieldState.Required()))
    private val checkbox = BooleanState(
        2, "b", BooleanState.DisplayInfo(BooleanState.DisplayInfo.Style.CHECKBOX_UNCHECKED_IS_UNANSWERED, "Yes", "No"), true,
        validators = listOf(BooleanState.Required())
    )

    @Test
    fun requiredFieldsRefuseEmptyValues() {
        // Whitespace-only text counts as empty and fails Required.
        assertEquals(Validation.INVALID, text.abstractCopy(value = "   ").mutateValidated().validation)
        assertEquals(Validation.VALID, text.abstractCopy(value = "knee").mutateValidated().validation)
        // With the CHECKBOX_UNCHECKED_IS_UNANSWERED style, false means unanswered and fails
        // Required.
        assertEquals(Validation.INVALID, checkbox.abstractCopy(value = false).mutateValidated().validation)
        // With the Linear(0, 10, 1) style, a value of 11 is expected to fail validation.
        val range = RangeState(3, "r", RangeState.DisplayInfo(RangeState.DisplayInfo.Style.Linear(0, 10, 1)), true,
            validators = listOf(RangeState.Required))
        assertEquals(Validation.INVALID, range.abstractCopy(value = 11).mutateValidated().validation)
        // Neither state has an answer yet, so the list as a whole is invalid.
        assertFalse(listOf(text, checkbox).toValidatedElementsAll().isValid())
    }

    @Test
    fun aHiddenRequiredFieldDoesNotBlockTheSection() {
        // With the BUTTONS style, false is a real answer, so answering No satisfies Required.
        val question = BooleanState(
            2, "b", BooleanState.DisplayInfo(BooleanState.DisplayInfo.Style.BUTTONS, "Yes", "No"), true,
            validators = listOf(BooleanState.Required())
        )
        // Shows "t" only while "b" equals true.
        val showText = StateCondition("t", listOf("b"), StateCondition.Operator.EQUALS, true)
        val section = StateSection("s", listOf(question, text), listOf(showText), id = 1)

        // Answering No hides the required text, and a hidden state does not block the section, so
        // the list is valid.
        val answeredNo = section.mutateStateValue("b", false).elements
        assertFalse((answeredNo[1] as TextFieldState).isVisible)
        assertTrue(answeredNo.toValidatedElementsAll().isValid())

        // Answering Yes shows the empty required text, which makes the section invalid.
        val answeredYes = section.mutateStateValue("b", true).elements
        assertTrue((answeredYes[1] as TextFieldState).isVisible)
        assertFalse(answeredYes.toValidatedElementsAll().isValid())
    }
}
