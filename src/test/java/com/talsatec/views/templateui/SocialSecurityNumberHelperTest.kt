/*
 * Checks SocialSecurityNumberHelper against the digit groups 3, 2 and 4. Validation needs digits
 * in exactly those group sizes, separated by hyphens. Formatting and masking apply only when the
 * input holds all nine digits.
 */
package com.talsatec.views.templateui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SocialSecurityNumberHelperTest {

    private val groups = listOf(3, 2, 4)

    @Test
    fun validatesHyphenatedNumberAgainstDigitGroups() {
        assertTrue(SocialSecurityNumberHelper.isValidSecurityNumberInput("123-45-6789", groups))
        assertFalse(SocialSecurityNumberHelper.isValidSecurityNumberInput("12-345-6789", groups))
        // Without hyphens the input is rejected, even though it has the right number of digits.
        assertFalse(SocialSecurityNumberHelper.isValidSecurityNumberInput("123456789", groups))
        assertFalse(SocialSecurityNumberHelper.isValidSecurityNumberInput("123-4a-6789", groups))
    }

    @Test
    fun formatsAndMasksOnlyCompleteNumbers() {
        assertEquals("123-45-6789", SocialSecurityNumberHelper.transformToHyphenSecurityNumber("123456789", groups))
        // Every digit except the last group is starred, giving 5 stars followed by 6789.
        assertEquals("*****6789", SocialSecurityNumberHelper.transformToMaskedSecurityNumber("123456789", groups))
        // Five digits fall short of the nine the groups need, so both the hyphen and mask
        // transforms return the input unchanged.
        assertEquals("12345", SocialSecurityNumberHelper.transformToHyphenSecurityNumber("12345", groups))
        assertEquals("12345", SocialSecurityNumberHelper.transformToMaskedSecurityNumber("12345", groups))
        assertEquals("123456789", SocialSecurityNumberHelper.removedHyphenSocialSecurityNumber("123-45-6789"))
        // Each group becomes that many # signs, and the groups are joined by hyphens.
        assertEquals("###-##-####", SocialSecurityNumberHelper.hyphenFormat(groups))
    }
}
