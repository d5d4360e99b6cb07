/*
 * An abstract LinearLayout base for time selector widgets. It reads the message text and the time
 * picker dialog styling from XML attributes into fields, and subclasses build their views in
 * initLayout. Each constructor calls init, which runs initLayout before setAttrs, so attribute
 * values are not yet loaded while the layout is built. Subclasses must assign mTextViewMessage
 * before calling setupTextViewMessage or the message property setters, or the non-null assertions
 * throw. buildTimePickerDialog shows a FlexibleTimePickerDialog and then applies the stored
 * styling fields to it.
 */
package com.talsatec.views.common.timeselector

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talsatec.views.common.R
import com.talsatec.views.common.timeselector.util.CurrentTime
import com.talsatec.views.common.timeselector.util.CurrentTimeImpl
import java.util.Calendar

abstract class TimeSelector : LinearLayout {
    var dialogMessageTextColor = 0

    /**
     * Passed to FlexibleTimePickerDialog as its interval argument; instances built with the
     * one-argument constructor keep this initializer value of 1.
     */
    var timeInterval = 1

    /**
     * With the one-argument constructor, setAttrs never runs, so these stay null or 0 until the
     * property setters below assign them.
     */
    protected var mMessageText: String? = null
    protected var mMessageTextColor: ColorStateList? = null
    protected var mMessageTextSize = 0f

    protected var mTextViewMessage: TextView? = null
    protected var mFontFamily: String? = null
    /**
     * Assigned in init before initLayout runs, so subclass layout code may read it.
     */
    protected lateinit var mCurrentTime: CurrentTime

    var dialogMessageTextSize = 0f
    var dialogButtonLabelCancel: String? = null
    var dialogErrorMessage: String? = null
    var dialogErrorMessageTextSize = 0f
    var dialogErrorMessageTextColor = 0
    var dialogPickerTextColor = 0
    var dialogPickerDividerColor = 0
    var dialogButtonTextColor = 0

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
        setAttrs(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        setAttrs(attrs)
    }

    /**
     * The order matters: mCurrentTime must exist before initLayout, and both run before any
     * attribute is read.
     */
    private fun init() {
        mCurrentTime = CurrentTimeImpl()
        initLayout()
    }

    private fun setAttrs(attrs: AttributeSet?) {
        // The pixel text size of a plain TextView in this context, used as the fallback size when
        // a size attribute is absent.
        val textViewTextSize = TextView(context).textSize.toInt()
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.TimeSelector)
        mMessageText = attrArray.getString(R.styleable.TimeSelector_message_text)
        mMessageTextSize = attrArray.getDimensionPixelSize(
            R.styleable.TimeSelector_message_textSize,
            textViewTextSize
        ).toFloat()
        mMessageTextColor = attrArray.getColorStateList(R.styleable.TimeSelector_message_textColor)
        setDialogAttrs(attrArray, textViewTextSize)
        // When inflated from XML without this attribute the interval falls back to
        // DEFAULT_TIME_INTERVAL_IN_MINUTES, matching the declared default of 1.
        timeInterval =
            attrArray.getInt(R.styleable.TimeSelector_timeInterval, DEFAULT_TIME_INTERVAL_IN_MINUTES)
        mFontFamily = checkStringField(
            attrArray,
            R.styleable.TimeSelector_fontFamily,
            DEFAULT_FONT_FAMILY
        )
        // Every read from attrArray must come before this call.
        attrArray.recycle()
    }

    private fun setDialogAttrs(attrArray: TypedArray, defaultTextViewTextSize: Int) {
        // Unlike the other sizes, this fallback comes from a dimen resource rather than the plain
        // TextView size.
        dialogMessageTextSize = attrArray.getDimensionPixelSize(
            R.styleable.TimeSelector_dialogMessage_textSize,
            resources.getDimensionPixelSize(R.dimen.dialog_title_text_size)
        ).toFloat()
        // DEFAULT_TEXT_COLOR is a resource id, so it is resolved to an actual color with
        // ContextCompat before being used as the fallback.
        dialogMessageTextColor = attrArray.getColor(
            R.styleable.TimeSelector_dialogMessage_textColor,
            ContextCompat.getColor(context, DEFAULT_TEXT_COLOR)
        )
        // This read has no fallback, so the field is null when the attribute is absent.
        dialogErrorMessage = attrArray.getString(R.styleable.TimeSelector_dialog_errorMessage)
        dialogErrorMessageTextSize = attrArray.getDimensionPixelSize(
            R.styleable.TimeSelector_dialogErrorMessage_textSize,
            defaultTextViewTextSize
        ).toFloat()
        dialogErrorMessageTextColor = attrArray.getColor(
            R.styleable.TimeSelector_dialogErrorMessage_textColor,
            ContextCompat.getColor(context, DEFAULT_TEXT_COLOR)
        )
        dialogButtonLabelCancel = checkStringField(
            attrArray,
            R.styleable.TimeSelector_dialogButtonLabel_cancel,
            DEFAULT_DIALOG_BUTTON_LABEL_CANCEL
        )
        dialogPickerTextColor = attrArray.getColor(
            R.styleable.TimeSelector_dialogPicker_textColor,
            ContextCompat.getColor(context, DEFAULT_TEXT_COLOR)
        )
        dialogPickerDividerColor = attrArray.getColor(
            R.styleable.TimeSelector_dialogPicker_dividerColor,
            ContextCompat.getColor(context, DEFAULT_TEXT_COLOR)
        )
        dialogButtonTextColor = attrArray.getColor(
            R.styleable.TimeSelector_dialogButton_textColor,
            ContextCompat.getColor(context, DEFAULT_TEXT_COLOR)
        )
    }

    protected abstract fun initLayout()

    /**
     * Sizes are stored in pixels by getDimensionPixelSize, so they are applied with
     * COMPLEX_UNIT_PX; any other unit would convert the value a second time.
     */
    protected fun setupTextViewMessage() {
        setFontFamily(mTextViewMessage)
        mTextViewMessage!!.text = mMessageText
        mTextViewMessage!!.setTextColor(mMessageTextColor)
        mTextViewMessage!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMessageTextSize)
    }

    protected fun setFontFamily(textView: TextView?) {
        // Keeps the view's current style, such as bold, and uses the Typeface.DEFAULT style when
        // the view has no typeface, so only the family changes.
        val style = textView!!.typeface?.style ?: Typeface.DEFAULT.style
        textView.typeface = Typeface.create(mFontFamily, style)
    }

    /**
     * Resolves the string resource id first and then hands off to the String overload below.
     */
    protected fun checkStringField(
        attrArray: TypedArray,
        attrIndex: Int,
        defaultResourceString: Int
    ): String? = checkStringField(attrArray, attrIndex, context.getString(defaultResourceString))

    // Falls back to the default when the attribute is missing or empty.
    protected fun checkStringField(
        attrArray: TypedArray,
        attrIndex: Int,
        defaultString: String?
    ): String? {
        val string = attrArray.getString(attrIndex)
        // For example, an attribute set to "" counts as empty, so the default string is returned.
        return if (!TextUtils.isEmpty(string)) string else defaultString
    }

    /**
     * The setter updates the view at once, so it throws if called before a subclass sets
     * mTextViewMessage.
     */
    var messageText: String?
        get() = mMessageText
        set(messageText) {
            mMessageText = messageText
            mTextViewMessage!!.text = mMessageText
        }

    /**
     * The value is in pixels, matching what setAttrs stores.
     */
    var messageTextSize: Float
        get() = mMessageTextSize
        set(messageTextSize) {
            mMessageTextSize = messageTextSize
            mTextViewMessage!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMessageTextSize)
        }
    open var messageTextColor: ColorStateList?
        get() = mMessageTextColor
        set(messageTextColor) {
            mMessageTextColor = messageTextColor
            mTextViewMessage!!.setTextColor(messageTextColor)
        }

    /**
     * time must be non-null. The styling calls run after show(), so they act on the dialog after
     * it has been shown; moving them above show() changes that order.
     */
    protected fun buildTimePickerDialog(
        title: String?,
        confirmButtonText: String?,
        time: Calendar?,
        showDate: Boolean
    ): FlexibleTimePickerDialog {
        val dialog =
            FlexibleTimePickerDialog(context, time!!, timeInterval, showDate)
        dialog.window!!.setWindowAnimations(R.style.FadingAnimations)
        dialog.show()
        dialog.setTitle(title)
        dialog.setButtonsColor(dialogButtonTextColor)
        dialog.setPickerDividerColor(dialogPickerDividerColor)
        dialog.setPickerTextColor(dialogPickerTextColor)
        dialog.setTitleTextColor(dialogMessageTextColor)
        dialog.setErrorMessage(dialogErrorMessage)
        dialog.setErrorMessageTextColor(dialogErrorMessageTextColor)
        dialog.setConfirmButtonText(confirmButtonText)
        dialog.setCancelButtonText(dialogButtonLabelCancel)
        return dialog
    }

    companion object {
        /**
         * DEFAULT_DIALOG_BUTTON_LABEL_CANCEL is a string resource id, so it selects the Int
         * overload of checkStringField.
         */
        protected const val DEFAULT_TIME_INTERVAL_IN_MINUTES = 1
        protected const val DEFAULT_DIALOG_BUTTON_LABEL_CANCEL = android.R.string.cancel
        val DEFAULT_TEXT_COLOR = R.color.athlete_dark
        /**
         * Passed as a family name to Typeface.create when no fontFamily attribute is set.
         */
        protected const val DEFAULT_FONT_FAMILY = "sans-serif"
    }
}
