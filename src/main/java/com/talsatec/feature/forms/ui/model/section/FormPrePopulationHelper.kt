/*
 * Checks a raw pre-population string against a form element's state type and returns a value that
 * fits that state, or null when nothing fits. Each state kind applies its own matching rule, and
 * other element kinds yield null.
 */
package com.talsatec.feature.forms.ui.model.section

import com.talsatec.feature.forms.EmailHelper
import com.talsatec.feature.forms.ui.model.section.states.BooleanState
import com.talsatec.feature.forms.ui.model.section.states.EmailState
import com.talsatec.feature.forms.ui.model.section.states.MultiChoiceState
import com.talsatec.feature.forms.ui.model.section.states.RangeState
import com.talsatec.feature.forms.ui.model.section.states.SingleChoiceState
import com.talsatec.feature.forms.ui.model.section.states.TextFieldState

internal object FormPrePopulationHelper {
    /**
     * Choice and boolean matches ignore case but return the stored text, so "yes" against a choice
     * "Yes" yields "Yes".
     */
    fun BaseElement.getAnyStateValue(prePopulateValue: String): Any? {
        return when (this) {
            is SingleChoiceState -> displayInfo.choiceList.find { it.value.equals(prePopulateValue, true) }?.value
            is MultiChoiceState -> displayInfo.multiChoiceList.find { it.value.equals(prePopulateValue, true) }?.value
            is BooleanState -> when {
                displayInfo.firstChoiceText.equals(prePopulateValue, true) -> {
                    displayInfo.firstChoiceText
                }

                displayInfo.secondChoiceText.equals(prePopulateValue, true) -> {
                    displayInfo.secondChoiceText
                }

                else -> null
            }

            is RangeState -> {
                // Non-numeric text gives null; with a Linear style of min 1 and max 5, "3" yields
                // 3 and "7" yields null, with both bounds inclusive.
                prePopulateValue.toIntOrNull()?.let {
                    when (val style = displayInfo.style) {
                        is RangeState.DisplayInfo.Style.Linear -> if (it in style.min..style.max) it else null
                        else -> null
                    }
                }
            }

            is EmailState -> {
                // Validity is decided by EmailHelper's isValidEmail; text that fails it gives
                // null.
                if (with(EmailHelper) { prePopulateValue.isValidEmail() }) prePopulateValue else null
            }

            is TextFieldState -> {
                // Any non-empty text is kept as is; an empty string gives null.
                if (prePopulateValue.isNotEmpty() == true) prePopulateValue else null
            }

            else -> return null
        }
    }
}
