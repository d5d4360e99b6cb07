/*
 * Checks the form field helpers: the blood-pressure and email string checks, and pre-population,
 * which turns incoming text into a value of a state's own type, or null when the text does not fit
 * that state.
 */
package com.talsatec.feature.forms

import com.talsatec.feature.forms.BloodPressureHelper.isValidBloodPressure
import com.talsatec.feature.forms.EmailHelper.isValidEmail
import com.talsatec.feature.forms.ui.model.section.FormPrePopulationHelper.getAnyStateValue
import com.talsatec.feature.forms.ui.model.section.states.BooleanState
import com.talsatec.feature.forms.ui.model.section.states.EmailState
import com.talsatec.feature.forms.ui.model.section.states.RangeState
import com.talsatec.feature.forms.ui.model.section.states.SingleChoiceState
import com.talsatec.feature.forms.ui.model.section.states.TextFieldState
import com.talsatec.views.templateui.model.Choice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FieldHelpersTest {

    @Test
    fun bloodPressureTakesTwoDigitsOnlyOrAnyThreeDigits() {
        // Two or three digits pass; one digit, letters, four digits and empty text fail.
        assertTrue("80".isValidBloodPressure())
        assertTrue("120".isValidBloodPressure())
        assertFalse("8".isValidBloodPressure())
        assertFalse("8a".isValidBloodPressure())
        assertFalse("1200".isValidBloodPressure())
        assertFalse("".isValidBloodPressure())
    }

    @Test
    fun emailNeedsAnAddressPattern() {
        // A full address passes; a missing domain or empty text fails.
        assertTrue("athlete@club.com".isValidEmail())
        assertFalse("athlete@".isValidEmail())
        assertFalse("".isValidEmail())
    }

    @Test
    fun prePopulationMatchesTheFormsOwnValuesOrGivesNull() {
        // A single-choice state with one option, Left.
        val choice = SingleChoiceState(1, "c", displayInfo = SingleChoiceState.DisplayInfo(
            listOf(Choice("Left", "Left")), style = SingleChoiceState.DisplayInfo.Style.DEFAULT), isCounted = true)
        // Matching ignores case and returns the choice's own value, not the input.
        assertEquals("Left", choice.getAnyStateValue("left"))
        assertNull(choice.getAnyStateValue("right"))

        // Buttons-style boolean labelled Yes and No; the text no comes back as the state's No
        // label.
        val bool = BooleanState(2, "b", BooleanState.DisplayInfo(BooleanState.DisplayInfo.Style.BUTTONS, "Yes", "No"), true)
        assertEquals("No", bool.getAnyStateValue("no"))

        // Linear range from 1 to 10 in steps of 1: "5" is returned as the Int 5, and "11" lies
        // outside and gives null.
        val range = RangeState(3, "r", RangeState.DisplayInfo(RangeState.DisplayInfo.Style.Linear(1, 10, 1)), true)
        assertEquals(5, range.getAnyStateValue("5"))
        assertNull(range.getAnyStateValue("11"))

        // Text that is not an email, and empty text for a text field, both give null.
        assertNull(EmailState(4, "e", isCounted = true).getAnyStateValue("not-an-email"))
        assertNull(TextFieldState(5, "t", TextFieldState.DisplayInfo(), true).getAnyStateValue(""))
    }
}
