/*
 * Chooses and builds the QuestionLayout for a question from its type's fieldType string, and
 * returns null when there is no question, no type or no matching field type. Every layout except
 * the date-time and header ones receives the validation callback. Only the numeric range layout
 * gets the colour-scale and label flags, and the date-time layout gets a fresh CurrentTimeImpl.
 */
package com.talsatec.views.common.report

import android.content.Context
import com.talsatec.views.common.report.layout.BooleanQuestionLayout
import com.talsatec.views.common.report.layout.ColorEnumQuestionLayout
import com.talsatec.views.common.report.layout.DateTimeQuestionLayout
import com.talsatec.views.common.report.layout.DoubleQuestionLayout
import com.talsatec.views.common.report.layout.HeaderQuestionLayout
import com.talsatec.views.common.report.layout.IntegerQuestionLayout
import com.talsatec.views.common.report.layout.NumericRangeQuestionLayout
import com.talsatec.views.common.report.layout.QuestionLayout
import com.talsatec.views.common.report.layout.TextQuestionLayout
import com.talsatec.views.common.report.layout.TimeRangeQuestionLayout
import com.talsatec.views.common.report.model.Answer
import com.talsatec.views.common.report.model.Question
import com.talsatec.views.common.timeselector.util.CurrentTimeImpl

class QuestionLayoutFactory {
    fun getQuestionLayout(
        context: Context,
        question: Question?,
        isNeutralColorScale: Boolean,
        hideLabels: Boolean,
        onTriggerValidation: (() -> Unit)? = null
    ): QuestionLayout<out Answer<*, *>>? {
        // Returns null when the question or its type is null.
        val type = question?.type ?: return null
        // Matching is exact on the string, and a null or unknown fieldType falls to else, so
        // callers must handle a null layout.
        return when (type.fieldType) {
            "number" -> {
                // A null isIntegerOnly counts as integer-only; only an explicit false gives
                // DoubleQuestionLayout.
                if (question.type?.isIntegerOnly != false) {
                    IntegerQuestionLayout(context, question, onTriggerValidation)
                } else {
                    DoubleQuestionLayout(context, question, onTriggerValidation)
                }
            }
            "text" -> TextQuestionLayout(context, question, onTriggerValidation)
            "date_time" -> DateTimeQuestionLayout(
                context,
                question,
                currentTime
            )
            "boolean" -> BooleanQuestionLayout(context, question, onTriggerValidation)
            "numeric_range" -> NumericRangeQuestionLayout(
                context,
                question,
                isNeutralColorScale,
                hideLabels,
                onTriggerValidation,
            )
            "time_range" -> TimeRangeQuestionLayout(context, question, onTriggerValidation)
            "questionnaire_header" -> HeaderQuestionLayout(context, question)
            "colour_enum" -> ColorEnumQuestionLayout(
                context,
                question,
                onTriggerValidation,
            )
            else -> null
        }
    }

    /**
     * The getter has no backing field, so each read makes a new CurrentTimeImpl.
     */
    private val currentTime: CurrentTimeImpl
        private get() = CurrentTimeImpl()
}
