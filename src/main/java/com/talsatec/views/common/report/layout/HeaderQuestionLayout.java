/*
 * Displays a header row that takes no input, putting the question's description in the type text
 * and its name in the title text.
 */
package com.talsatec.views.common.report.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.talsatec.views.common.R;
import com.talsatec.views.common.report.model.Answer;
import com.talsatec.views.common.report.model.Question;

public class HeaderQuestionLayout extends QuestionLayout<Answer<?, ?>> {

    public HeaderQuestionLayout(
            final Context context,
            final Question question
    ) {
        // Passes no change callback, since a header has no input to react to.
        super(context, question, false, false, null);
    }

    @Override
    public void createLayout(final LayoutInflater inflater) {
        inflater.inflate(R.layout.questionnaire_header, this, true);
        final TextView titleType = findViewById(R.id.questionnaire_header_type_tv);
        titleType.setText(getQuestion().getDescription());
        final TextView titleText = findViewById(R.id.questionnaire_header_title_tv);
        titleText.setText(getQuestion().getName());
    }

    @Override
    public Answer getAnswer() {
        // Always null, so a header adds no answer.
        return null;
    }

}
