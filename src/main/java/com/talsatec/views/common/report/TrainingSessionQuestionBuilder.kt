/*
 * Builds the fixed training session questions for session start, duration and RPE. Each one is
 * required and sits in one question group made in init from constants. Every build call creates a
 * new Question whose name and description come from the context's string resources, with an id
 * taken from a negative constant.
 */
package com.talsatec.views.common.report

import android.content.Context
import com.talsatec.data.common.model.QuestionGroup
import com.talsatec.views.common.R
import com.talsatec.views.common.report.model.Question
import com.talsatec.views.common.report.model.QuestionType
import java.util.Arrays

class TrainingSessionQuestionBuilder(private val mContext: Context, sessionType: String?) {
    /**
     * Assigned once in init and shared by every question this builder makes.
     */
    private val mQuestionGroup: QuestionGroup?
    fun getFixedQuestions(): List<Question?> {
        // Returns a new list in the order session start, duration, RPE.
        val questions: MutableList<Question?> = ArrayList()
        questions.add(buildQuestionSessionBegan())
        questions.add(buildQuestionDuration())
        questions.add(buildQuestionRpe())
        return questions
    }

    fun buildQuestionRpe(): Question {
        val question = Question()
        // Ids are the constants as strings, so the RPE question's id is "-111".
        question.id = QUESTION_ID_RPE.toString()
        question.name = mContext.getString(R.string.training_session_text_rpe)
        question.description = mContext.getString(R.string.training_session_text_rpe)
        question.questionGroup = mQuestionGroup
        question.isRequired = true

        val questionType = QuestionType()
        // With numeric_range, the factory picks NumericRangeQuestionLayout. Passed to
        // ColourRangeGenerator, 0..10 step 1 gives 11 points: a grey 0, then the ten-step
        // green-to-red layout.
        questionType.minimum = 0
        questionType.maximum = 10
        questionType.step = 1
        questionType.fieldType = "numeric_range"
        val labels = mContext.resources.getStringArray(R.array.rpe_descriptions)
        // Copies the resource array into a mutable ArrayList.
        questionType.labels = ArrayList(Arrays.asList(*labels))

        question.type = questionType
        return question
    }

    fun buildQuestionDuration(): Question {
        val question = Question()
        question.id = QUESTION_ID_DURATION.toString()
        question.name = mContext.getString(R.string.training_session_text_duration)
        question.description = mContext.getString(R.string.training_session_text_duration)
        // Only this question sets a unit, taken from the duration hint string.
        question.unit = mContext.getString(R.string.training_session_text_duration_hint)
        question.questionGroup = mQuestionGroup
        question.isRequired = true

        val questionType = QuestionType()
        // With isIntegerOnly true the factory builds IntegerQuestionLayout; only the lower bound
        // is set.
        questionType.fieldType = "number"
        questionType.isIntegerOnly = true
        questionType.minimum = 0
        question.type = questionType

        return question
    }

    fun buildQuestionSessionBegan(): Question {
        val question = Question()
        question.id = QUESTION_ID_SESSION_BEGAN.toString()
        question.name = mContext.getString(R.string.training_session_text_session_began)
        question.description = mContext.getString(R.string.training_session_text_session_began)
        question.questionGroup = mQuestionGroup
        question.isRequired = true

        val questionType = QuestionType()
        // Maps to DateTimeQuestionLayout in the factory; no bounds or labels are set.
        questionType.fieldType = "date_time"
        question.type = questionType

        return question
    }

    companion object {
        private const val QUESTION_ID_HEADER = 0
        const val QUESTION_GROUP_ID = -999
        const val QUESTION_ID_RPE = -111
        const val QUESTION_ID_DURATION = -222
        const val QUESTION_ID_SESSION_BEGAN = -333
        const val QUESTION_GROUP_NAME = "Training Session Questions"
    }

    init {
        mQuestionGroup = QuestionGroup(QUESTION_GROUP_ID, QUESTION_GROUP_NAME)
    }
}
