/*
 * Lets the user answer a question with a date and time from the last thirty days and sends that
 * choice as a formatted string. On construction, the selector's range and default come from the
 * injected CurrentTime. A change listener records whether the user has touched the selector.
 * getAnswer formats the selected instant on each call, and hasValidAnswer accepts it only after a
 * user change.
 */
package com.talsatec.views.common.report.layout

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.talsatec.views.common.R
import com.talsatec.views.common.report.model.Answer
import com.talsatec.views.common.report.model.Question
import com.talsatec.views.common.timeselector.DateTimeSelector
import com.talsatec.views.common.timeselector.util.CurrentTime
import com.talsatec.views.common.utility.Constants
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dynamic layout for questions that require a selected time and date value
 *
 * @see [DateTimeSelector] for Date and Time selection logic.
 */
internal class DateTimeQuestionLayout(
    context: Context?,
    question: Question,
    private val currentTime: CurrentTime
) : QuestionLayout<Answer<Int, String>>(context, question, false, false, null) {

    private var mDateTimeSelector: DateTimeSelector? = null

    // A date and time is always preselected, so this stays true until the user
    // touches the DateTimeSelector; only then is the answer treated as valid.
    private var isDefaultValue : Boolean = true

    init {
        initDateTimeSelector()
    }

    /**
     * Inflates the date-time view into this layout and keeps the selector it contains, which every
     * other method here reads.
     */
    override fun createLayout(inflater: LayoutInflater) {
        inflater.inflate(R.layout.questionnaire_date_time, this, true)
        mDateTimeSelector = findViewById(R.id.dateTimeSelector)
    }

    /**
     * Example: with a current time of the 31st at 15:42, the earliest selectable date is the 1st
     * at 00:00:00. The latest is the current instant.
     */
    private fun initDateTimeSelector() {
        val currentTimeMillis = currentTime.currentTimeMillis
        val currentCalendar = currentTime.currentCalendar
        currentCalendar.add(Calendar.DATE, -30)
        currentCalendar.set(Calendar.MINUTE, 0)
        currentCalendar.set(Calendar.SECOND, 0)
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0)

        mDateTimeSelector!!.minDate = currentCalendar.timeInMillis
        mDateTimeSelector!!.maxDate = currentTimeMillis
        // Preselecting the current instant is why isDefaultValue begins as true.
        mDateTimeSelector!!.setSelectedDateTime(currentTimeMillis)

        mDateTimeSelector!!.setOnDateTimeChangedListener(
            object : DateTimeSelector.OnDateTimeChangedListener {
                override fun onDateTimeChanged(time: Calendar) {
                    // Any change marks the answer as chosen by the user, even if it is later set
                    // back to the default.
                    isDefaultValue = false
                }
            })
    }

    override fun getAnswer(): Answer<Int, String>? {
        // Using Locale.US keeps the formatted digits independent of the device locale.
        val formatter: DateFormat = SimpleDateFormat(Constants.DATE_FORMAT_WITH_MILLIS_OUTPUT, Locale.US)
        val value = formatter.format(mDateTimeSelector!!.selectedDateTime.time)

        var answer: Answer<Int, String>? = null
        // The answer stays null only when the formatted value is empty.
        if (!TextUtils.isEmpty(value)) {
            answer = com.talsatec.views.common.report.model.Answer(
                question!!.questionGroupId,
                question!!.id.toInt(),
                value
            )
        }
        return answer
    }

    override fun hasValidAnswer(): Boolean {
        // Both a non-null answer and a user-made change are required.
        return getAnswer() != null && !isDefaultValue
    }
}
