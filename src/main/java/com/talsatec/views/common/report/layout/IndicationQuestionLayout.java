/*
 * Shows one body-part indication row with its level and sends taps out as local broadcasts rather
 * than handling edits itself. Tapping the row sends a show_stiffness_selector intent carrying the
 * current value and the indication type. Tapping the remove icon sends remove_stiffness. Both
 * intents carry the question id as muscle_name. updateStiffness swaps in a question, rebinds the
 * row and sets the level; the constructor fills the row this way, and callers can use it to
 * refresh the row.
 */
package com.talsatec.views.common.report.layout;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsatec.views.common.R;
import com.talsatec.views.common.report.bodymap.BodyPartResMapper;
import com.talsatec.views.common.report.model.IndicationAnswer;
import com.talsatec.views.common.report.model.Question;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class IndicationQuestionLayout extends QuestionLayout<IndicationAnswer> {

    /**
     * Current level, where zero or less means no answer.
     */
    private int value;

    public IndicationQuestionLayout(
            final Context         context,
            final Question        question,
            final int             initialValue,
            Function0<Unit> onChanged
    ) {
        super(context, question, false, false, onChanged);
        // updateStiffness looks up views inflated by createLayout, so those views must exist by
        // this point.
        updateStiffness(question, initialValue);
        // A colour value of 0 is fully transparent.
        setBackgroundColor(0); 
    }

    @Override
    public void createLayout(final LayoutInflater inflater) {
        inflater.inflate(R.layout.questionnaire_stiffness, this, true);
    }
    
    private void updateLayout() {
        final ViewGroup layoutStiffness = findViewById(R.id.layout_stiffness);
        // setOnClickListener replaces any earlier listener, so repeated updateLayout calls do not
        // stack handlers.
        layoutStiffness.setOnClickListener(v -> {
            final Intent intent = getIntent("show_stiffness_selector");
            // The value is read when the row is tapped, so it reflects any later setValue.
            intent.putExtra("stiffness_value", getValue());
            intent.putExtra("indication_type", getQuestion().getIndicationId());
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        });
        final ImageView imageViewRemoveStiffness = findViewById(R.id.imageView_removeStiffness);
        imageViewRemoveStiffness.setOnClickListener(v ->
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(getIntent("remove_stiffness")));
        TextView textViewStiffnessName = findViewById(R.id.textView_stiffnessName);
        // A positive resource id gives a localised body-part name, otherwise the question
        // description is shown.
        final int resId = BodyPartResMapper.getResourceByBodyPartId(getResources(), question.getId(), getContext());
        if (resId > 0) {
            textViewStiffnessName.setText(resId);
        } else {
            textViewStiffnessName.setText(getQuestion().getDescription());
        }
        TextView label = findViewById(R.id.textView_label);
        int indicationId = getQuestion().getIndicationId();
        
        // Indication ids 2, 4 and 3 select the soreness, pain and injury labels, and any other id
        // gets the stiffness label.
        switch (indicationId){
        case 2:
            label.setText(R.string.questionnaire_row_text_soreness);
            break;
        case 4:
            label.setText(R.string.questionnaire_row_text_pain);
            break;
        case 3:
            label.setText(R.string.questionnaire_row_text_injury);
            break;
        default:
            label.setText(R.string.questionnaire_row_text_stiffness);
            break;
        }
    }
    
    @Override
    public IndicationAnswer getAnswer() {
        // For example, value 3 gives an answer with level 3 and the question's indication id,
        // while value 0 gives null. The id is passed as a string, unlike the layouts that parse it
        // to an integer.
        return value > 0 ? new IndicationAnswer(getQuestion().getQuestionGroupId(), getQuestion().getId(), value, getQuestion().getIndicationId()) : null;
    }

    /**
     * Updates the stored level and the shown text together, so getAnswer and the row stay in step.
     */
    public void setValue(final int value) {
        this.value = value;
        final TextView textViewValue = findViewById(R.id.textView_stiffnessValue);
        textViewValue.setText(String.format(getResources().getString(R.string.questionnaire_row_text_stiffness_level), value));
    }

    public int getValue() {
        return this.value;
    }

    public void updateStiffness(Question question, final int value) {
        // Assigns the inherited question field directly, then rebinds text and listeners before
        // setting the level, so the row matches the new question.
        this.question = question;
        updateLayout();
        setValue(value);
    }

    /**
     * Builds a broadcast whose action is the given string, tagged with the question id so a
     * receiver can tell which row sent it.
     */
    private Intent getIntent (String s) {
        final Intent intent = new Intent();
        intent.setAction(s);
        intent.putExtra("muscle_name", getQuestion().getId());
        return intent;
    }

}
