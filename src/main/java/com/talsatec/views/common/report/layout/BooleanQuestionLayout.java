/*
 * Renders a yes/no question as a radio group and turns the checked button into a numeric answer.
 * createLayout inflates the view and sets the radio group field, so it must run before getAnswer.
 * Each change to the selection first warns if a required question was cleared, then asks the base
 * layout to re-validate.
 */
package com.talsatec.views.common.report.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talsatec.views.common.R;
import com.talsatec.views.common.report.model.Answer;
import com.talsatec.views.common.report.model.Question;
import com.talsatec.views.common.utility.AlertUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BooleanQuestionLayout extends QuestionLayout<Answer<Integer,Integer>> {
    
    private RadioGroup mRadioGroupBooleanToggle;

    public BooleanQuestionLayout(final Context context, Question question, Function0<Unit> onChanged) {
        super(context, question, false, false, onChanged);
    }

    @Override
    public void createLayout(final LayoutInflater inflater) {
        inflater.inflate(R.layout.questionnaire_boolean, this, true);
        TextView textViewBooleanDescription = findViewById(R.id.textView_booleanDescription);
        textViewBooleanDescription.setText(getQuestion().getDescription());
        mRadioGroupBooleanToggle = findViewById(R.id.radioGroup_booleanToggle);
        mRadioGroupBooleanToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { 
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                // A checked id of -1 means the selection was cleared, and only required questions
                // then raise a toast alert naming the question.
                if (checkedId == -1 && getQuestion().isRequired()){
                    AlertUtils.INSTANCE.broadcastToastAlertIntent(getContext(),
                            String.format(getContext().getString(R.string.alert_title_invalid_input_for), getQuestion().getName()),
                            String.format(getContext().getString(R.string.alert_text_cannot_be_empty),    getQuestion().getName()));
                }
                // Runs on every change, including a clear, after any alert has been sent.
                triggerValidation();
            }
        });
    }
    
    @Override
    public Answer<Integer,Integer> getAnswer() {
        // The yes button maps to 1 and any other checked button to 0, and with nothing checked the
        // result is null. The question id string is parsed as an integer, so a non-numeric id
        // throws NumberFormatException.
        return mRadioGroupBooleanToggle.getCheckedRadioButtonId() != -1 ?
                new Answer<>(
                        getQuestion().getQuestionGroupId(),
                        Integer.parseInt(getQuestion().getId()),
                        mRadioGroupBooleanToggle.getCheckedRadioButtonId() == R.id.radioButton_booleanYes ? 1 : 0
                ) : null;
    }
    
}
