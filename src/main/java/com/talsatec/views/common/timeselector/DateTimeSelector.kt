package com.talsatec.views.common.timeselector

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.talsatec.views.common.R
import com.talsatec.views.common.timeselector.util.TimeHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * DateTimeSelector is a component that can be used to select a date and a time.
 * The attributes dateTimeFormat_12hours and dateTimeFormat_24hours can be used to set the
 * format of the date and time. The format is the same used in the SimpleDateFormat class.
 */
class DateTimeSelector : TimeSelector {
    /**
     * Get the color of the selected time text.
     *
     * @return The time text color.
     */
    /**
     * Set the color of the selected time text.
     *
     * @param dateTimeTextColor
     * The color of the selected time text, as a ColorStateList.
     */
    var dateTimeTextColor: ColorStateList? = null
        protected set
    /**
     * Check if the dialog to select a date and time is shown.
     *
     * @return True if the dialog is shown, false otherwise.
     */
    var isDialogShown: Boolean = false
        private set

    /**
     * Get the color of the line that separates the dates inside the dialog.
     *
     * @return The color of the line that separates the dates.
     */
    /**
     * Set the color of the line that separates the dates inside the dialog.
     *
     * @param dialogDateSeparatorColor
     * The color of the line that separates the dates.
     */
    var dialogDateSeparatorColor = 0

    /**
     * Get the maximum date.
     *
     * @return The maximum date.
     */
    /**
     * Set the maximum date.
     *
     * @param maxDate
     * The maximum date.
     */
    var maxDate: Long = 0

    /**
     * Get the minimum date.
     *
     * @return The minimum date.
     */
    /**
     * Set the minimum date.
     *
     * @param minDate
     * The minimum date.
     */
    var minDate: Long = 0

    /**
     * Spacing (layout weight) between the message and the time indicator.
     */
    private var mHorizontalSpacing = 0

    /**
     * Contains the selected hours and minutes.
     */
    private lateinit var mSelectedDateTime: Calendar

    /**
     * The format of the date and time. The format string is the same used in the
     * SimpleDateFormat class (Java).
     */
    private var mDateTimeFormat12Hours: String? = null
    private var mDateTimeFormat24Hours: String? = null

    /**
     * Size of the text of the selected time, in pixels.
     */
    protected var mDateTimeTextSize = 0f

    /**
     * Get the size of the text of the selected time.
     *
     * @return The text size, in pixels.
     */
    /**
     * Set the size of the text of the selected time.
     *
     * @param dateTimeTextSize
     * The text size to be set, in pixels.
     */
    var dateTimeTextSize: Float
        get() = mDateTimeTextSize
        set(dateTimeTextSize) {
            mDateTimeTextSize = dateTimeTextSize
            // The setter also updates the view if it is already inflated. Setting
            // mDateTimeTextSize directly does not.
            mTextViewDateTime?.setTextSize(TypedValue.COMPLEX_UNIT_PX, dateTimeTextSize)
        }

    /**
     * TextView where the selected time is displayed.
     */
    private var mTextViewDateTime: TextView? = null

    /**
     * Listener for changes on the selected date/time.
     */
    private var onDateTimeChangedListener: OnDateTimeChangedListener? = null

    /**
     * Responsible for changing the selected minute based on the configuration for time interval.
     */
    private lateinit var mTimeHelper: TimeHelper
    private var mViewHorizontalSpacing: View? = null
    private var mDialogMessage: String? = null
    private var mDialogButtonLabelConfirm: String? = null
    private var mDialogDatePickerMonthFormat = 0

    /**
     * Inflates the layout and finds the views that display the message and the selected date/time.
     */
    override fun initLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Children of the inflated layout are laid out in a row: message, spacer, then the
        // date/time.
        orientation = LinearLayout.HORIZONTAL

        inflater.inflate(R.layout.date_time_selector, this, true)
        mTextViewMessage = findViewById<View>(R.id.textView_dateTimeMessage) as TextView
        mTextViewDateTime = findViewById<View>(R.id.textView_dateTime) as TextView
        mViewHorizontalSpacing = findViewById<View?>(R.id.view_horizontalSpacing)
    }

    /**
     * Set custom attributes for the component.
     */
    private fun setAttrs(attrs: AttributeSet) {
        // The fallback size is the default text size of a plain TextView in this context, in
        // pixels. It is truncated to an int to match getDimensionPixelSize().
        val defaultDateTimeTextSize = TextView(context).textSize.toInt()
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.DateTimeSelector)
        mDateTimeTextSize = attrsArray.getDimensionPixelSize(
            R.styleable.DateTimeSelector_dateTime_textSize,
            defaultDateTimeTextSize
        ).toFloat()
        dateTimeTextColor =
            attrsArray.getColorStateList(R.styleable.DateTimeSelector_dateTime_textColor)
        // Read as an integer and applied as a layout weight in setupLayout(). 0 gives the spacer
        // view no extra room.
        mHorizontalSpacing = attrsArray.getInt(R.styleable.DateTimeSelector_horizontal_spacing, 0)
        val dateTimeFormat12Hours = attrsArray.getString(R.styleable.DateTimeSelector_dateTimeFormat_12hours)
        if (dateTimeFormat12Hours != null) {
            mDateTimeFormat12Hours = dateTimeFormat12Hours
        }
        val dateTimeFormat24Hours = attrsArray.getString(R.styleable.DateTimeSelector_dateTimeFormat_24hours)
        if (dateTimeFormat24Hours != null) {
            mDateTimeFormat24Hours = dateTimeFormat24Hours
        }
        setDialogAttrs(attrsArray)
        // Recycling is done last because setDialogAttrs() still reads from the same TypedArray.
        attrsArray.recycle()
    }

    private fun setDialogAttrs(attrArray: TypedArray) {
        mDialogMessage = attrArray.getString(R.styleable.DateTimeSelector_dialog_message)
        mDialogButtonLabelConfirm = this.checkStringField(
            attrArray,
            R.styleable.DateTimeSelector_dialogButtonLabel_confirm,
            DEFAULT_DIALOG_BUTTON_LABEL_CONFIRM
        )
        // 0 is the default month format passed to the dialog when the attribute is absent.
        mDialogDatePickerMonthFormat = attrArray.getInt(R.styleable.DateTimeSelector_dialogDatePicker_monthFormat, 0)
        dialogDateSeparatorColor = attrArray.getColor(
            R.styleable.DateTimeSelector_dialog_dateSeparatorColor,
            ContextCompat.getColor(
                context,
                TimeSelector.DEFAULT_TEXT_COLOR
            )
        )
    }

    /**
     * Prepare the layout.
     */
    private fun setupLayout() {
        setupTextViewMessage()
        setupTextViewDateTime()
        // This assumes the inflated layout contains view_horizontalSpacing inside a LinearLayout.
        // If the view is missing, params is null and the cast throws.
        val params = mViewHorizontalSpacing?.layoutParams
        (params as LinearLayout.LayoutParams).weight = mHorizontalSpacing.toFloat()

        this.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@DateTimeSelector.showDialog()
            }
        })
    }

    /**
     * Setup the TextView to display the selected time.
     */
    private fun setupTextViewDateTime() {
        this.setFontFamily(mTextViewDateTime)
        // Display uses the time normalized to timeInterval. mSelectedDateTime itself keeps its
        // unrounded minute, so selectedDateTimeInMillis can differ from what is shown.
        mTextViewDateTime?.setText(formatDate(getNormalizedTime(mSelectedDateTime)))
        mTextViewDateTime?.setTextColor(dateTimeTextColor)
        mTextViewDateTime?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDateTimeTextSize)
    }

    /**
     * Convenience method for TimeHelper#normalizeMinute().
     * @param time
     * The selected date/time.
     * @return The Calendar with the normalized minute according to the current time interval.
     */
    private fun getNormalizedTime(time: Calendar): Calendar {
        return mTimeHelper.normalizeMinute(time, timeInterval)
    }

    /**
     * Display the time picker dialog.
     */
    private fun showDialog() {
        // This is set before the dialog is built and is cleared only in onTimeSet and onCancel.
        isDialogShown = true
        val timePickerDialog: FlexibleTimePickerDialog = this.buildTimePickerDialog(
            mDialogMessage,
            mDialogButtonLabelConfirm,
            this.getNormalizedTime(
                mSelectedDateTime
            ),
            true
        )
        timePickerDialog.setDateSeparatorColor(this.dialogDateSeparatorColor)
        timePickerDialog.setDatePickerMonthFormat(mDialogDatePickerMonthFormat)
        if (mDateTimeFormat12Hours != null) {
            timePickerDialog.dateTimeFormat12Hours = (mDateTimeFormat12Hours)!!
        }
        if (mDateTimeFormat24Hours != null) {
            timePickerDialog.dateTimeFormat24Hours = (mDateTimeFormat24Hours)!!
        }
        // A value of 0 or less means "no limit" and is not passed to the dialog. init() sets both
        // limits to the current time plus or minus 30 days, so they are positive unless a caller
        // resets them to 0.
        if (this.maxDate > 0) {
            timePickerDialog.setMaxDate(this.maxDate)
        }
        if (this.minDate > 0) {
            timePickerDialog.setMinDate(this.minDate)
        }
        timePickerDialog.setOnTimeSetListener(object : FlexibleTimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(
                dialog: FlexibleTimePickerDialog?,
                calendar: Calendar?,
                formattedTime: String?
            ) {
                // The label shows the dialog's own formatted string, not formatDate(). It may
                // therefore differ from what setSelectedDateTime() would display for the same
                // calendar.
                mTextViewDateTime?.text = formattedTime
                // A null calendar keeps the previous selection. The label text and the listener
                // call still happen, and the listener receives the old value.
                if (calendar != null) {
                    mSelectedDateTime = calendar
                }
                notifyDateTimeChanged()
                dialog?.dismiss()
                // Cleared after dismissing, so isDialogShown stays true while the listener is
                // notified.
                isDialogShown = false
            }

            override fun onCancel(dialog: FlexibleTimePickerDialog?) {
                dialog?.dismiss()
                isDialogShown = false
            }
        })
        timePickerDialog.setOnTimeChangedListener(object : FlexibleTimePickerDialog.OnTimeChangedListener {
            override fun onTimeChanged(
                dialog: FlexibleTimePickerDialog?,
                calendar: Calendar?
            ) {
                if (calendar != null) {
                    // Only a positive maxDate is checked while the time changes. A date earlier than minDate
                    // is not flagged here; the dialog receives minDate only through setMinDate()
                    // when minDate is positive.
                    if (maxDate > 0 && calendar.timeInMillis > maxDate) {
                        dialog?.showErrorMessage(dialogErrorMessage)
                        dialog?.disableButtonConfirm()
                    } else {
                        dialog?.hideErrorMessage()
                        dialog?.enableButtonConfirm()
                    }
                }
            }
        })
    }

    /**
     * Formats the given date with the configured 12/24-hour format, or with the default
     * human-readable format when either of them is missing.
     *
     * @param normalizedTime Date to be formatted.
     */
    private fun formatDate(normalizedTime: Calendar): String {
        // The custom format is used only when both the 12-hour and the 24-hour formats are set and
        // non-empty. If only one of them is set, the default human-readable date is shown in the
        // view, even though showDialog() still passes the single format to the dialog.
        return if ((mDateTimeFormat12Hours != null) && mDateTimeFormat12Hours!!.isNotEmpty() && (mDateTimeFormat24Hours != null) && mDateTimeFormat24Hours!!.isNotEmpty()) {
            // The device's 12/24-hour system setting chooses the pattern. So the same selected
            // time can render differently on two devices.
            val dateTimeFormat = if (DateFormat.is24HourFormat(context)) mDateTimeFormat24Hours else mDateTimeFormat12Hours
            SimpleDateFormat(dateTimeFormat, Locale.getDefault()).format(normalizedTime.time)
        } else {
            mTimeHelper.getDefaultHumanReadableDate(normalizedTime, context).orEmpty()
        }
    }

    /**
     * Set the maximum date that the user can select.
     *
     * @param day
     * Day of month.
     * @param month
     * Month of year.
     * @param year
     * Year.
     */
    fun setMaxDate(day: Int, month: Int, year: Int) {
        this.maxDate = mTimeHelper.getDateInMillis(day, month, year)
    }

    /**
     * Set the mininimum date that the user can select.
     *
     * @param day
     * Day of month.
     * @param month
     * Month of year.
     * @param year
     * Year.
     */
    fun setMinDate(day: Int, month: Int, year: Int) {
        this.minDate = mTimeHelper.getDateInMillis(day, month, year)
    }

    /**
     * Set the selected date and time.
     *
     * @param dateTimeInMillis
     * The date and time.
     */
    fun setSelectedDateTime(dateTimeInMillis: Long) {
        // A fresh calendar from mCurrentTime is taken before the millis are set. This means the
        // stored instance is not one the caller holds.
        mSelectedDateTime = this.mCurrentTime.currentCalendar
        mSelectedDateTime.timeInMillis = dateTimeInMillis
        mTextViewDateTime?.text = formatDate(getNormalizedTime(mSelectedDateTime))
    }

    /**
     * Get the selected date and time.
     *
     * @return The selected date and time.
     */
    val selectedDateTime: Calendar
        // This returns the stored instance itself, so mutating it changes the selection without
        // refreshing the label.
        get() = mSelectedDateTime

    /**
     * Set the selected date and time.
     *
     * @param dateTime
     * The date and time.
     */
    fun setSelectedDateTime(dateTime: Calendar) {
        // The caller's Calendar is stored by reference. Later changes the caller makes to it alter
        // the selection without updating the label.
        mSelectedDateTime = dateTime
        mTextViewDateTime?.text = formatDate(getNormalizedTime(mSelectedDateTime))
    }

    /**
     * Get the selected date and time in millis.
     *
     * @return The selected date and time.
     */
    val selectedDateTimeInMillis: Long
        get() = mSelectedDateTime.timeInMillis

    /**
     * Set the listener for changes on the type of selected date/time.
     *
     * @param onDateTimeChangedListener
     * The listener itself.
     */
    fun setOnDateTimeChangedListener(
        onDateTimeChangedListener: OnDateTimeChangedListener
    ) {
        this.onDateTimeChangedListener = onDateTimeChangedListener
    }

    /**
     * Call the listener to notify it of a change on the selected date/time.
     */
    private fun notifyDateTimeChanged() {
        if (onDateTimeChangedListener != null) {
            onDateTimeChangedListener!!.onDateTimeChanged(mSelectedDateTime)
        }
    }

    /**
     * Listener for changes on the type of selected date/time.
     */
    interface OnDateTimeChangedListener {
        /**
         * The date/time has been changed.
         *
         * @param selectedDateTime
         * The selected date/time.
         */
        fun onDateTimeChanged(selectedDateTime: Calendar)
    }

    companion object {
        /**
         * This is a string resource id that checkStringField() uses when dialogButtonLabel_confirm
         * is not set.
         */
        private val DEFAULT_DIALOG_BUTTON_LABEL_CONFIRM = R.string.kitman_views_dialog_message_done
        private const val DEFAULT_DAYS_BEFORE = 30
        private const val DEFAULT_DAYS_AFTER = 30

        fun setMessageTextColor(
            dateTimeSelector: DateTimeSelector,
            dateTimeTextColor: ColorStateList
        ) {
            // The property is set first so that a view inflated later can also pick up the color.
            // The view is updated right away only if it already exists.
            dateTimeSelector.dateTimeTextColor = dateTimeTextColor
            if (dateTimeSelector.mTextViewDateTime != null) {
                dateTimeSelector.mTextViewDateTime!!.setTextColor(dateTimeSelector.dateTimeTextColor)
            }
        }
    }

    /**
     * Order matters here. init() must run before setAttrs() and setupLayout(), because
     * setupLayout() formats mSelectedDateTime through mTimeHelper, and both are lateinit values
     * that init() assigns.
     */
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.init()
        this.setAttrs(attrs)
        this.setupLayout()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        this.init()
        this.setAttrs(attrs)
        this.setupLayout()
    }

    /**
     * Without attributes, the formats stay null and the default human-readable date is used. The
     * default color, spacing 0, and the dialog label are also not loaded, because setDialogAttrs()
     * runs only from setAttrs().
     */
    constructor(context: Context?) : super(context) {
        this.init()
        this.setupLayout()
    }

    /**
     * Initialize the DateTimeSelector.
     */
    private fun init() {
        isDialogShown = false
        mTimeHelper = TimeHelper(this.mCurrentTime)
        mSelectedDateTime = this.mCurrentTime.currentCalendar
        // The default window is 30 days after the current time. Both limits keep the current time
        // of day, so the maximum is, for example, 10:15 on the 31st day rather than the end of
        // that day.
        maxDate = this.mCurrentTime.currentCalendar.apply {
            add(Calendar.DATE, DEFAULT_DAYS_AFTER)
        }.timeInMillis
        minDate = this.mCurrentTime.currentCalendar.apply {
            add(Calendar.DATE, -DEFAULT_DAYS_BEFORE)
        }.timeInMillis
    }
}
