/*
 * Shows a wheel of consecutive days, each row labelled with a day/month string and backed by its
 * millisecond value in a parallel array. Construction reads the month format, sets the range to 30
 * days either side of now and selects today. Changing the bounds or the format rebuilds both
 * arrays through updateDates. A date is selected by formatting it and searching for the same
 * label, so the label is what links a time to a row.
 */
package com.talsatec.views.common.timeselector.picker

import android.content.Context
import android.util.AttributeSet
import com.talsatec.views.common.R
import com.talsatec.views.common.timeselector.util.CurrentTime
import com.talsatec.views.common.timeselector.util.CurrentTimeImpl
import com.talsatec.views.common.timeselector.util.TimeHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Custom Picker to represent Dates.
 */
class DatePicker : TimeItemPicker {

    fun getDateAsString() = dates[value]

    fun getDateInMillis() = datesInMillis[value]

    /**
     * Reads the stored millis of the selected row, not selectedDateInMillis.
     */
    val date: Date
        get() {
            val cal = currentTime!!.currentCalendar
            cal.timeInMillis = datesInMillis[value]
            return cal.time
        }

    /**
     * Rebuilds the rows but keeps the row index, which NumberPicker clamps to the new range,
     * rather than the date, so the same index may now show another day.
     */
    fun setMaxDateInMillis(maxDateInMillis: Long) {
        this.maxDateInMillis = maxDateInMillis
        updateDates()
    }

    fun setMaxDate(day: Int, month: Int, year: Int) {
        setMaxDateInMillis(mTimeHelper!!.getDateInMillis(day, month, year))
    }

    fun setMinDate(day: Int, month: Int, year: Int) {
        setMinDateInMillis(mTimeHelper!!.getDateInMillis(day, month, year))
    }

    fun setMinDateInMillis(minDateInMillis: Long) {
        this.minDateInMillis = minDateInMillis
        updateDates()
    }

    private var currentTime: CurrentTime? = null
    private lateinit var dates: Array<String>
    private lateinit var datesInMillis: LongArray

    private var minDateInMillis: Long = 0
    private var maxDateInMillis: Long = 0
    private var selectedDateInMillis: Long = 0
    private var mTimeHelper: TimeHelper? = null
    private var monthFormat: Int = 0

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttr(attrs)
        init()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initAttr(attrs)
        init()
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    private fun initAttr(attributeSet: AttributeSet) {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.DatePicker)
        // Without the attribute, the literal month format is used.
        monthFormat = a.getInt(R.styleable.DatePicker_month_format, MONTH_FORMAT_LITERAL)
        a.recycle()
    }

    private fun init() {
        currentTime = CurrentTimeImpl()
        mTimeHelper = TimeHelper(currentTime as CurrentTimeImpl)
        selectedDateInMillis = (currentTime as CurrentTimeImpl).currentTimeMillis

        val c = (currentTime as CurrentTimeImpl).currentCalendar

        c.time = Date(selectedDateInMillis)
        c.add(Calendar.DATE, DEFAULT_DAYS_AFTER_CURRENT_DATE)
        // Worked example: adding 30 days to now sets the max, then subtracting 60 days lands 30
        // days before now for the min.
        maxDateInMillis = c.timeInMillis

        c.add(Calendar.DATE, -(DEFAULT_DAYS_AFTER_CURRENT_DATE + (DEFAULT_DAYS_BEFORE_CURRENT_DATE)))
        minDateInMillis = c.timeInMillis

        updateDates()

        val dateAsString = convertMillisInString(selectedDateInMillis)

        // Today is found by its label, and if no row carries that label, -1 is passed on.
        setValue(indexOf(dateAsString, dates))
    }

    private fun updateDates() {
        val datesList = mTimeHelper!!.getDatesInRange(minDateInMillis, maxDateInMillis)
        // An empty range from the helper leaves the previous rows and wheel bounds untouched.
        if (datesList.isNotEmpty()) {
            dates = Array(datesList.size, { "it = $it" });

            datesInMillis = LongArray(datesList.size)

            for (i in datesList.indices) {
                dates[i] = convertMillisInString(datesList[i])
                datesInMillis[i] = datesList[i]
            }

            // Clearing the labels first lets minValue and maxValue change without NumberPicker
            // pairing the old label array with the new range.
            displayedValues = null
            minValue = 0
            maxValue = dates.size - 1
            displayedValues = dates
            wrapSelectorWheel = false
        }
    }

    fun setDate(day: Int, month: Int, year: Int, notifyChange: Boolean) {
        setDate(mTimeHelper!!.getDateInMillis(day, month, year), notifyChange)
    }

    fun setDate(dateInMillis: Long, notifyChange: Boolean) {
        selectedDateInMillis = dateInMillis

        // Out-of-range dates are clamped to the nearest bound, so a date before the min selects
        // the min date's label.
        if (dateInMillis < minDateInMillis) selectedDateInMillis = minDateInMillis

        if (selectedDateInMillis > maxDateInMillis) selectedDateInMillis = maxDateInMillis

        val dateAsString = convertMillisInString(selectedDateInMillis)

        // Matching by label ignores the time of day, but with "dd MMM" two days a year apart share
        // a label, and the first such row wins.
        setValue(indexOf(dateAsString, dates), notifyChange)
    }

    private fun convertMillisInString(dateInMillis: Long): String {
        currentTime!!.currentCalendar.timeInMillis = dateInMillis
        // Numeric gives labels such as 5/03, and any other value gives labels such as 05 Mar in
        // English locales.
        val format = if (monthFormat == MONTH_FORMAT_NUMERIC) "d/MM" else "dd MMM"
        return SimpleDateFormat(format, Locale.getDefault()).format(dateInMillis)
    }

    fun getMonthFormat(): Int {
        return monthFormat
    }

    fun setMonthFormat(monthFormat: Int) {
        this.monthFormat = monthFormat
        updateDates()
    }

    companion object {
        /**
         * Each default bound lies this many days from the moment of construction.
         */
        private const val DEFAULT_DAYS_AFTER_CURRENT_DATE = 30

        private const val DEFAULT_DAYS_BEFORE_CURRENT_DATE = 30

        const val MONTH_FORMAT_LITERAL = 0;
        const val MONTH_FORMAT_NUMERIC = 1;
    }
}
