package com.talsatec.views.common.report.layout

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import com.talsatec.views.common.report.model.Answer
import com.talsatec.views.common.report.model.Question

/**
 * Dynamic layout for questions that require a numerical decimal value
 *
 * @see [QuestionLayout] for more details on its mechanics
 */
@SuppressLint("ViewConstructor")
internal class DoubleQuestionLayout(
    context: Context?,
    question: Question,
    onTriggerValidation: (() -> Unit)?
) : NumberQuestionLayout<Answer<Int, Double>>(context, question, onTriggerValidation) {

    override fun getInputType(): Int {
        // The sign flag comes from the base class, so negative input is allowed only when it says
        // so.
        return getInputTypeSignFlag() or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    override fun performValidation() {
        // A lone "." or "," cannot be parsed as a number, so it is not parsed here.
        if (containsOnlyPoint() || containsOnlySign()) {
            //if user tries to type point \ sign then the field displays that. When parsing
            //we will get an exception as the first character before the point \ sign would be empty.
            //Instead of deleting the character user typed we will wait for some time and in case
            //points are still entered we will notify it as problem
            postDelayed({
                // This runs again after VALIDATION_DELAY, so the error only appears if the lone
                // point or sign is still there.
                if (containsOnlyPoint() || containsOnlySign()) {
                    notifyInvalidValue(NumberQuestionLayout.ErrorType.CAST)
                }
            }, VALIDATION_DELAY)
        } else {
            // Text with a comma as the decimal separator, or an empty field, throws
            // NumberFormatException here, because only the lone-character cases are filtered out
            // above.
            val parsedValue = mEditTextNumberValue!!.text.toString().toDouble()
            //did the user input a value which DOES no respect maximum or minimum?
            if (question.type.minimum != null) {
                // Both bounds are inclusive; a value equal to the minimum or maximum passes.
                if (parsedValue < question.type.minimum!!) notifyInvalidValue(NumberQuestionLayout.ErrorType.BELOW_MIN)
            }
            if (question.type.maximum != null) {
                if (parsedValue > question.type.maximum!!) notifyInvalidValue(NumberQuestionLayout.ErrorType.BEYOND_MAX)
            }
        }
    }

    private fun containsOnlyPoint(): Boolean {
        return (
            mEditTextNumberValue!!.text.toString() == "."
                || mEditTextNumberValue!!.text.toString() == ","
            )
    }

    override fun getAnswer(): Answer<Int, Double>? {
        val answerText = mEditTextNumberValue!!.text.toString()
        var answer: Answer<Int, Double>? = null
        // An empty field gives a null answer instead of an error.
        if (!TextUtils.isEmpty(answerText)) {
            // Unparsable text, such as a comma decimal, is swallowed and leaves the answer null.
            try {
                answer = com.talsatec.views.common.report.model.Answer(
                    question.questionGroupId,
                    question.unit,
                    question.id.toInt(),
                    answerText.toDouble()
                )
            } catch (e: NumberFormatException) {
                //if this throws something is wrong... which means the logic in the edit text
                //is wrong somehow
            }
        }
        return answer
    }
}
