/*
 * A tap on a compound button goes through toggle, so overriding toggle alone turns a second tap on
 * the checked button into a deselect.
 */
package com.talsatec.views.common

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import android.widget.RadioButton

/**
 * A radio button that a second tap unchecks, clearing its group's selection.
 */
class ToggleableRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle,
) : RadioButton(context, attrs, defStyleAttr) {

    /**
     * RadioButton's own toggle does nothing when the button is already checked. So this handles
     * the checked case and keeps the normal behaviour for the unchecked one.
     */
    override fun toggle() {
        if (isChecked) {
            val group = parent as? RadioGroup
            if (group != null) {
                // Clearing through the group resets the group's checked id and notifies its
                // listener.
                group.clearCheck()
            } else {
                isChecked = false
            }
        } else {
            super.toggle()
        }
    }
}
