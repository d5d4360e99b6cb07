/*
 * Lets the user pick a start and an end time and answers with the duration in minutes when it
 * falls inside the question's bounds. createLayout sets up the selector from the question type's
 * maximum and two labels, and it re-validates on every range change. getAnswer converts the
 * selector's duration to minutes and then applies the limits.
 */
package com.talsatec.views.common.report.layout;

import android.content.Context;
import android.view.LayoutInflater;

import com.talsatec.views.common.R;
import com.talsatec.views.common.report.model.Answer;
import com.talsatec.views.common.report.model.Question;
import com.talsatec.views.common.timeselector.TimeRangeSelector;
import com.talsatec.views.common.timeselector.util.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TimeRangeQuestionLayout extends QuestionLayout<Answer<Integer,Integer>> {

    private TimeRangeSelector mTimeRangeSelector;

    public TimeRangeQuestionLayout(
            final Context                     context,
            final Question                    question,
                Function0<Unit> onChanged) {
        super(context, question, false, false, onChanged);
    }

    @Override
    public void createLayout(final LayoutInflater inflater) {
        inflater.inflate(R.layout.questionnaire_time_range, this, true);
        mTimeRangeSelector = findViewById(R.id.timeRangeSelector);
        // Maximum is given in minutes
        mTimeRangeSelector.setMaxDurationInHours(getQuestion().getType().getMaximum()/60);
        // The labels list must hold at least two entries, with the start label first and the end
        // label second, or get throws IndexOutOfBoundsException.
        mTimeRangeSelector.setDialogMessageStart(getQuestion().getType().getLabels().get(0));
        mTimeRangeSelector.setDialogMessageEnd(getQuestion().getType().getLabels().get(1));
        mTimeRangeSelector.setOnTimeRangeChangedListener(new TimeRangeSelector.OnTimeRangeChangedListener() {
            @Override
            public void onTimeRangeChanged(int[] startTime, int[] endTime, String startTimeString, String endTimeString) {
                triggerValidation();
            }
        });
    }

    @Override
    public Answer<Integer, Integer> getAnswer() {
        final Integer sleepTimeInMinutes = getSleepTimeInMinutes();
        // Both bounds are exclusive. With minimum 0 and maximum 720, a value of 480 minutes
        // passes, while 0 or 720 gives null.
        return sleepTimeInMinutes != null && sleepTimeInMinutes > getQuestion().getType().getMinimum() && sleepTimeInMinutes < getQuestion().getType().getMaximum() ?
            new Answer<>(
                    getQuestion().getQuestionGroupId(),
                    Integer.parseInt(getQuestion().getId()),
                    sleepTimeInMinutes
            ) : null;
    }

    private Integer getSleepTimeInMinutes() {
        final Duration sleepTime = mTimeRangeSelector.getDuration();
        // Hours and minutes are combined, so 7 h 30 min gives 450. With zero hours the minutes
        // alone are used, and a null duration gives null.
        return sleepTime != null
                ? sleepTime.getHours() > 0
                ? sleepTime.getHours() * 60 + sleepTime.getMinutes()
                : sleepTime.getMinutes()
                : null;
    }
}
