/*
 * Wires AutofitHelper into an AppCompat radio button. A size set from outside resets the helper's
 * maximum, while text and width changes refit within it.
 */
package com.talsatec.views.common.autofittextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

open class AutofitRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle,
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    /**
     * Nullable because the superclass constructor can call the overrides below before this
     * property is assigned. The safe calls skip fitting until then.
     */
    private var autofitHelper: AutofitHelper? = AutofitHelper(this, attrs, defStyleAttr)

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        autofitHelper?.onTextSizeSet()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        autofitHelper?.autofit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) {
            autofitHelper?.autofit()
        }
    }
}
