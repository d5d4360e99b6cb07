/*
 * Binds a free-text question to an edit field that shows the question's description and hint. A
 * text watcher alerts when a required field becomes empty and re-validates after each edit.
 * getAnswer wraps non-empty text in an answer keyed by the question id string.
 */
package com.talsatec.views.common.report.layout;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import com.talsatec.views.common.R;
import com.talsatec.views.common.report.model.Answer;
import com.talsatec.views.common.report.model.Question;
import com.talsatec.views.common.utility.AlertUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TextQuestionLayout extends QuestionLayout<Answer<String,String>> {
    
    /**
     * Protected so that subclasses can reach it, and null until createLayout runs.
     */
    protected EditText mEditTextValue;

    public TextQuestionLayout(
            final Context         context,
            final Question        question,
                  Function0<Unit> onChanged) 
    {
        super(context, question, false, false, onChanged);
    }
    
    @Override
    public void createLayout(final LayoutInflater inflater) {
        inflater.inflate(R.layout.questionnaire_text, this, true);
        final TextView textViewDescription = findViewById(R.id.textView_description);
        textViewDescription.setText(getQuestion().getDescription());
        mEditTextValue = findViewById(R.id.editText_value);
        mEditTextValue.setHint(getQuestion().getHint());
        mEditTextValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {
                // Fires on each edit, so a required field alerts every time it becomes empty, for
                // example when its last character is deleted.
                if (s.length() == 0 && getQuestion().isRequired()) {
                    AlertUtils.INSTANCE.broadcastToastAlertIntent(getContext(),
                            String.format(getContext().getString(R.string.alert_title_invalid_input_for), getQuestion().getName()),
                            String.format(getContext().getString(R.string.alert_text_cannot_be_empty),    getQuestion().getName()));
                }
            }
            @Override
            public void beforeTextChanged (CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged  (Editable     s) {
                // Validation runs once the editable has changed, so getAnswer sees the new text.
                triggerValidation();
            }
        });
    }
    
    @Override
    public Answer<String,String> getAnswer() {
        // Empty text yields null rather than an empty answer, while text made only of spaces
        // counts as non-empty and is returned as it is.
        return !TextUtils.isEmpty(mEditTextValue.getText()) ?
                new Answer<>(
                        getQuestion().getQuestionGroupId(),
                        getQuestion().getId(),
                        mEditTextValue.getText().toString()
                ) : null;
    }
    
}
