package com.talsatec.views.common.report.layout

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import com.talsatec.views.common.report.model.Answer
import com.talsatec.views.common.report.model.Question

/**
 * Dynamic layout for questions that require a numerical integer value
 *
 * @see [QuestionLayout] for more details on its mechanics
 */
@SuppressLint("ViewConstructor")
internal class IntegerQuestionLayout(
    context: Context?,
    question: Question,
    onTriggerValidation: (() -> Unit)?
) : NumberQuestionLayout<Answer<Int, Int>>(context, question, onTriggerValidation) {

    override fun getInputType(): Int {
        return getInputTypeSignFlag() or InputType.TYPE_CLASS_NUMBER
    }

    override fun performValidation() {
        // A lone sign cannot be parsed, so only the delayed check reports it.
        if (containsOnlySign()) {
            //if user tries to type sign then the field displays that. When parsing
            //we will get an exception as the first character before the sign would be empty.
            //Instead of deleting the character user typed we will wait for some time and in case
            //sign is still entered we will notify it as problem
            postDelayed({
                if (containsOnlySign()) {
                    notifyInvalidValue(NumberQuestionLayout.ErrorType.CAST)
                }
            }, VALIDATION_DELAY)
        } else {
            // An empty field, or a value outside the Int range such as 3000000000, throws
            // NumberFormatException here.
            val parsedValue = mEditTextNumberValue!!.text.toString().toInt()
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

    override fun getAnswer(): Answer<Int, Int>? {
        val answerText = mEditTextNumberValue!!.text.toString()
        var answer: Answer<Int, Int>? = null
        // An empty field gives a null answer.
        if (!TextUtils.isEmpty(answerText)) {
            try {

                // An out-of-range number throws inside the try and leaves the answer null.
                answer = Answer(
                    question.questionGroupId,
                    question.unit,
                    question.id.toInt(),
                    mEditTextNumberValue!!.text.toString().toInt()
                )
            } catch (e: NumberFormatException) {
                //if this throws something is wrong... which means the logic in the edit text
                //is wrong somehow
            }
        }
        return answer
    }
}
