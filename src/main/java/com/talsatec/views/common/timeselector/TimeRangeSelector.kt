package com.talsatec.views.common.timeselector

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.talsatec.views.common.R
import com.talsatec.views.common.timeselector.util.Duration
import com.talsatec.views.common.timeselector.util.DurationManager
import java.util.Calendar

/**
 * Time Range Selector Widget
 *
 *
 * The TimeRangeSelector is a Widget that makes it easy for the the user to select a time range.
 *
 *
 * To use this widget, add a TimeRangeSelector to your XML layout file:
 *
 * <pre>
 * &lt;com.talsatec.views.common.timeselector.TimeRangeSelector
 * **android**:layout_width="match_parent"
 * **android**:layout_height="wrap_content"
 * *custom*:durationMessage_text**=**>@string/kitman_views_duration_text"
 * *custom*:durationHour_symbol**=**>@string/kitman_views_duration_symbol_hour"
 * *custom*:durationMinute_symbol**=**>@string/kitman_views_duration_symbol_minute"
 * *custom*:durationMessage_textColor**=**>@color/blue"
 * *custom*:durationMessage_textSize**=**>55"
 * *custom*:button_textSize**=**>55"
 * *custom*:button_textColor**=**>@color/white"
 * *custom*:button_background**=**>@drawable/shape_rounded_background"
 * *custom*:action**=**>"Confirm"
 * *custom*:dialog_messageStart**=**>"Going to bed at:"
 * *custom*:dialog_messageEnd**=**>"Waking up at:"
 * *custom*:dialogButtonLabel_confirmStartTime**=**>next"
 * *custom*:dialogButtonLabel_confirmEndTime**=**>done"
 * *custom*:maxDurationInHours**=**>18 /&gt;
</pre> *
 */
class TimeRangeSelector : TimeSelector {

    private var mDialogMessageStart: String? = null
    private var mDialogMessageEnd: String? = null
    private lateinit var mDurationMessageText: String
    @ColorInt
    private var mDurationMessageTextColor: Int = 0
    private var mDurationMessageTextSize: Float = 0.toFloat()
    private var mButtonTextSize: Float = 0.toFloat()
    private var mButtonTextColor: ColorStateList? = null
    @DrawableRes
    private var mButtonBackground: Int = 0
    private var mAction: String? = null
    private var mMaxDurationInHours: Int = DEFAULT_MAX_DURATION_IN_HOURS
    private lateinit var mDurationHourSymbol: String
    private lateinit var mDurationMinuteSymbol: String
    private var mDialogButtonLabelConfirmStartTime: String? = null
    private var mDialogButtonLabelConfirmEndTime: String? = null
    internal lateinit var mDurationManager: DurationManager
    /** Views  */
    private lateinit var mTextViewDuration: TextView
    private lateinit var mTextViewAction: TextView
    private lateinit var mTextViewEndTime: TextView
    private lateinit var mTextViewStartTime: TextView
    private lateinit var mTextViewTimeSeparator: TextView
    private lateinit var mLayoutTimeRangeContainer: ViewGroup
    /** Listener  */
    private var onTimeRangeChangedListener: OnTimeRangeChangedListener? = null

    /*
   Constructors
   */

    /**
     * Creates a new TimeRangeSelector instance.
     *
     * @param context Interface to global information about this context
     */
    constructor(context: Context?) : super(context) {
        // No attributes are read on this path, so the duration text and symbol fields get plain
        // defaults here. Empty symbols make the manager use its own default symbols.
        mDurationMessageText = "%s"
        mDurationHourSymbol = ""
        mDurationMinuteSymbol = ""
        setupLayout()
    }

    /**
     * Creates a new TimeRangeSelector instance
     *
     * @param context Interface to global information about this context
     * @param attrs   The attributes of a XML tag that is inflating the TimeRangeSelector
     */
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        setAttrs(attrs)
        setupLayout()
    }

    /**
     * Creates a new TimeRangeSelector instance
     *
     * @param context      Interface to global information about this context
     * @param attrs        The attributes of a XML tag that is inflating the TimeRangeSelector
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style
     * resource that supplies default values for the view. Can be 0 to not look for
     * defaults.
     */
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Only this constructor inflates the layout before setupLayout runs. The other two
        // constructors touch the view fields in setupLayout without calling initLayout here, so
        // they depend on the layout already being set up by the superclass.
        initLayout()
        // Attributes must be read before setupLayout, because the DurationManager and every text
        // view style are built from the fields set here.
        setAttrs(attrs)
        setupLayout()
    }

    /*
    Inflate common layout
    */
    protected override fun initLayout() {
        val inflater = LayoutInflater.from(context)
        orientation = LinearLayout.VERTICAL
        inflater.inflate(R.layout.time_range_selector, this, true)

        mTextViewMessage = findViewById(R.id.textView_message)
        mTextViewDuration = findViewById(R.id.textView_duration)
        mTextViewAction = findViewById(R.id.textView_action)
        mTextViewStartTime = findViewById(R.id.textView_startTime)
        mTextViewTimeSeparator = findViewById(R.id.textView_timeSeparator)
        mTextViewEndTime = findViewById(R.id.textView_endTime)
        mLayoutTimeRangeContainer = findViewById(R.id.layout_timeRangeContainer)
    }

    /**
     * Set specific TimeRangeSelector attributes
     *
     * @param attrs The attributes of a XML tag that is inflating the TimeRangeSelector
     */
    private fun setAttrs(attrs: AttributeSet) {
        // A throwaway TextView supplies the platform default text size in pixels. It is the
        // fallback for both the duration message and the button text sizes.
        val textSize = TextView(context).textSize.toInt()

        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.TimeRangeSelector)
        // The duration text, hour symbol and minute symbol attributes are required. A layout that
        // omits any of them fails here with a null pointer exception.
        mDurationMessageText = attrArray.getString(R.styleable.TimeRangeSelector_durationMessage_text)!!
        mDurationMessageTextSize = attrArray.getDimensionPixelSize(R.styleable.TimeRangeSelector_durationMessage_textSize,
                textSize).toFloat()
        mDurationMessageTextColor = attrArray.getColor(R.styleable.TimeRangeSelector_durationMessage_textColor,
                ContextCompat.getColor(context, DEFAULT_TEXT_COLOR))
        mButtonTextSize = attrArray.getDimensionPixelSize(R.styleable.TimeRangeSelector_button_textSize, textSize).toFloat()
        mButtonTextColor = attrArray.getColorStateList(R.styleable.TimeRangeSelector_button_textColor)
        mButtonBackground = attrArray.getResourceId(R.styleable.TimeRangeSelector_button_background, 0)
        mAction = attrArray.getString(R.styleable.TimeRangeSelector_action)
        mDurationHourSymbol = attrArray.getString(R.styleable.TimeRangeSelector_durationHour_symbol)!!
        mDurationMinuteSymbol = attrArray.getString(R.styleable.TimeRangeSelector_durationMinute_symbol)!!

        // Dialogs custom attributes
        setDialogAttrs(attrArray)

        // This value is read after the dialog attributes and before recycle. The TypedArray must
        // not be used after recycle.
        mMaxDurationInHours = attrArray.getInt(R.styleable.TimeRangeSelector_maxDurationInHours, DEFAULT_MAX_DURATION_IN_HOURS)
        attrArray.recycle()
    }

    /**
     * Retrieve custom dialog attributes that were assigned via XML
     *
     * @param attrArray Set of attributes retrieve in
     * [TimeRangeSelector.setAttrs]
     */
    private fun setDialogAttrs(attrArray: TypedArray) {
        mDialogMessageStart = attrArray.getString(R.styleable.TimeRangeSelector_dialog_messageStart)
        mDialogMessageEnd = attrArray.getString(R.styleable.TimeRangeSelector_dialog_messageEnd)
        mDialogButtonLabelConfirmStartTime = checkStringField(attrArray,
                R.styleable.TimeRangeSelector_dialogButtonLabel_confirmStartTime,
                DEFAULT_DIALOG_BUTTON_LABEL_CONFIRM_START_TIME)
        mDialogButtonLabelConfirmEndTime = checkStringField(attrArray,
                R.styleable.TimeRangeSelector_dialogButtonLabel_confirmEndTime,
                DEFAULT_DIALOG_BUTTON_LABEL_CONFIRM_END_TIME)
    }

    /*
    Setup Widget
     */

    /* Init Widget Components */
    private fun setupLayout() {
        // The manager must exist before updateDurationText runs, which happens inside
        // setupTextViewDurationMessage. It must also be created after setAttrs, so that it picks
        // up the XML max duration and symbols.
        mDurationManager = createDurationManager()
        setupTextViewMessage()
        setupTextViewDurationMessage()
        setupTextViewAction()
        setupTextViewEndTime()
        setupTextViewStartTime()
        setupTextViewTimeSeparator()

        // The start and end time row stays hidden until the second dialog confirms an end time.
        // Until then only the action label is shown.
        mLayoutTimeRangeContainer.visibility = View.GONE
    }

    /**
     * Set style attributes for:
     * **1)** Time separator
     */
    private fun setupTextViewTimeSeparator() {
        setFontFamily(mTextViewTimeSeparator)
        mTextViewTimeSeparator.setTextColor(mButtonTextColor)
        mTextViewTimeSeparator.setTextSize(TypedValue.COMPLEX_UNIT_PX, mButtonTextSize)
    }

    /**
     * Set style attributes for:
     * **1)** Duration message
     */
    private fun setupTextViewDurationMessage() {
        setFontFamily(mTextViewDuration)
        mTextViewDuration.setTextColor(mDurationMessageTextColor)
        mTextViewDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDurationMessageTextSize)
        mTextViewDuration.visibility = View.GONE

        updateDurationText()
    }

    /**
     * Set style and click listeners for Action button
     */
    private fun setupTextViewAction() {
        mTextViewAction.visibility = View.VISIBLE
        mTextViewAction.text = mAction
        setupTextView(mTextViewAction)

        // The action always opens the start picker at 00:00, whatever range was chosen before.
        mTextViewAction.setOnClickListener { showFirstDialog(0, 0) }
    }

    /**
     * Set style and time picker dialog for the Start Time
     */
    private fun setupTextViewStartTime() {
        setOnClickListener(mTextViewStartTime, true)
        setupTextView(mTextViewStartTime)
    }

    /**
     * Set style and time picker dialog for the End Time
     */
    private fun setupTextViewEndTime() {
        setOnClickListener(mTextViewEndTime, false)
        setupTextView(mTextViewEndTime)
    }

    /**
     * Common setup for Start and End Time TextViews
     *
     * @param textView TextView for Start and End Time
     */
    private fun setupTextView(textView: TextView) {
        setFontFamily(textView)
        textView.setTextColor(mButtonTextColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mButtonTextSize)
        textView.setBackgroundResource(mButtonBackground)
    }

    /**
     * First Time Picker Dialog for selecting the Start Time
     *
     * @param hour   Default hour for the Time Picker Dialog
     * @param minute Default min for the Time Picker Dialog
     */
    private fun showFirstDialog(hour: Int, minute: Int) {
        // The picker's calendar is the current date with only the hour and minute overwritten.
        // Seconds and the date come from the current time.
        val calendar = mCurrentTime.currentCalendar
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        val dialog = buildTimePickerDialog(mDialogMessageStart,
                mDialogButtonLabelConfirmStartTime,
                calendar,
                false)

        dialog.setOnTimeSetListener(object : FlexibleTimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(dialog: FlexibleTimePickerDialog?, calendar: Calendar?, time: String?) {
                mTextViewStartTime.text = time
                mDurationManager.setStartTime(calendar!!.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                // The end picker is opened before this dialog is dismissed. It reads the start
                // time that was just stored, so setStartTime must come first.
                showSecondDialog()
                dialog?.dismiss()
            }

            override fun onCancel(dialog: FlexibleTimePickerDialog?) {
                // A start time of -1, -1 marks it as unset. Cancelling or going back from the
                // first dialog clears any previous start.
                mDurationManager.setStartTime(-1, -1)
                dialog?.dismiss()
            }
        })

        dialog.setOnBackPressedListener(object : FlexibleTimePickerDialog.OnBackPressedListener {
            override fun onBackPressed(dialog: FlexibleTimePickerDialog?) {
                mDurationManager.setStartTime(-1, -1)
                dialog?.dismiss()
            }
        })
    }

    /**
     * Second Time Picker Dialog for selecting the End Time
     */
    private fun showSecondDialog() {
        val calendar = mCurrentTime.currentCalendar
        // The end picker opens at the chosen start time. Because that is a zero-length range,
        // whether it is valid is left to DurationManager.
        calendar.set(Calendar.HOUR_OF_DAY, mDurationManager.startTime[0])
        calendar.set(Calendar.MINUTE, mDurationManager.startTime[1])

        val dialog = buildTimePickerDialog(mDialogMessageEnd,
                mDialogButtonLabelConfirmEndTime,
                calendar,
                false)

        dialog.setOnTimeSetListener(object : FlexibleTimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(dialog: FlexibleTimePickerDialog?, calendar: Calendar?, time: String?) {
                mTextViewEndTime.text = time
                mDurationManager.setEndTime(calendar!!.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                updateDurationText()
                mTextViewDuration.visibility = View.VISIBLE
                mTextViewAction.visibility = View.GONE
                mLayoutTimeRangeContainer.visibility = View.VISIBLE
                // The listener is notified only after the end time is stored and the duration text
                // is refreshed. This way the callback sees the final range and labels.
                notifyTimeRangeChanged()
                dialog?.dismiss()
            }

            // Cancelling the end dialog clears both times but does not dismiss the dialog. Note
            // that the time views keep their previous text.
            override fun onCancel(dialog: FlexibleTimePickerDialog?) {
                mDurationManager.setStartTime(-1, -1)
                mDurationManager.setEndTime(-1, -1)
            }
        })

        dialog.setOnTimeChangedListener(object : FlexibleTimePickerDialog.OnTimeChangedListener {
            override fun onTimeChanged(dialog: FlexibleTimePickerDialog?, calendar: Calendar?) {
                mDurationManager.setEndTime(calendar!!.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                if (!mDurationManager.isValidDuration) {
                    dialog?.showErrorMessage(
                            dialogErrorMessage?. let { String.format(it, mMaxDurationInHours) })
                    dialog?.disableButtonConfirm()
                } else {
                    dialog?.hideErrorMessage()
                    dialog?.enableButtonConfirm()
                }
            }
        })

        dialog.setOnBackPressedListener(object : FlexibleTimePickerDialog.OnBackPressedListener {
            override fun onBackPressed(dialog: FlexibleTimePickerDialog?) {
                dialog?.dismiss()
                // Going back from the end picker reopens the start picker at the stored start
                // time, so the user can correct it.
                showFirstDialog(mDurationManager.startTime[0], mDurationManager.startTime[1])
            }
        })

        // Confirm starts disabled. It is enabled only once onTimeChanged sees a valid duration, so
        // the user has to move the picker at least once before confirming.
        dialog.disableButtonConfirm()
    }

    /**
     * Notify the Time Range Listener when the user confirm the duration.
     */
    internal fun notifyTimeRangeChanged() {
        if (onTimeRangeChangedListener != null) {
            onTimeRangeChangedListener!!.onTimeRangeChanged(mDurationManager.startTime,
                    mDurationManager.endTime,
                    mTextViewStartTime.text.toString(),
                    mTextViewEndTime.text.toString())
        }
    }

    /**
     * The parameter named isWentToBedTime selects the start time when true and the end time when
     * false. Live picker changes pass false for updateDurationMessage, so the text only changes on
     * confirm or restore.
     */
    internal fun setTimeOnDurationManager(hour: Int, minute: Int, isWentToBedTime: Boolean, updateDurationMessage: Boolean) {
        if (isWentToBedTime) {
            mDurationManager.setStartTime(hour, minute)
        } else {
            mDurationManager.setEndTime(hour, minute)
        }
        if (updateDurationMessage) updateDurationText()
    }

    private fun setOnClickListener(textView: TextView, isWentToBedTime: Boolean) {
        textView.setOnClickListener {
            val initiateTimeRange = if (isWentToBedTime)
                // This holds a reference to the manager's array at click time. If setStartTime or
                // setEndTime writes into that same array rather than replacing it, the restore on
                // cancel would see the edited values.
                mDurationManager.startTime
            else
                mDurationManager.endTime

            val calendar = mCurrentTime.currentCalendar
            calendar.set(Calendar.HOUR_OF_DAY, initiateTimeRange[0])
            calendar.set(Calendar.MINUTE, initiateTimeRange[1])

            val dialog = buildTimePickerDialog(
                    if (isWentToBedTime)
                        mDialogMessageStart
                    else
                        mDialogMessageEnd,
                    mDialogButtonLabelConfirmEndTime,
                    calendar,
                    false)

            dialog.setOnTimeSetListener(object : FlexibleTimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(dialog: FlexibleTimePickerDialog?, calendar: Calendar?, time: String?) {
                    textView.text = time
                    setTimeOnDurationManager(calendar!!.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                            isWentToBedTime, true)
                    // A single edit notifies with the whole range, including the end that did not
                    // change.
                    notifyTimeRangeChanged()
                    dialog?.dismiss()
                }

                override fun onCancel(dialog: FlexibleTimePickerDialog?) {
                    // Cancel and back restore the time that was shown when the dialog opened. This
                    // undoes the live updates made by onTimeChanged.
                    setTimeOnDurationManager(initiateTimeRange[0], initiateTimeRange[1], isWentToBedTime, true)
                }
            })

            dialog.setOnBackPressedListener(object : FlexibleTimePickerDialog.OnBackPressedListener {
                override fun onBackPressed(dialog: FlexibleTimePickerDialog?) {
                    setTimeOnDurationManager(initiateTimeRange[0], initiateTimeRange[1], isWentToBedTime, true)
                    dialog?.dismiss()
                }
            })

            dialog.setOnTimeChangedListener(object : FlexibleTimePickerDialog.OnTimeChangedListener {
                override fun onTimeChanged(dialog: FlexibleTimePickerDialog?, calendar: Calendar?) {
                    // Each picker change is written to the manager straight away, so
                    // isValidDuration is checked against the value being edited. Until it is
                    // confirmed or restored, the stored range holds an unconfirmed value.
                    setTimeOnDurationManager(calendar!!.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                            isWentToBedTime, false)
                    if (!mDurationManager.isValidDuration) {
                        dialog?.showErrorMessage(
                                dialogErrorMessage?. let { String.format(it, mMaxDurationInHours) })
                        dialog?.disableButtonConfirm()
                    } else {
                        dialog?.hideErrorMessage()
                        dialog?.enableButtonConfirm()
                    }
                }
            })
        }
    }

    /**
     * Get Action label attribute set via XML
     *
     * @return Action label
     */
    /**
     * Set Action label.
     *
     * @param action Action label
     */
    var action: String?
        get() = mAction
        set(action) {
            mAction = action
            // This assumes the layout is already inflated, because the view field is lateinit.
            mTextViewAction.text = action
        }

    fun setDialogMessageStart(dialogMessageStart: String?) {
        this.mDialogMessageStart = dialogMessageStart
    }

    fun setDialogMessageEnd(dialogMessageEnd: String?) {
        this.mDialogMessageEnd = dialogMessageEnd
    }

    /**
     * Set max duration in hours.
     *
     * @param maxDurationInHours Value to be considered as a max duration.
     */
    fun setMaxDurationInHours(maxDurationInHours: Int) {
        this.mMaxDurationInHours = maxDurationInHours
        // The new limit is applied to the existing manager straight away. The value stored here is
        // also used in the error message.
        mDurationManager.setMaxDuration(mMaxDurationInHours)
    }

    /**
     * Create DurationManager object based on XML attributes
     *
     * @return DurationManager object
     */
    private fun createDurationManager(): DurationManager {
        // The custom symbols are passed only when both are non-empty. If either one is blank, the
        // manager's own default symbols are used.
        return if (!TextUtils.isEmpty(mDurationHourSymbol) && !TextUtils.isEmpty(mDurationMinuteSymbol))
            DurationManager(mMaxDurationInHours, mDurationHourSymbol, mDurationMinuteSymbol)
        else
            DurationManager(mMaxDurationInHours)
    }

    /**
     * Return Object containing the duration time.
     *
     * @return Duration object containing duration time and string
     */
    val duration: Duration?
        get() = mDurationManager.duration

    /**
     * Time changed listener.
     *
     * @param listener Time Range listener
     */
    fun setOnTimeRangeChangedListener(listener: OnTimeRangeChangedListener?) {
        this.onTimeRangeChangedListener = listener
    }

    /**
     * Updates the duration text
     */
    private fun updateDurationText() {
        // The duration text attribute is used as a format string with exactly one argument, the
        // duration string, so it should contain one string placeholder. Because this runs from the
        // constructors through setupLayout, a malformed pattern fails construction.
        val message = String.format(mDurationMessageText, mDurationManager.durationString)
        val builder = SpannableStringBuilder(message)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The bold span covers the first occurrence of the duration string in the formatted
        // message. If the surrounding text happens to contain the same characters earlier, that
        // earlier occurrence is the part made bold.
        val boldStartPos = message.indexOf(mDurationManager.durationString)
        // This is the exclusive end offset of the span, not a length. For example, a message
        // "Slept 7h 30m" with duration "7h 30m" gives a start of 6 and an end of 12.
        val boldLen = boldStartPos + mDurationManager.durationString.length
        builder.setSpan(boldSpan, boldStartPos, boldLen, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mTextViewDuration.text = builder
    }

    /*
   Interfaces
    */
    /**
     * Listener for when a time changes.
     */
    interface OnTimeRangeChangedListener {
        /**
         * Called when a modal popup for changing the time is set.
         *
         * @param startTime       Start Time:
         * [0] - hours
         * [1] - minutes
         * @param endTime         End Time:
         * [0] - hours
         * [1] - minutes
         * @param startTimeString Start Time String
         * @param endTimeString   End Time String
         */
        fun onTimeRangeChanged(startTime: IntArray, endTime: IntArray, startTimeString: String, endTimeString: String)
    }

    companion object {
        private const val SPACE = ' '
        private val DEFAULT_DIALOG_BUTTON_LABEL_CONFIRM_START_TIME = R.string.kitman_views_dialog_message_next
        private val DEFAULT_DIALOG_BUTTON_LABEL_CONFIRM_END_TIME = R.string.kitman_views_dialog_message_done
        private const val DEFAULT_MAX_DURATION_IN_HOURS = 24
    }
}
