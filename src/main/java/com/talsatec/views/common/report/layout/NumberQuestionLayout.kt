/*
 * Base for number-entry questions: createLayout inflates the number layout, fills the description
 * and unit hint, and, when the question has a type, sets the subclass's input type and attaches a
 * text watcher. On each edit the watcher first resets mIsValid to true. For non-empty text it
 * calls the subclass's performValidation; for empty text on a required question it raises an EMPTY
 * error. A NumberFormatException thrown during that check becomes a CAST error. notifyInvalidValue
 * clears mIsValid and broadcasts a toast alert, and triggerValidation runs after every edit, so
 * hasValidAnswer reports the outcome of the latest edit.
 */
package com.talsatec.views.common.report.layout

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import com.talsatec.views.common.R
import com.talsatec.views.common.report.model.Answer
import com.talsatec.views.common.report.model.Question
import com.talsatec.views.common.utility.AlertUtils

abstract class NumberQuestionLayout<A : Answer<*, *>> constructor(
    context: Context?,
    question: Question,
    onTriggerValidation: (() -> Unit)?
) : QuestionLayout<A>(
    context,
    question,
    false,
    false,
    onTriggerValidation
) {
    protected val VALIDATION_DELAY = Companion.VALIDATION_DELAY
    /**
     * Starts true so an untouched field counts as valid; only notifyInvalidValue sets it false,
     * and each edit sets it back to true before checking.
     */
    protected var mIsValid: Boolean = true
    @JvmField
    var mEditTextNumberValue: EditText? = null

    /**
     * Subclasses return the InputType bits here, and getInputTypeSignFlag can supply the sign part
     * of them.
     */
    protected abstract fun getInputType(): Int
    /**
     * Runs only for non-empty text; subclasses check the text here and call notifyInvalidValue on
     * range errors, and a NumberFormatException that escapes is reported as CAST.
     */
    abstract fun performValidation()

    init {
        weightSum = 100F
    }

    override fun createLayout(inflater: LayoutInflater) {
        inflater.inflate(R.layout.questionnaire_number, this, true)

        findViewById<TextView>(R.id.textView_numberDescription).text = question.description

        mEditTextNumberValue = findViewById<EditText>(R.id.editText_textNumberValue)
        mEditTextNumberValue!!.hint = question.unit

        // Without a type no input type or text watcher is set, so mIsValid keeps its initial true
        // and hasValidAnswer returns true for that question.
        question.type?.let {
            mEditTextNumberValue!!.inputType = getInputType()
            setupTextChangedListener()
        }
    }

    private fun setupTextChangedListener() {
        mEditTextNumberValue!!
            .addTextChangedListener(object : TextWatcher {

                override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
                }
                override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun afterTextChanged(editable: Editable) {
                    try {
                        // Reset first so an earlier error does not stick once the text has been
                        // corrected.
                        mIsValid = true
                        if (!TextUtils.isEmpty(mEditTextNumberValue!!.text.toString())) {
                            performValidation()
                        } else {
                            if (question.isRequired) {
                                notifyInvalidValue(ErrorType.EMPTY)
                            }
                        }
                    }
                    catch (e: NumberFormatException) {
                        notifyInvalidValue(ErrorType.CAST)
                    }
                    finally {
                        // Placed in finally so the callback fires after valid, invalid and
                        // unparsable input alike.
                        triggerValidation()
                    }
                }
            })
    }

    /**
     * CAST, null or any other unmatched type gets only the single-line alert with the title,
     * without a message.
     */
    fun notifyInvalidValue(errorType: ErrorType?) {
        mIsValid = false
        val title = String.format(resources.getString(R.string.alert_title_invalid_input_for), question.name)

        when (errorType) {
            ErrorType.EMPTY -> {
                val message = String.format(resources.getString(R.string.alert_text_cannot_be_empty), question.name)
                AlertUtils.broadcastToastAlertIntent(context, title, message)

            }
            NumberQuestionLayout.ErrorType.BELOW_MIN -> {
                val message = String.format(resources.getString(R.string.alert_text_larger_than_minimum), question.type.minimum)
                AlertUtils.broadcastToastAlertIntent(context, title, message)
            }
            NumberQuestionLayout.ErrorType.BEYOND_MAX -> {
                val message = String.format(resources.getString(R.string.alert_text_smaller_than_maximum), question.type.maximum)
                AlertUtils.broadcastToastAlertIntent(context, title, message)
            }
            else -> {
                AlertUtils.broadcastToastAlertSingleLineIntent(context, title)
            }
        }


    }

    override fun isValidationNeeded(): Boolean {
        return true
    }

    override fun hasValidAnswer(): Boolean {
        return mIsValid
    }

    protected fun getInputTypeSignFlag(): Int {
        // A minimum of 0 or more drops the sign flag, so minimum 5 gives 0 and no minus sign can
        // be typed, while a null or negative minimum such as -3 gives TYPE_NUMBER_FLAG_SIGNED.
        if (question.type.minimum != null && question.type.minimum!! >= 0) {
            return 0
        }
        return InputType.TYPE_NUMBER_FLAG_SIGNED
    }

    /**
     * Detects a lone + or -, text that a signed field lets the user type but that is not yet a
     * number.
     */
    protected fun containsOnlySign(): Boolean {
        return mEditTextNumberValue!!.text.toString().equals("+")
                || mEditTextNumberValue!!.text.toString().equals("-")
    }

    enum class ErrorType {
        BELOW_MIN,
        BEYOND_MAX,
        CAST,
        EMPTY,
    }

    companion object {
        protected const val VALIDATION_DELAY = 1000L
    }
}
