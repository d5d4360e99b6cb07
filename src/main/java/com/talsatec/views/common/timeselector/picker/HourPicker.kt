/*
 * Shows hours either as 24 zero-padded rows 00–23 or as 12 rows 1–12, depending on the clock
 * setting read in the base class. A row is selected by formatting an hour the same way and
 * searching for that label.
 */
package com.talsatec.views.common.timeselector.picker

import android.content.Context
import android.util.AttributeSet

class HourPicker : TimeItemPicker {

    private lateinit var hours: Array<String>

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
        hours = Array(if (is24Hrs) 24 else 12, { "it = $it" });

        if (is24Hrs) {
            (0..23).forEach {
                hours[it] = formatHours(it)
            }
        } else {
            (0..11).forEach {
                hours[it] = formatHours(it + 1)
            }
        }

        minValue = 0
        maxValue = hours.size - 1

        displayedValues = hours
        wrapSelectorWheel = false
    }

    fun setHour(newHour: Int, notifyChange: Boolean) {
        var hour = newHour

        if (hour > 23) {
            hour = 23
        } else if (hour < 0) {
            hour = 0
        }

        if (!is24Hrs) {
            // In 12-hour mode, 0 and 12 map to 12 and later hours drop by 12; e.g. 15 selects row
            // "3" and 0 selects "12".
            if (newHour == 0 || newHour == 12) {
                hour = 12
            } else if (newHour > 12) {
                hour -= 12
            }
        }

        setValue(indexOf(formatHours(hour), hours), notifyChange)
    }

    /**
     * Parses the label, so in 12-hour mode it returns 1–12, not a 24-hour value.
     */
    val hour: Int
        get() = hours[value].toInt()

    fun getHourAsString() = hours[value]

    private fun formatHours(hoursValue: Int) = if (is24Hrs) "%02d".format(hoursValue) else "%d".format(hoursValue)
}
