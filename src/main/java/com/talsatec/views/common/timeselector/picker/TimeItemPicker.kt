/*
 * Base wheel for the pickers. It blocks focus on the inner text field and records whether the
 * device uses a 24-hour clock before any subclass constructor body runs. It also lets callers set
 * the value with or without change notification.
 */
package com.talsatec.views.common.timeselector.picker

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Base class for all TimeItem Pickers.
 */
abstract class TimeItemPicker : NumberPicker {

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    private fun init() {
        // Keeps the embedded edit text from taking focus, so the wheel is not edited by typing.
        descendantFocusability =  NumberPicker.FOCUS_BLOCK_DESCENDANTS
        is24Hrs = DateFormat.is24HourFormat(context)
    }

    protected var is24Hrs = false

    /**
     * Linear scan that returns the index of the first equal label, or -1 when none matches.
     */
    protected fun indexOf(value: String, stringArray: Array<String>): Int {
        (0 until stringArray.size)
                .forEach { if (stringArray[it] == value) return it }
        return -1
    }

    /**
     * Routes the plain setter through the reflective path with notification turned on.
     */
    override fun setValue(value: Int) {
        setValue(value, true)
    }

    // Calls NumberPicker's hidden setValueInternal so the change notification can be controlled;
    // falls back to the public setter if reflection fails.
    fun setValue(value: Int, notifyChange: Boolean) {
        try {
            val method = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Integer.TYPE, java.lang.Boolean.TYPE)
            method.isAccessible = true
            method.invoke(this, *(arrayOf<Any>(value, notifyChange) as Array<Any>))
        } catch (exception: Exception) {
            super.setValue(value)
        }
    }
}
