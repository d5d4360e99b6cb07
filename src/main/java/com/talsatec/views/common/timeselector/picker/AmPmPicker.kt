/*
 * Offers a two-row wheel of locale AM/PM labels, with row 0 for before noon and row 1 for after,
 * and converts a 0–23 hour into the matching row.
 */
package com.talsatec.views.common.timeselector.picker

import android.content.Context
import android.util.AttributeSet
import com.talsatec.views.common.timeselector.util.CurrentTime
import com.talsatec.views.common.timeselector.util.CurrentTimeImpl
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AmPmPicker : TimeItemPicker {

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private lateinit var mCurrentTime: CurrentTime
    private val amPm = arrayOfNulls<String>(2)

    private fun init() {
        mCurrentTime = CurrentTimeImpl()
        val c =  mCurrentTime.currentCalendar
        c[Calendar.AM_PM] = Calendar.AM
        // The "aa" pattern formats only the calendar's am/pm marker in the default locale, so the
        // rest of the date does not affect the label.
        amPm[0] = SimpleDateFormat("aa", Locale.getDefault()).format(c.time)

        val c2 = mCurrentTime.currentCalendar
        c[Calendar.AM_PM] = Calendar.PM
        amPm[1] = SimpleDateFormat("aa", Locale.getDefault()).format(c2.time)

        minValue = 0
        maxValue = 1

        displayedValues = amPm
        wrapSelectorWheel = false
    }

    fun setAmPm(hour: Int, notifyChange: Boolean) {
        // Hours 0–11 map to row 0 and 12–23 to row 1; e.g. 15 gives row 1, and any negative value
        // also gives row 0.
        setValue(if (hour < 12) 0 else 1, notifyChange)
    }

    fun getAmPmAsString() = amPm[value]
}
