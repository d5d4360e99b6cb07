package com.talsatec.views.common.timeselector.picker

import android.content.Context
import android.util.AttributeSet

/**
 * Rows are two-digit minutes stepped by interval, e.g. an interval of 15 gives "00", "15", "30",
 * "45".
 */
class MinutePicker : TimeItemPicker {

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private lateinit var minutes: Array<String>

    /**
     * Setting it rebuilds the rows for the new step. Minutes are found by label afterwards, so only
     * multiples of interval match a row.
     */
    var interval = 1
        set(interval) {
            field = interval
            init()
        }

    private fun init() {
        // The size counts every step below 60, e.g. 9 rows for an interval of 7.
        minutes = Array((59 / interval) + 1, { "it = $it" });

        var i = 0
        var k = 0
        while (i < 60) {
            minutes[k] = formatMinutes(i)
            k +=  1
            i += interval
        }

        minValue = 0
        maxValue = minutes.size - 1

        displayedValues = minutes
        wrapSelectorWheel = false
    }

    fun setMinute(newMinute: Int, notifyChange: Boolean) {
        var minute = newMinute

        // The highest row value, e.g. (59 / 15) * 15 = 45.
        val maxMinute = (59 / interval) * interval

        if (minute > maxMinute) minute = maxMinute else if (minute < 0) minute = 0

        setValue(indexOf(formatMinutes(minute), minutes), notifyChange)
    }

    val minute: Int
        get() = minutes[value].toInt()

    fun getMinuteAsString() = minutes[value]

    private fun formatMinutes(minutesValue: Int) = "%02d".format(minutesValue)
}
