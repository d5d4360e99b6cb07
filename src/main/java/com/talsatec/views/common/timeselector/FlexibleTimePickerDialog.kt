/*
 * Shows a dialog where the user picks a time, and optionally a date, on hour, minute, AM/PM and
 * date number pickers, and reports the choice through listener interfaces. onCreate inflates the
 * layout, binds the pickers, takes 12- or 24-hour mode from the system setting, wires the scroll
 * and value listeners, then loads the constructor's Calendar with setTime. While any picker
 * scrolls, the other pickers and the confirm button are disabled and change callbacks are held
 * back. When it settles, getSelectedTime rebuilds a Calendar from the picker values. The public
 * setters use views bound in onCreate, so they fail if called before the dialog is created.
 */
package com.talsatec.views.common.timeselector

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.talsatec.views.common.R
import com.talsatec.views.common.timeselector.picker.AmPmPicker
import com.talsatec.views.common.timeselector.picker.DatePicker
import com.talsatec.views.common.timeselector.picker.HourPicker
import com.talsatec.views.common.timeselector.picker.MinutePicker
import com.talsatec.views.common.timeselector.util.CurrentTime
import com.talsatec.views.common.timeselector.util.CurrentTimeImpl
import com.talsatec.views.common.timeselector.util.TimeHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * selectedTime is the starting value, which setTime reloads after a min or max date change;
 * picking a value in the pickers never writes back to it.
 */
class FlexibleTimePickerDialog(
    context: Context,
    private var selectedTime: Calendar,
    minutesInterval: Int,
    private var showDate: Boolean
) : Dialog(context) {

    /**
     * onTimeSet gets the rebuilt Calendar and its formatted string from the confirm button;
     * onCancel runs before the dialog is dismissed.
     */
    interface OnTimeSetListener {
        fun onCancel(dialog: FlexibleTimePickerDialog?)
        fun onTimeSet(dialog: FlexibleTimePickerDialog?, time: Calendar?, timeString: String?)
    }

    /**
     * Called with a freshly rebuilt Calendar each time a value changes while no picker is
     * mid-scroll.
     */
    interface OnTimeChangedListener {
        fun onTimeChanged(
            dialog: FlexibleTimePickerDialog?,
            time: Calendar?
        )
    }

    /**
     * When set, this replaces the default back handling, so the dialog stays open unless the
     * listener dismisses it.
     */
    interface OnBackPressedListener {
        fun onBackPressed(dialog: FlexibleTimePickerDialog?)
    }

    companion object {
        /**
         * Used for the confirm string only when showDate is false, picked by is24Hrs.
         */
        private const val FORMAT_TIME_ONLY_12_HOURS = "h:mm aa"
        private const val FORMAT_TIME_ONLY_24_HOURS = "HH:mm"
    }

    /**
     * Custom patterns are used only when showDate is true and both are non-empty; if either is
     * null or empty, TimeHelper's default date text is used instead.
     */
    var dateTimeFormat12Hours: String? = null
    var dateTimeFormat24Hours: String? = null

    private var is24Hrs = false
    /**
     * One flag per picker; notifyTimeChanged stays silent while any of them is true.
     */
    private var isPickerDateScrolling = false
    private var isPickerAmPmScrolling = false
    private var isPickerMinutesScrolling = false
    private var isPickerHoursScrolling = false

    private var minuteInterval = minutesInterval
    /**
     * A var because setButtonsColor replaces it, and enableButtonConfirm restores this color.
     */
    private var buttonEnabledColor: Int
    private val buttonDisabledColor: Int

    private lateinit var pickerAmPm: AmPmPicker
    private lateinit var pickerMinutes: MinutePicker
    private lateinit var pickerHours: HourPicker
    private lateinit var pickerDate: DatePicker
    private var mViewDateSeparator: View? = null
    private var textViewTitle: TextView? = null
    private var textViewErrorMessage: TextView? = null
    private var buttonConfirm: AppCompatButton? = null
    private var buttonCancel: AppCompatButton? = null
    private var onTimeSetListener: OnTimeSetListener? = null
    private var onTimeChangedListener: OnTimeChangedListener? = null
    private var onBackPressedListener: OnBackPressedListener? = null
    /**
     * Supplies the base Calendar for getSelectedTime and the clock used by TimeHelper.
     */
    private var currentTime: CurrentTime = CurrentTimeImpl()

    init {
        buttonEnabledColor = ContextCompat.getColor(context, R.color.athlete_dark)
        buttonDisabledColor = ContextCompat.getColor(context, R.color.athlete_background_grey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_date_time_picker)

        textViewTitle = findViewById<View>(R.id.textView_title) as TextView
        pickerMinutes = findViewById<View>(R.id.picker_minutes) as MinutePicker
        pickerHours = findViewById<View>(R.id.picker_hours) as HourPicker
        pickerAmPm = findViewById<View>(R.id.picker_am_pm) as AmPmPicker
        pickerDate = findViewById<View>(R.id.picker_date) as DatePicker
        mViewDateSeparator = findViewById(R.id.view_dateSeparator)
        textViewErrorMessage = findViewById<View>(R.id.textView_errorMessage) as TextView
        buttonConfirm = findViewById<View>(R.id.button_confirm) as AppCompatButton
        buttonCancel = findViewById<View>(R.id.button_cancel) as AppCompatButton

        // INVISIBLE rather than GONE keeps the space reserved, so the layout does not shift when
        // an error appears.
        textViewErrorMessage!!.visibility = View.INVISIBLE
        // Must be read before the picker setup, because setupPickerAmPm hides or shows the AM/PM
        // picker based on it.
        is24Hrs = DateFormat.is24HourFormat(context)
        setupPickerHours()
        setupPickerMinutes()
        setupPickerAmPm()
        setupPickerDate()
        setupButtons()
        // Runs last so the minute interval and picker visibility are already set when the values
        // load.
        setTime(selectedTime)
    }

    private fun setupButtons() {
        val helper = TimeHelper(currentTime)
        buttonConfirm!!.setOnClickListener {
            val calendar = getSelectedTime()
            var formattedTime: String
            // Time-only mode formats the time alone; date mode goes to the custom or default
            // date-time text below.
            if (!showDate) {

                formattedTime =
                    SimpleDateFormat(
                        if (is24Hrs) {
                            FORMAT_TIME_ONLY_24_HOURS
                        } else {
                            FORMAT_TIME_ONLY_12_HOURS
                        }, Locale.getDefault()
                    ).format(calendar.time)

            } else {
                formattedTime =
                    if (dateTimeFormat12Hours.isNullOrEmpty()
                        || dateTimeFormat24Hours.isNullOrEmpty()
                    ) {
                        helper.getDefaultHumanReadableDate(calendar, context).orEmpty()
                    } else {
                        SimpleDateFormat(
                            if (is24Hrs) {
                                dateTimeFormat24Hours!!
                            } else {
                                dateTimeFormat12Hours!!
                            }, Locale.getDefault()
                        ).format(calendar.time)
                    }
            }

            // The dialog is not dismissed here; the listener decides whether to close it.
            onTimeSetListener?.onTimeSet(this, calendar, formattedTime)
        }

        buttonCancel!!.setOnClickListener {
            onTimeSetListener?.onCancel(this)
            dismiss()
        }
    }

    // Builds the time currently shown by the pickers, converting 12-hour values to 24-hour
    private fun getSelectedTime(): Calendar {
        // Starts from the Calendar supplied by currentTime, so every field other than hour and
        // minute comes from it or, in date mode, from the date picker.
        val selectedTime = currentTime.currentCalendar
        val minute = pickerMinutes.minute
        var hour = pickerHours.hour
        // Converts 12-hour values with AM/PM value 0 as AM: 12 AM gives 0, 3 AM stays 3, 12 PM
        // stays 12, 3 PM gives 15.
        if (!is24Hrs) {
            if (pickerAmPm.value == 0) {
                if (hour == 12) hour = 0
            } else if (hour != 12) hour += 12
        }
        // The date has to be applied before hour and minute, because assigning time replaces every
        // field.
        if(showDate) {
            selectedTime.time = pickerDate.date
        }
        selectedTime[Calendar.HOUR_OF_DAY] = hour
        selectedTime[Calendar.MINUTE] = minute
        return selectedTime
    }

    private fun setupPickerDate() {
        isPickerDateScrolling = false

        if (showDate) {
            pickerDate.visibility = View.VISIBLE
            mViewDateSeparator?.visibility = View.VISIBLE
            // While this picker moves, the others and confirm are disabled; once it is idle they
            // are enabled again and one change callback is sent.
            pickerDate.setOnScrollListener { _, scrollState ->
                val enabled = scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
                pickerAmPm.isEnabled = enabled
                pickerMinutes.isEnabled = enabled
                pickerHours.isEnabled = enabled
                buttonConfirm?.isEnabled = enabled
                isPickerDateScrolling = !enabled

                if (enabled) {
                    notifyTimeChanged()
                }
            }

            // Value changes during a fling are suppressed by the scrolling flag; taps or single
            // steps notify right away.
            pickerDate.setOnValueChangedListener { _, oldVal, newVal ->
                notifyTimeChanged()
            }
        } else {
            // Date mode off hides both the date picker and its separator.
            pickerDate.visibility = View.GONE
            mViewDateSeparator!!.visibility = View.GONE
        }


    }

    private fun setupPickerHours() {
        isPickerHoursScrolling = false
        pickerHours.setOnScrollListener { _, scrollState ->
            val enabled = scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
            pickerDate.isEnabled = enabled
            pickerAmPm.isEnabled = enabled
            pickerMinutes.isEnabled = enabled
            buttonConfirm?.isEnabled = enabled
            isPickerHoursScrolling = !enabled

            if (enabled) {
                notifyTimeChanged()
            }
        }
        pickerHours.setOnValueChangedListener { _, oldVal, newVal -> notifyTimeChanged() }
    }

    private fun setupPickerMinutes() {
        // The interval is set before setTime assigns the minute, so the initial minute is placed
        // on the configured steps.
        pickerMinutes.interval = minuteInterval
        pickerMinutes.setOnScrollListener { _, scrollState ->
            val enabled = scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
            pickerDate.isEnabled = enabled
            pickerHours.isEnabled = enabled
            pickerAmPm.isEnabled = enabled
            buttonConfirm?.isEnabled = enabled
            isPickerMinutesScrolling = !enabled

            if (enabled) {
                notifyTimeChanged()
            }
        }
        pickerMinutes.setOnValueChangedListener { _, oldVal, newVal ->
            notifyTimeChanged()
        }
    }

    private fun setupPickerAmPm() {
        if (is24Hrs) {
            pickerAmPm.visibility = View.GONE
        } else {
            // Seeds AM or PM from the starting 24-hour value; setTime later sets it again from the
            // same source.
            pickerAmPm.setAmPm(selectedTime[Calendar.HOUR_OF_DAY], false)
            pickerAmPm.visibility = View.VISIBLE
            pickerAmPm.setOnScrollListener { _, scrollState ->
                val enabled = scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
                pickerDate.isEnabled = enabled
                pickerHours.isEnabled = enabled
                pickerMinutes.isEnabled = enabled
                buttonConfirm?.isEnabled = enabled
                isPickerAmPmScrolling = !enabled

                if (enabled) {
                    notifyTimeChanged()
                }
            }

            pickerAmPm.setOnValueChangedListener { _, oldVal, newVal ->
                notifyTimeChanged()
            }
        }

    }


    /**
     * Rebuilds the Calendar only when a listener is registered and no picker is scrolling.
     */
    private fun notifyTimeChanged() {
        if (!isPickerDateScrolling
            && !isPickerAmPmScrolling
            && !isPickerMinutesScrolling
            && !isPickerHoursScrolling
        ) {
            if (onTimeChangedListener != null) {
                val time = getSelectedTime()
                onTimeChangedListener!!.onTimeChanged(
                    this,
                    time
                )
            }
        }
    }

    // Replaces NumberPicker's private selection divider drawable via reflection
    fun setPickerDividerColor(color: Int) {
        val colorDrawable = ColorDrawable(color)
        // Looks for NumberPicker's declared divider field by name and stops after the first match;
        // if the field is absent or setting it throws, the pickers keep their divider.
        for (pf in NumberPicker::class.java.declaredFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    pf[pickerHours] = colorDrawable
                    pf[pickerMinutes] = colorDrawable
                    pf[pickerAmPm] = colorDrawable
                    pf[pickerDate] = colorDrawable
                } catch (e: Exception) {
                }
                break
            }
        }
    }

    fun setDateSeparatorColor(color: Int) {
        mViewDateSeparator!!.setBackgroundColor(color)
    }

    fun setPickerTextColor(color: Int) {
        setPickerTextColor(pickerHours, color)
        setPickerTextColor(pickerMinutes, color)
        setPickerTextColor(pickerAmPm, color)
        setPickerTextColor(pickerDate, color)
    }

    fun setTitleTextColor(color: Int) {
        textViewTitle!!.setTextColor(color)
    }

    fun setErrorMessageTextColor(color: Int) {
        textViewErrorMessage!!.setTextColor(color)
    }

    /**
     * For each EditText child, sets both the paint used for the wheel items and the text color of
     * the edit field, then redraws; reflection errors are swallowed and leave the color unchanged.
     */
    private fun setPickerTextColor(
        picker: NumberPicker?,
        color: Int
    ) {
        if (picker != null) {
            val itemCount = picker.childCount
            for (i in 0 until itemCount) {
                val child = picker.getChildAt(i)
                if (child is EditText) {
                    try {
                        val selectorWheelPaintField =
                            NumberPicker::class.java.getDeclaredField("mSelectorWheelPaint")
                        selectorWheelPaintField.isAccessible = true
                        (selectorWheelPaintField[picker] as Paint).color = color
                        child.setTextColor(color)
                        picker.invalidate()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * The new color also becomes the enabled color restored by enableButtonConfirm; the disabled
     * color stays the fixed grey.
     */
    fun setButtonsColor(color: Int) {
        buttonConfirm!!.setTextColor(color)
        buttonCancel!!.setTextColor(color)
        buttonEnabledColor = color
    }

    fun setOnTimeSetListener(listener: OnTimeSetListener?) {
        onTimeSetListener = listener
    }

    fun setOnTimeChangedListener(listener: OnTimeChangedListener?) {
        onTimeChangedListener = listener
    }

    fun setConfirmButtonText(text: String?) {
        buttonConfirm!!.text = text
    }

    fun setCancelButtonText(text: String?) {
        buttonCancel!!.text = text
    }

    /**
     * Visibility switches between VISIBLE and INVISIBLE only, matching the reserved space set up
     * in onCreate.
     */
    fun showErrorMessage(message: String?) {
        textViewErrorMessage!!.visibility = View.VISIBLE
        textViewErrorMessage!!.text = message
    }

    fun hideErrorMessage() {
        textViewErrorMessage!!.visibility = View.INVISIBLE
    }

    fun disableButtonConfirm() {
        buttonConfirm!!.setTextColor(buttonDisabledColor)
        buttonConfirm!!.isEnabled = false
    }

    fun enableButtonConfirm() {
        buttonConfirm!!.setTextColor(buttonEnabledColor)
        buttonConfirm!!.isEnabled = true
    }

    /**
     * hours is a 24-hour value; the hour picker and the AM/PM picker both derive their display
     * from it, and every update is made without animation.
     */
    fun setTime(hours: Int, minutes: Int) {
        pickerMinutes.setMinute(minutes, false)
        pickerHours.setHour(hours, false)
        if (!is24Hrs) {
            pickerAmPm.setAmPm(hours, false)
        }
    }

    /**
     * The date picker is set only in date mode; otherwise only hour and minute are taken from the
     * Calendar.
     */
    fun setTime(time: Calendar) {
        setTime(time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE])
        if(showDate) {
            pickerDate.setDate(time.timeInMillis, false)
        }
    }

    fun setOnBackPressedListener(listener: OnBackPressedListener?) {
        onBackPressedListener = listener
    }

    /**
     * A registered listener fully replaces the default behavior, so super is never called in that
     * case.
     */
    override fun onBackPressed() {
        if (onBackPressedListener != null) {
            onBackPressedListener!!.onBackPressed(this)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A null title is ignored, and before onCreate the title view is still null, so nothing
     * changes.
     */
    override fun setTitle(title: CharSequence?) {
        if (title != null) {
            textViewTitle?.text = title
        }
    }

    override fun setTitle(titleId: Int) {
        setTitle(context.getText(titleId))
    }

    fun setErrorMessage(message: CharSequence?) {
        textViewErrorMessage!!.text = message
    }

    fun setErrorMessage(messageId: Int) {
        setErrorMessage(context.getText(messageId))
    }

    /**
     * After the range changes, the pickers go back to the constructor's time, which discards any
     * values the user has scrolled to.
     */
    fun setMaxDate(maxDate: Long){
        pickerDate.setMaxDateInMillis(maxDate)
        setTime(selectedTime)
    }

    fun setMaxDate(day: Int, month: Int, year: Int){
        pickerDate.setMaxDate(day, month, year)
        setTime(selectedTime)
    }

    fun setMinDate(minDate: Long){
        pickerDate.setMinDateInMillis(minDate)
        setTime(selectedTime)
    }

    fun setMinDate(day: Int, month: Int, year: Int){
        pickerDate.setMinDate(day, month, year)
        setTime(selectedTime)
    }

    /**
     * Passed straight to the date picker, which decides how months are displayed.
     */
    fun setDatePickerMonthFormat(datePickerMonthFormat: Int) {
        pickerDate.setMonthFormat(datePickerMonthFormat)
    }
}
