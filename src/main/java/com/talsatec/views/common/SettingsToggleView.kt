/*
 * A LinearLayout that inflates a title text and a toggle into itself. At construction it reads the
 * title from the toggleItemTitle XML attribute. Callers can later replace the title, set the
 * toggle's checked state and read it back.
 */
package com.talsatec.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatec.views.common.databinding.ItemSettingsToggleViewBinding

class SettingsToggleView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * This is declared before init so the binding exists when setAttrs writes to it. Attaching to
     * this adds the inflated row as a child.
     */
    private val viewBinder = ItemSettingsToggleViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        setAttrs(attrs)
    }

    private fun setAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, R.styleable.SettingsToggleView
        ).apply {
            viewBinder.settingsToggleItemTextView.text = getText(R.styleable.SettingsToggleView_toggleItemTitle)
            // The typed array must be recycled once the title has been read.
            recycle()
        }
    }

    fun setItemTitle(title: String) {
        viewBinder.settingsToggleItemTextView.text = title
    }

    fun setToggleState(selected: Boolean) {
        viewBinder.settingsToggleItemToggle.isChecked = selected
    }

    fun isToggleSet(): Boolean {
        return viewBinder.settingsToggleItemToggle.isChecked
    }
}
